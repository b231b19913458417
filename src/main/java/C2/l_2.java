/*
 * Immutable holder of a single string a, fixed at construction.
 */
package C2;

public final class l_2 {

    public final String a;

    public l_2(String a) {
        this.a = a;
    }
}
