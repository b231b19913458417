package z;

/** Async function: its result comes as a future. */
public interface a_2 {
    u1.n_2 apply(Object input);
}
