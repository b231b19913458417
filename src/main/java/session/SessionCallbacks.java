/*
 * Forwards a prepared-surface event for a capture session straight to the given StateCallback, on
 * the calling thread.
 */
package session;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SessionCallbacks {

    public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback,
                                         CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
