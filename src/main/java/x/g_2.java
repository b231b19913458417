package x;

public final class g_2 {

    public final d0.g_2 exif;

    public g_2(d0.g_2 exif) {
        this.exif = exif;
    }
}
