/*
 * Camera control whose updateSession runs the Runnable given at construction, synchronously on the
 * calling thread.
 */
package control;

/** Camera control; camera stands in for the camera device that takes session updates. */
public final class CameraControl {

    public final Runnable camera;

    public CameraControl(Runnable camera) {
        this.camera = camera;
    }

    public void updateSession() {
        camera.run();
    }
}
