/*
 * Throws IllegalStateException with the message when the condition is false.
 */
package preconditions;

public final class Checks {

    public static void checkState(String message, boolean condition) {
        y.h_2.m(message, condition);
    }
}
