package t;

/** A capture packet and the JPEG quality to encode it with. */
public final class c_2 {

    public final F.c_2 a;
    public final int b;

    public c_2(F.c_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
