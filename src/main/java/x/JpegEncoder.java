/*
 * Converts a cropped YUV image to JPEG. It samples three planes for each pixel, turns each sample
 * triple into an RGB color, compresses the resulting ARGB bitmap at the given quality, and finally
 * splices in an Exif orientation segment derived from the rotation.
 */
package x;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.ExifInterface;

import imaging.ImageConverter;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.function.IntBinaryOperator;

import s.U_2;

public final class JpegEncoder {

    public static byte[] F(U_2 image, Rect crop, int quality, int rotation) throws E.EncodeFailedException {
        ImageConverter[] planes = image.c();
        IntBinaryOperator[] samplers = new IntBinaryOperator[3];
        for (int i = 0; i < 3; i++) {
            ByteBuffer buffer = planes[i].getBuffer();
            int rowStride = planes[i].getRowStride();
            int pixelStride = planes[i].getPixelStride();
            // & 0xFF turns the signed byte into 0 to 255, and the absolute get leaves the buffer
            // position unchanged.
            samplers[i] = (x, y) -> buffer.get(y * rowStride + x * pixelStride) & 0xFF;
        }
        int width = crop.width();
        int height = crop.height();
        int[] colors = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int x = crop.left + col;
                int y = crop.top + row;
                int luma = samplers[0].applyAsInt(x, y);
                // Chroma planes are read at half resolution, so pixel (5, 7) takes its chroma from
                // (2, 3); subtracting 128 centres the sample on zero.
                int u = samplers[1].applyAsInt(x / 2, y / 2) - 128;
                int v = samplers[2].applyAsInt(x / 2, y / 2) - 128;
                // For example, luma 100, u 0 and v 50 give RGB (170, 64, 100) after rounding.
                colors[row * width + col] = Color.rgb(clamp(luma + 1.402f * v),
                        clamp(luma - 0.344f * u - 0.714f * v), clamp(luma + 1.772f * u));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new E.EncodeFailedException("Failed to compress the image.");
        }
        return withOrientation(out.toByteArray(), rotation);
    }

    private static int clamp(float value) {
        // Rounds, then limits the result to 0 to 255: 300.4 becomes 255 and -5 becomes 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    // Inserts an Exif APP1 segment holding only the orientation right after start-of-image.
    private static byte[] withOrientation(byte[] jpeg, int rotation) {
        // Any other rotation, such as 0 or -90, maps to normal orientation.
        int orientation = rotation == 90 ? ExifInterface.ORIENTATION_ROTATE_90
                : rotation == 180 ? ExifInterface.ORIENTATION_ROTATE_180
                : rotation == 270 ? ExifInterface.ORIENTATION_ROTATE_270 : ExifInterface.ORIENTATION_NORMAL;
        // The 36 extra bytes are: marker 2, length 2, the ten-byte header string, IFD offset 4,
        // entry count 2, one 12-byte entry and a 4-byte next-IFD offset. The JPEG's first two
        // bytes are copied ahead of them.
        ByteBuffer out = ByteBuffer.allocate(jpeg.length + 36).put(jpeg, 0, 2);
        // The length field covers everything after the marker, so 36 - 2 = 34. The offset 8 is
        // counted from the start of the byte-order bytes, and ByteBuffer writes big-endian by
        // default.
        out.putShort((short) 0xFFE1).putShort((short) 34).put("Exif\0\0MM\0*".getBytes()).putInt(8);
        // A single directory entry: tag 0x112, type 3 and count 1.
        out.putShort((short) 1).putShort((short) 0x112).putShort((short) 3).putInt(1);
        // The short value is padded to four bytes, and a zero next-IFD offset ends the directory.
        out.putShort((short) orientation).putShort((short) 0).putInt(0);
        return out.put(jpeg, 2, jpeg.length - 2).array();
    }
}
