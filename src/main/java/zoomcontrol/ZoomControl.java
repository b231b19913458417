/*
 * Wires a single zoom-state holder into both ZoomImpl and this control, so a ratio written through
 * either one is seen by both. It also publishes ZoomSnapshot values to liveState observers.
 */
package zoomcontrol;

import control.CameraControl;
import control.ZoomImpl;
import control.ZoomStateHolder;

import messagingplugin.ObservableValue;

public final class ZoomControl {

    public boolean active;
    public final ZoomStateHolder zoomState = new ZoomStateHolder();
    public final ZoomImpl zoomImpl = new ZoomImpl(zoomState);
    public final CameraControl cameraControl;
    public final ObservableValue liveState = new ObservableValue();

    public ZoomControl(CameraControl cameraControl) {
        this.cameraControl = cameraControl;
    }

    public void updateLiveState(zoomstate.ZoomSnapshot snapshot) {
        liveState.setValue(snapshot);
    }
}
