/*
 * Runs the connectivity pieces once and prints what they produce instead of asserting on it. A
 * check call is answered through B2.j_2 and decoded by u_2.c. Then a ConnectivityMonitor listener
 * prints each state while the shadow manager's active network gains Wi-Fi capabilities, and each
 * idle of the main looper lets posted states through. g is called last.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import C2.l_2;
import C2.u_2;

import android.content.Context;
import android.net.*;
import android.os.Looper;

import app.network.CallbackAdapter;
import app.network.ConnectivityMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        V0.j_2 helper = new V0.j_2(manager);

        new CallbackAdapter(0, helper).onMethodCall(new l_2("check"),
                new B2.j_2(reply -> System.out.println("check: " + u_2.c(reply))));

        ConnectivityMonitor monitor = new ConnectivityMonitor(context, helper);
        monitor.c(event -> System.out.println("stream: " + event));
        shadowOf(Looper.getMainLooper()).idle();

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Only the shadow manager's record for the active network changes here. Nothing checks the
        // printed lines, so this test fails only if a call throws.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        shadowOf(Looper.getMainLooper()).idle();
        monitor.g();
    }
}
