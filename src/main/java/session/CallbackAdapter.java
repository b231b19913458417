/*
 * Holds one CameraCaptureSession.StateCallback that session events are forwarded to.
 */
package session;

import android.hardware.camera2.CameraCaptureSession;

public final class CallbackAdapter {

    public final CameraCaptureSession.StateCallback callback;

    public CallbackAdapter(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
