/*
 * Immutable copy of a holder's ratio, taken when of() is called; later changes to the holder do
 * not affect it.
 */
package zoomstate;

import control.ZoomStateHolder;

public final class ZoomSnapshot {

    public final float ratio;

    private ZoomSnapshot(float ratio) {
        this.ratio = ratio;
    }

    public static ZoomSnapshot of(ZoomStateHolder holder) {
        return new ZoomSnapshot(holder.ratio);
    }
}
