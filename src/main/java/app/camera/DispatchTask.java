/*
 * Runnable that, for kind 24, casts target to impl.StateObserver and hands payload to its
 * onNewData. Other kinds do nothing, so the cast never runs for them.
 */
package app.camera;

public final class DispatchTask implements Runnable {

    public final Object target;
    public final int kind;
    public final Object payload;

    public DispatchTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                ((impl.StateObserver) target).onNewData(payload);
                break;
        }
    }
}
