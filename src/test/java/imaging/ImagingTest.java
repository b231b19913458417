/*
 * Checks under Robolectric the behaviours expected of ImageConverter, whose role depends on the
 * constructor used. It encodes a YUV or JPEG frame, answers as an image plane, routes messages by
 * channel, attaches a completer, forwards a layout to one activity's listeners, acts as an empty
 * config and handles reader futures. Frames are device.FrameImage instances built from explicit
 * plane bytes and strides, so each test can also check that the input frame was closed.
 */
package imaging;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.ImageReader;
import android.util.Size;

import device.FrameImage;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagingTest {

    /**
     * One shared instance goes into every packet, so the first test can check that it comes out in
     * the result.
     */
    private static final u.r_2 EXTRA = new u.r_2();
    private final List<Object> got = new CopyOnWriteArrayList<>();

    /**
     * Every packet gets a 4x2 size, 90, an identity Matrix and EXTRA; only the frame, the exif and
     * the crop vary.
     */
    private static F.c_2 packet(FrameImage image, x.Exif exif, Rect crop) {
        return new F.c_2(new s.U_2(image), exif, image.getFormat(), new Size(4, 2), crop, 90, new Matrix(), EXTRA);
    }

    /**
     * Runs a 4x2 JPEG frame, whose single plane holds bytes, through converter with 90 as the
     * second t.c_2 argument. It returns the output bytes and requires the frame to be closed
     * afterwards.
     */
    private static byte[] jpeg(ImageConverter converter, x.Exif exif, byte[] bytes) throws Exception {
        FrameImage image = new FrameImage(ImageFormat.JPEG, 4, 2, FrameImage.plane(bytes, 0, 0));
        byte[] result = (byte[]) ((F.c_2) converter.processImage(new t.c_2(packet(image, exif, null), 90))).a;
        assertTrue(image.closed);
        return result;
    }

    @Test
    public void processImageEncodesCopiesAndRefuses() throws Exception {
        // A 4x2 YUV frame. The first plane has 12 bytes with row stride 6, which is 2 rows of 6.
        // The two chroma planes have 3 bytes each, with row stride 3 and pixel stride 1.
        FrameImage yuv = new FrameImage(ImageFormat.YUV_420_888, 4, 2, FrameImage.plane(new byte[12], 6, 1),
                FrameImage.plane(new byte[3], 3, 1), FrameImage.plane(new byte[3], 3, 1));
        // The crop (1,0)-(3,2) covers a 2x2 region, so the result must be 2x2 with the crop moved
        // to (0,0,2,2).
        F.c_2 result = (F.c_2) new ImageConverter().processImage(new t.c_2(packet(yuv, null, new Rect(1, 0, 3, 2)), 80));
        byte[] bytes = (byte[]) result.a;
        // The first two output bytes must be FF D8, the JPEG start-of-image marker.
        assertEquals(0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
        // The 90 given in the packet must come out as the EXIF orientation ROTATE_90.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, result.b.exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        // Source point (1,0) lies on the crop's left edge. Through the result's g matrix it must
        // land on (0,0), that is, x = 1 - 1.
        float[] point = {1, 0};
        result.g.mapPoints(point);
        assertEquals(List.of(ImageFormat.JPEG, new Size(2, 2), new Rect(0, 0, 2, 2), 90, EXTRA, 0F, 0F),
                List.of(result.c, result.d, result.e, result.f, result.h, point[0], point[1]));
        assertTrue(yuv.closed);
        // RAW10 is refused with IllegalArgumentException, yet the frame must still be closed.
        FrameImage raw = new FrameImage(ImageFormat.RAW10, 4, 2);
        assertThrows(IllegalArgumentException.class, () -> new ImageConverter().processImage(new t.c_2(packet(raw, null, null), 80)));
        assertTrue(raw.closed);

        // A u.m0_2 holding null must pass JPEG bytes through untouched, while one holding
        // C.JpegQuirk may change them.
        ImageConverter plain = new ImageConverter(new u.m0_2(null));
        ImageConverter quirky = new ImageConverter(new u.m0_2(new C.JpegQuirk()));
        // As signed bytes, -1 and -40 are FF and D8. With the quirk, broken is expected to come
        // out starting at the FF D8 found at index 3, which gives {-1,-40,9}. walkable already
        // starts with FF D8, so it must come back whole.
        byte[] broken = {1, 2, 3, -1, -40, 9};
        byte[] walkable = {-1, -40, -1, -38, 0, 0};
        assertArrayEquals(broken, jpeg(plain, result.b, broken));
        assertArrayEquals(new byte[] {-1, -40, 9}, jpeg(quirky, result.b, broken));
        assertArrayEquals(walkable, jpeg(quirky, result.b, walkable));
    }

    @Test
    public void planeProxyAnswersAsThePlane() {
        ImageConverter plane = new ImageConverter(0, FrameImage.plane(new byte[] {7}, 6, 2));
        // Row stride 6 and pixel stride 2 go to plane in that order, and the proxy must report
        // both, plus the buffer's first byte, 7.
        assertEquals(List.of(7, 2, 6), List.of((int) plane.getBuffer().get(0), plane.getPixelStride(), plane.getRowStride()));
    }

    @Test
    public void messengerHandsMessagesToHandlers() throws Exception {
        ImageConverter messenger = new ImageConverter(0, new u2.i_2());
        // The expected order one, pong, two, null means the ping handler has run before F and s
        // return.
        messenger.o("ping", (message, reply) -> {
            got.add(C2.u_2.c(message));
            reply.a(C2.u_2.encode("pong"));
        });
        messenger.F("ping", C2.u_2.encode("one"), reply -> got.add(C2.u_2.c(reply)));
        messenger.s("ping", C2.u_2.encode("two"));
        // A channel with no handler is expected to answer with a null reply, which String.valueOf
        // turns into the text null.
        messenger.F("nobody", null, reply -> got.add(String.valueOf(reply)));
        assertEquals(List.of("one", "pong", "two", "null"), got);
        CompletableFuture<Thread> thread = new CompletableFuture<>();
        // The handler registered with the queue from y must run on a thread other than the test's,
        // and get waits up to five seconds for it.
        messenger.m("queued", (message, reply) -> thread.complete(Thread.currentThread()), messenger.y());
        messenger.s("queued", null);
        assertNotSame(Thread.currentThread(), thread.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void completerAttachesOnce() {
        ImageConverter future = new ImageConverter(0, new z.j_2());
        U.i_2 completer = new U.i_2();
        // The first O returns text naming the future and stores the completer in the wrapped
        // z.j_2's N field.
        assertEquals("ListFuture[" + future + "]", future.O(completer));
        assertSame(completer, ((z.j_2) future.target).N);
        // A second O must throw IllegalStateException carrying exactly this message.
        assertEquals("The result can only set once!",
                assertThrows(IllegalStateException.class, () -> future.O(new U.i_2())).getMessage());
    }

    @Test
    public void layoutReachesListenersOfThatActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Both listeners append to got, but each is built for a different activity.
        x0.l_2 mine = new x0.l_2(activity, Runnable::run, got::add);
        x0.l_2 other = new x0.l_2(Robolectric.buildActivity(Activity.class).get(), Runnable::run, got::add);
        x0.m_2 listeners = new x0.m_2();
        listeners.b.addAll(List.of(mine, other));
        u0.k_2 layout = new u0.k_2();
        // Only mine, built for activity, may receive the layout. Its d field must hold the layout,
        // while other's d stays null.
        new ImageConverter(0, listeners).p(activity, layout);
        assertEquals(List.of(layout), got);
        assertSame(layout, mine.d);
        assertNull(other.d);
    }

    @Test
    public void emptyConfigHasNoOptions() {
        ImageConverter config = new ImageConverter();
        u.c_2 option = new u.c_2("camerax.core.option");
        assertFalse(config.f(option));
        assertEquals("default", config.I(option, "default"));
        assertTrue(config.h().isEmpty());
        assertTrue(assertThrows(IllegalArgumentException.class, () -> config.j(option))
                .getMessage().contains("camerax.core.option"));
    }

    @Test
    public void futureCallbackClosesReaderOnFailureOrRunsTarget() {
        // A one-slot JPEG reader holds no image, so while it is open acquireNextImage gives null.
        ImageReader reader = ImageReader.newInstance(2, 2, ImageFormat.JPEG, 1);
        ImageConverter closer = new ImageConverter(2, new s.M_2(reader));
        closer.onSuccess(null);
        assertNull(reader.acquireNextImage());
        // After b with an exception, the reader must be closed, so acquireNextImage throws
        // IllegalStateException.
        closer.b(new Exception());
        assertThrows(IllegalStateException.class, reader::acquireNextImage);
        // With a Runnable target, onSuccess must run it once.
        new ImageConverter(0, (Runnable) () -> got.add("ran")).onSuccess(null);
        assertEquals(List.of("ran"), got);
    }
}
