/*
 * Mutable zoom ratio, starting at 1.0, shared by ZoomImpl and ZoomControl.
 */
package control;

public final class ZoomStateHolder {

    public float ratio = 1.0F;

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
