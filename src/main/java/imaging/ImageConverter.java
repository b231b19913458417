/*
 * Picks its behavior from a kind code and a target object, like CallbackAdapter. processImage
 * reads the image format from a capture bundle. It either encodes a YUV_420_888 image to JPEG or
 * copies an existing JPEG plane, and builds a new packet with Exif, size, crop, rotation and
 * transform. The source image is closed on success and on failure. Most other methods cast target
 * to the type they need, or pass this to the q helpers.
 */
package imaging;

import C.JpegQuirk;

import C2.e_2;
import C2.f_2;

import U.j_2;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.Image;
import android.util.Size;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

import s.M_2;
import s.CaptureException;
import s.U_2;

import u.G_2;
import u.H_2;
import u.a0_2;
import u.g_2;
import u.j0_2;
import u.m0_2;
import u.q;
import u.r_2;
import u.s_2;

import u0.k_2;

import u2.i_2;

import x.JpegEncoder;

import x0.l_2;
import x0.m_2;

import y.h_2;

import z.c_2;

public final class ImageConverter implements c_2, s_2, f_2, x0.a_2, j_2 {

	/**
	 * Only onSuccess and b read kind. The constructors set 6 and 5 themselves; other values come
	 * from the two-argument constructor.
	 */
	public final int kind;
	public final Object target;

	public ImageConverter() {
		this.kind = 6;
		Object lock = new Object();
		this.target = new g_2(lock);
	}

	public ImageConverter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

