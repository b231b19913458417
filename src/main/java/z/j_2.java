package z;

/** A list future; N is its completer once attached. */
public final class j_2 {

    public U.i_2 N;
}
