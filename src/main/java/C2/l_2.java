package C2;

/** A method call; a is the method name. */
public final class l_2 {

    public final String a;

    public l_2(String a) {
        this.a = a;
    }
}
