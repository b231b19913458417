/*
 * Reports connectivity state to one listener. c stores the listener and then registers for
 * updates. On Android N and later it installs a default-network callback object; before that it
 * registers this receiver for connectivity broadcasts. It then posts the current state to the main
 * thread. g undoes whichever registration c made.
 */
package app.network;

import C2.g_2;
import C2.h_2;

import Q.z_2;

import V0.j_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class ConnectivityMonitor extends BroadcastReceiver implements h_2 {

    public final j_2 connectivityHelper;
    public final Context context;
    /**
     * Bound to the main looper, so posted updates run on the main thread; NetworkCallbackListener
     * posts through this same handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public g_2 listener;
    public NetworkCallbackListener networkCallback;

    public ConnectivityMonitor(Context context, j_2 helper) {
        this.context = context;
        this.connectivityHelper = helper;
    }

    @Override
    public void c(g_2 callback) {
        this.listener = callback;
        // This API check must agree with the one in g so that g removes the same kind of
        // registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkCallbackListener cb = new NetworkCallbackListener(this);
            this.networkCallback = cb;
            ((ConnectivityManager) connectivityHelper.b).registerDefaultNetworkCallback(cb);
        } else {
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        ArrayList states = connectivityHelper.m();
        // The starting state is given to a runnable posted to the main thread rather than sent
        // from inside c.
        handler.post(new z_2(this, 16, states));
    }

    @Override
    public void g() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The null check and the reset make g harmless when called before c or twice.
            if (networkCallback != null) {
                ((ConnectivityManager) connectivityHelper.b).unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            }
        } else {
            // unregisterReceiver throws if this receiver is not registered; the exception is
            // swallowed so an unmatched g does not fail.
            try {
                context.unregisterReceiver(this);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read once into a local so the null check and the call use the same listener.
        g_2 current = listener;
        if (current != null) {
            current.a(connectivityHelper.m());
        }
    }
}
