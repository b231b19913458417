/*
 * Holds the JpegQuirk that the second constructor of V0.j_2 stores.
 */
package u;

public final class m0_2 {

    public final C.JpegQuirk quirk;

    public m0_2(C.JpegQuirk quirk) {
        this.quirk = quirk;
    }
}
