/*
 * Sets a zoom ratio while holding the shared holder's lock, then completes the completer with null
 * after releasing the lock.
 */
package control;

public final class ZoomImpl {

    public final ZoomStateHolder zoomState;

    public ZoomImpl(ZoomStateHolder zoomState) {
        this.zoomState = zoomState;
    }

    public void applyZoom(float ratio, completers.Completer completer) {
        synchronized (zoomState) {
            zoomState.setRatio(ratio);
        }
        completer.set(null);
    }
}
