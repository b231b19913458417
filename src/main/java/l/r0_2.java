/*
 * Runnable that, for kind 5, calls monitor.connectivityHelper.m() on whatever thread runs it and
 * passes the result to the monitor's listener.a. Other kinds do nothing.
 */
package l;

import app.network.ConnectivityMonitor;

public final class r0_2 implements Runnable {

    public final int kind;
    public final Object target;

    public r0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ConnectivityMonitor monitor = (ConnectivityMonitor) target;
                monitor.listener.a(monitor.connectivityHelper.m());
                break;
        }
    }
}
