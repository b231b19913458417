/*
 * Runnable that, for kind 0, casts target to EncoderCallback and calls its onEncodeStop. Any other
 * kind does nothing.
 */
package encoder;

public final class CallbackRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public CallbackRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((EncoderCallback) target).onEncodeStop();
                break;
        }
    }
}
