package C2;

/** Stream handler: c starts listening, g cancels. */
public interface h_2 {
    void c(g_2 sink);

    void g();
}
