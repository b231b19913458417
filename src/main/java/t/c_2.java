/*
 * Pairs one F.c_2 bundle with an int, both fixed at construction.
 */
package t;

public final class c_2 {

    public final F.c_2 a;
    public final int b;

    public c_2(F.c_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
