package app.network;

import Q.z_2;

import V0.j_2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

import l.r0_2;

public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {

    public final ConnectivityMonitor owner;

    public NetworkCallbackListener(ConnectivityMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        ConnectivityMonitor m = owner;
        ArrayList types =
                j_2.h(((ConnectivityManager) m.connectivityHelper.b).getNetworkCapabilities(network));
        // Capabilities are read on the callback thread, but the resulting list reaches the monitor
        // through its main-thread handler.
        m.handler.post(new z_2(m, 16, types));
    }

    @Override
    public void onLost(Network network) {
        ConnectivityMonitor m = owner;
        // The lost event is handled 500 ms later on the monitor's handler, while the other two
        // events are posted at once.
        m.handler.postDelayed(new r0_2(5, m), 500L);
    }

    @Override
    public void onCapabilitiesChanged(Network network,
                                      NetworkCapabilities capabilities) {
        ConnectivityMonitor m = owner;
        ArrayList types =
                j_2.h(capabilities);
        m.handler.post(new z_2(m, 16, types));
    }
}
