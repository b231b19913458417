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
        int[] transports = {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_ETHERNET,
                NetworkCapabilities.TRANSPORT_VPN, NetworkCapabilities.TRANSPORT_CELLULAR,
                NetworkCapabilities.TRANSPORT_BLUETOOTH};
        String[] names = {"wifi", "ethernet", "vpn", "mobile", "bluetooth"};
        for (int i = 0; i < transports.length; i++) {
            if (capabilities.hasTransport(transports[i])) {
                types.add(names[i]);
            }
        }
        if (types.isEmpty()) {
            types.add("other");
        }
        return types;
    }
}
