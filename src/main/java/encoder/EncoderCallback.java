/*
 * Receives encoder errors and the stop notice; CameraTest implements it to record both.
 */
package encoder;

public interface EncoderCallback {
    void onError(EncodeException e);

    void onEncodeStop();
}
