package C2;

/** Result of a method call: b answers, c says the method is not implemented. */
public interface n_2 {
    void b(Object result);

    void c();
}
