// Stand-in for a camera frame: an android.media.Image over given plane bytes and strides.
package device;

import android.media.Image;

import java.nio.ByteBuffer;

public final class FrameImage extends Image {

    private final int format;
    private final int width;
    private final int height;
    private final Plane[] planes;
    public boolean closed;

    public FrameImage(int format, int width, int height, Plane... planes) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.planes = planes;
    }

    public static Plane plane(byte[] bytes, int rowStride, int pixelStride) {
        return new Plane() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return pixelStride;
            }

            @Override
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(bytes);
            }
        };
    }

    @Override
    public int getFormat() {
        return format;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * Fixed at zero rather than a capture time.
     */
    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        return planes;
    }

    /**
     * Only sets the flag and the planes stay readable, whereas Android's Image accessors throw
     * IllegalStateException after close.
     */
    @Override
    public void close() {
        closed = true;
    }
}
