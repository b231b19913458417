/*
 * Throws IllegalStateException carrying the message whenever the condition is false; otherwise it
 * just returns.
 */
package y;

public final class h_2 {

    public static void m(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
