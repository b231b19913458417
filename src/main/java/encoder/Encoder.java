/*
 * Wraps one MediaCodec encoder chosen by the format's MIME type and configured for encoding as
 * soon as it is built. Its state is tracked as a plain int that callers may also set directly.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;

/** An encoder over a MediaCodec. States: 1 configured, 2 started, 3 paused, 8 released. */
public final class Encoder {

    public final String tag;
    public final MediaFormat format;
    public final MediaCodec codec;
    public final Object input;
    public int state;
    public boolean forceStop;
    public boolean flushed;

    public Encoder(String tag, MediaFormat format, Object input) throws IOException {
        this.tag = tag;
        this.format = format;
        this.input = input;
        this.codec = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        configure();
        this.state = 1;
    }

    private void configure() {
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * MediaCodec.reset leaves the codec uninitialized, so configure must run again before the
     * codec can be started.
     */
    public void reset() {
        codec.reset();
        configure();
    }

    public void start() {
        // flushed is cleared on every start, so it only reflects flushing that happened since the
        // latest start.
        codec.start();
        flushed = false;
        state = 2;
    }

    public void pause() {
        state = 3;
    }

    public void release() {
        codec.release();
        state = 8;
    }
}
