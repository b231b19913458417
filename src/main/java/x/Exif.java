/*
 * Holds one Android ExifInterface, fixed at construction.
 */
package x;

import android.media.ExifInterface;

public final class Exif {

    public final ExifInterface exif;

    public Exif(ExifInterface exif) {
        this.exif = exif;
    }
}
