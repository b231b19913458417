/*
 * Immutable request carrying a single zoom ratio, read through getRatio.
 */
package core;

public final class ZoomRequest {

    private final float ratio;

    public ZoomRequest(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
