package u;

public final class m0_2 {

    public final C.d_2 quirk;

    public m0_2(C.d_2 quirk) {
        this.quirk = quirk;
    }
}
