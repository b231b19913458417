/*
 * Wraps an ImageReader so that it can be closed through close.
 */
package s;

import android.media.ImageReader;

public final class M_2 {

    public final ImageReader reader;

    public M_2(ImageReader reader) {
        this.reader = reader;
    }

    public void close() {
        reader.close();
    }
}
