package x;

import android.media.ExifInterface;

public final class g_2 {

    public final ExifInterface exif;

    public g_2(ExifInterface exif) {
        this.exif = exif;
    }
}
