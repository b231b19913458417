/*
 * Contract pairing c, which takes a g_2 event sink, with the argument-free g.
 */
package C2;

public interface h_2 {
    void c(g_2 sink);

    void g();
}
