/*
 * Immutable holder of one Encoder, read when a stop notice is dispatched.
 */
package encoder;

public final class EncoderListener {

    public final Encoder encoder;

    public EncoderListener(Encoder encoder) {
        this.encoder = encoder;
    }
}
