/*
 * Empty class passed as an Encoder input object, as CameraTest does.
 */
package encoder;

public class SurfaceInput {
}
