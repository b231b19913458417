/*
 * Wraps an Android Image. close closes the image, and c wraps each plane, in plane order, in an
 * ImageConverter built with 0.
 */
package s;

import android.media.Image;

import imaging.ImageConverter;

public final class U_2 {

    public final Image image;

    public U_2(Image image) {
        this.image = image;
    }

    public void close() {
        image.close();
    }

    public ImageConverter[] c() {
        Image.Plane[] planes = image.getPlanes();
        // The array length equals the plane count, so JpegEncoder.F, which reads indexes 0 to 2,
        // needs at least three planes.
        ImageConverter[] wrapped = new ImageConverter[planes.length];
        for (int i = 0; i < planes.length; i++) {
            wrapped[i] = new ImageConverter(0, planes[i]);
        }
        return wrapped;
    }
}