    /**
     * The returned packet holds its own byte array, so it stays usable after the source image is
     * closed here.
     */
    public Object processImage(Object o) throws CaptureException {
        try {
            t.c_2 imageBundle = (t.c_2) o;
            F.c_2 packet = imageBundle.a;
            int format;
            try {
                format = packet.c;
            } catch (Throwable e) {
                ((U_2) packet.a).close();
                throw e;
            }
            Object image = packet.a;
            F.c_2 result;
            try {
                if (format == ImageFormat.YUV_420_888) {
                    result = toJpegImage(imageBundle);
                } else if (format == ImageFormat.JPEG) {
                    result = copyPlaneBytes(imageBundle);
                } else {
                    // Any other format is rejected, and the catch below closes the image before
                    // the exception leaves.
                    throw new IllegalArgumentException("Unexpected format: " + format);
                }
            } catch (Throwable e) {
                ((U_2) packet.a).close();
                throw e;
            }
            ((U_2) image).close();
            return result;
        } catch (Throwable thrown) {
            // A checked CaptureException passes through unchanged because sneakyThrow does not
            // wrap it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These three accessors only work when target is an Image.Plane.
     */
    public ByteBuffer getBuffer() {
        return ((Image.Plane) target).getBuffer();
    }

    public int getPixelStride() {
        return ((Image.Plane) target).getPixelStride();
    }

    public int getRowStride() {
        return ((Image.Plane) target).getRowStride();
    }

    public F.c_2 copyPlaneBytes(t.c_2 imageBundle) {
        F.c_2 cameraImage = imageBundle.a;
        U_2 image = (U_2) cameraImage.a;
        // With no quirk, the whole plane buffer is copied as is. With a quirk, leading bytes
        // before a valid JPEG start are trimmed.
        JpegQuirk quirk = (JpegQuirk) ((V0.j_2) this.target).b;
    	byte[] jpegBytes;
        if (quirk == null) {
            ByteBuffer planeBuffer = image.c()[0].getBuffer();
		    jpegBytes = new byte[planeBuffer.capacity()];
		    ((Buffer) planeBuffer).rewind();
		    planeBuffer.get(jpegBytes);
        } else {
            ByteBuffer planeBuffer = image.c()[0].getBuffer();
            int capacity = planeBuffer.capacity();
		    jpegBytes = new byte[capacity];
		    ((Buffer) planeBuffer).rewind();
		    planeBuffer.get(jpegBytes);
		    // Walk the JPEG segments until the start-of-scan marker (FF DA).
		    int segment = 2;
			while (segment + 4 <= capacity && jpegBytes[segment] == -1
					&& jpegBytes[segment + 1] != -38) {
				// Each length field counts its own two bytes but not the two marker bytes, hence
				// the +2. For example, a segment at 2 with length bytes 00 10 (16) moves the walk
				// to 2 + 16 + 2 = 20.
				segment += (((jpegBytes[segment + 2] & 0xFF) << 8) | (jpegBytes[segment + 3] & 0xFF)) + 2;
			}
			int start = 0;
			// The walk stopped without landing on the start-of-scan marker, either past the end or
			// on a byte that is not FF.
			if (segment + 4 > capacity || jpegBytes[segment] != -1) {
				// The segments are broken: start at the next start-of-image marker (FF D8).
				start = -1;
				// The search begins at 2 so that the start marker at offset 0 is not matched
				// again.
				for (int index = 2; index + 1 < capacity; index++) {
					if (jpegBytes[index] == -1 && jpegBytes[index + 1] == -40) {
						start = index;
						break;
					}
				}
			}
			// When no second start marker is found, start stays -1 and the bytes are kept whole.
			// Otherwise the copy runs to the buffer limit. For example, a start found at 100 keeps
			// bytes 100 up to limit - 1, and a start of 0 still trims the array to the limit.
			if (start != -1) {
				jpegBytes = Arrays.copyOfRange(jpegBytes, start, planeBuffer.limit());
			}
        }
		x.Exif exif = cameraImage.b;
		// The output needs Exif from the source packet; a null value throws NullPointerException
		// here.
		Objects.requireNonNull(exif);
		Matrix sensorToBuffer = cameraImage.g;
		r_2 extra = cameraImage.h;
		Size buffer = cameraImage.d;
        Rect crop = cameraImage.e;
        int rotate = cameraImage.f;
        // Size, crop, rotation and transform are carried over unchanged, because the pixels are
        // not re-encoded.
        return new F.c_2(
                jpegBytes, exif, ImageFormat.JPEG, buffer, crop, rotate, sensorToBuffer,
                extra);
	}

	/**
	 * Encoding failures and Exif read failures both surface as CaptureException.
	 */
	public static F.c_2 toJpegImage(t.c_2 imageBundle) throws CaptureException {
	    // Encodes only the crop region, so the output geometry is rebuilt around the crop rather
	    // than copied from the source.
	    F.c_2 cameraImage = imageBundle.a;
	    U_2 image = (U_2) cameraImage.a;
	    Rect crop = cameraImage.e;
	    byte[] jpegData;

		try {
			jpegData = JpegEncoder.F(image,
					crop,
					imageBundle.b,
					cameraImage.f);
		} catch (E.EncodeFailedException e) {
			throw new CaptureException("Failed to encode the image to JPEG.", e);
		}

	    x.Exif exif;
		try {
			// The Exif is read back from the freshly encoded bytes, not taken from the source
			// packet.
			exif = new x.Exif(new ExifInterface(new ByteArrayInputStream(jpegData)));
		} catch (IOException e) {
			throw new CaptureException("Failed to extract Exif from YUV-generated JPEG", e);
		}

		// With crop (100,50)-(740,530) the JPEG is 640x480, its crop is (0,0)-(640,480), and the
		// transform is shifted by (-100,-50) so sensor points land in cropped-JPEG coordinates.
		Size jpegSize = new Size(crop.width(), crop.height());
	    Rect jpegCrop = new Rect(0, 0, crop.width(), crop.height());
		// Copying the matrix first keeps postTranslate from changing the source packet's
		// transform.
		Matrix sensorToJpeg = new Matrix(cameraImage.g);
        sensorToJpeg.postTranslate(-crop.left, -crop.top);
		return new F.c_2(jpegData, exif, ImageFormat.JPEG, jpegSize, jpegCrop,
                cameraImage.f, sensorToJpeg, cameraImage.h);
	}

	public ImageConverter(m0_2 config) {
		this.kind = 5;
		this.target = new V0.j_2(config);
	}

    @Override
	public t.i_2 y() {
		return createTagBundle(new C2.j_2());
    }

	@Override
	public void b(Throwable e) {
	    // Only kind 2 closes its target when the operation fails; other kinds ignore the failure.
	    switch (kind) {
            case 2:
                ((M_2) this.target).close();
                return;
            default:
                return;
        }
	}

	@Override
	public void onSuccess(Object o) {
		// Kind 2 ignores success; every other kind treats target as a Runnable and runs it.
		switch (kind) {
			case 2: {
				Void unused = (Void) o;
				return;
			}
			default: {
				Void unused = (Void) o;
				((Runnable) this.target).run();
				return;
			}
		}
	}

    @Override
	public void F(String cameraId, ByteBuffer image, e_2 callback) {
		((i_2) this.target).F(cameraId, image, callback);
	}

    @Override
    public Object O(U.i_2 completer) {
        z.j_2 future = (z.j_2) this.target;
        // N is checked to be null before the completer is stored. The returned label is built from
        // this object's toString.
        h_2.m("The result can only set once!", future.N == null);
        future.N = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
	public void m(String cameraId,
                  C2.d_2 metadata,
                        t.i_2 imageBundle) {
		((i_2) this.target).m(cameraId, metadata, imageBundle);
	}

    @Override
    public void s(String cameraId, ByteBuffer image) {
        // The two-argument forms forward to the full calls with a null last argument.
        F(cameraId, image, null);
    }

    @Override
    public void o(String cameraId,
                  C2.d_2 metadata) {
        m(cameraId, metadata, null);
    }

    public t.i_2 createTagBundle(C2.j_2 cameraProperties) {
        return ((i_2) this.target).b(cameraProperties);
    }

    @Override
    public void p(Activity activity, k_2 newLayout) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(newLayout, "newLayout");
        // Iteration over a CopyOnWriteArrayList sees a snapshot, so listeners added or removed
        // meanwhile do not break the loop. Listeners for other activities are skipped.
        for (l_2 listener : (CopyOnWriteArrayList<l_2>) ((m_2) this.target).b) {
            if (!Intrinsics.areEqual(listener.a, activity)) {
                continue;
            }
            // The new layout is stored on the listener before the update task is handed to that
            // listener's executor.
            listener.d = newLayout;
            a0_2 task = new a0_2(listener, 3, newLayout);
            listener.b.execute(task);
        }
    }

    @Override
	public H_2 M() {
		return j0_2.c;
	}

	@Override
	public G_2 Q(u.c_2 option) {
		// The option lookups all pass this to the matching q helper, so results depend on what M()
		// supplies.
		return q.j(this, option);
	}

	@Override
	public boolean f(u.c_2 option) {
		return q.a(this, option);
	}

	@Override
	public Object j(u.c_2 option) {
		return q.t(this, option);
	}

	@Override
	public Object S(u.c_2 option, G_2 priority) {
		return q.v(this, option, priority);
	}

	@Override
	public Object I(u.c_2 option, Object valueIfMissing) {
		return q.u(this, option, valueIfMissing);
	}

	@Override
	public Set E(u.c_2 option) {
		return q.k(this, option);
	}

	@Override
	public Set h() {
		return q.r(this);
	}

	@Override
	public void w(G2.f_2 config) {
		q.b(this, config);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so any throwable passes without being declared.
		throw (T) thrown;
	}
}
