/*
 * Turns default-network events into state lists and posts them through its monitor's main-thread
 * handler.
 */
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
        // Queries the capabilities of the newly available network, since this callback does not
        // receive them.
        ArrayList types =
                j_2.h(((ConnectivityManager) owner.connectivityHelper.b).getNetworkCapabilities(network));
        owner.handler.post(new z_2(owner, 16, types));
    }

    @Override
    public void onLost(Network network) {
        // A lost network is reported after a 500 ms delay instead of at once.
        owner.handler.postDelayed(new r0_2(5, owner), 500L);
    }

    @Override
    public void onCapabilitiesChanged(Network network,
                                      NetworkCapabilities capabilities) {
        ArrayList types =
                j_2.h(capabilities);
        owner.handler.post(new z_2(owner, 16, types));
    }
}
