package a3;

/** The class a consumer accepts. */
public final class e_2 {

    public final Class a;

    public e_2(Class a) {
        this.a = a;
    }
}
