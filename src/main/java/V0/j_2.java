/*
 * Builds a list of transport names for the active network. It falls back to "none" when there is
 * no active network or no capabilities, and to "other" when none of the listed transports matches.
 */
package V0;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

/** Connectivity states by transport name; for a capture config it holds the JPEG quirk instead. */
public final class j_2 {

    public Object b;

    public j_2(ConnectivityManager manager) {
        this.b = manager;
    }

    /**
     * m needs the ConnectivityManager constructor, because it casts b to ConnectivityManager.
     */
    public j_2(u.m0_2 config) {
        this.b = config.quirk;
    }

    public ArrayList m() {
        ConnectivityManager manager = (ConnectivityManager) b;
        Network network = manager.getActiveNetwork();
        return h(network == null ? null : manager.getNetworkCapabilities(network));
    }

    public static ArrayList h(NetworkCapabilities capabilities) {
        ArrayList<String> types = new ArrayList<>();
        if (capabilities == null) {
            types.add("none");
            return types;
        }
        // Indexed by NetworkCapabilities.TRANSPORT_CELLULAR (0) to TRANSPORT_VPN (4).
        String[] names = {"mobile", "wifi", "bluetooth", "ethernet", "vpn"};
        // Several transports can match at once: for example, Wi-Fi plus VPN yields [wifi, vpn], in
        // index order.
        for (int transport = 0; transport < names.length; transport++) {
            if (capabilities.hasTransport(transport)) {
                types.add(names[transport]);
            }
        }
        if (types.isEmpty()) {
            types.add("other");
        }
        return types;
    }
}
