package C2;

/** Event sink of a stream. */
public interface g_2 {
    void a(Object event);
}
