package U;

/** Attaches a completer to a future. */
public interface j_2 {
    Object O(i_2 completer);
}
