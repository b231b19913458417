/*
 * Runnable that dispatches on kind. For kind 16 it casts target to ConnectivityMonitor and passes
 * payload to that monitor's listener.a; any other kind does nothing.
 */
package Q;

import app.network.ConnectivityMonitor;

public final class z_2 implements Runnable {

    public final Object target;
    public final int kind;
    public final Object payload;

    public z_2(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((ConnectivityMonitor) target).listener.a(payload);
                break;
        }
    }
}
