/*
 * Holds a started HandlerThread, plus the released flag and pending-surface count that together
 * decide when the thread may stop.
 */
package app.camera;

import android.os.HandlerThread;

/** Owns the thread that processes surfaces; frees it once released with no surface pending. */
public final class SurfaceProcessor {

    public final HandlerThread thread = new HandlerThread("SurfaceProcessor");
    public boolean released;
    public int pendingSurfaces;

    public SurfaceProcessor() {
        thread.start();
    }

    public void releaseIfIdle() {
        if (released && pendingSurfaces == 0) {
            // quitSafely lets messages that are already due run before the looper stops.
            thread.quitSafely();
        }
    }
}
