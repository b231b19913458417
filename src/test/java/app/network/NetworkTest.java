/*
 * Checks under Robolectric what ConnectivityMonitor and CallbackAdapter are expected to produce,
 * with CallbackAdapter built through a different constructor in almost every test. The cases are
 * replying to a check call, forwarding window layouts, releasing a latch, comparing a wrapped
 * value, giving a finished future, refusing corrupt binary messages and closing an image on
 * failure. The fields give each test one application context and its ConnectivityManager. The
 * helper field is built from that manager, and got is a list that callbacks append to. Work posted
 * to the main looper runs only when a test idles it through main, so assertions come after idle
 * calls.
 */
package app.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import C2.l_2;
import C2.u_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.*;
import android.os.Looper;
import android.util.Size;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
    private final V0.j_2 helper = new V0.j_2(manager);
    private final List<Object> got = new ArrayList<>();
    /**
     * Posted work reaches got only when a test calls idle or idleFor on this shadow.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Test
    public void streamDeliversStatesAndStops() {
        List<String> mobile = List.of("mobile");
        ConnectivityMonitor monitor = new ConnectivityMonitor(context, helper);
        // A broadcast with a null intent arrives before any listener is attached, so after idling,
        // the test compares only the last entry in got.
        monitor.onReceive(context, null);
        monitor.c(got::add);
        main.idle();
        assertEquals(mobile, got.get(got.size() - 1));
        // These capabilities carry both Wi-Fi and VPN, and the expected list names them in the
        // order wifi, then vpn.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // Cleared so the next assertion sees only what the three direct callback calls produce.
        got.clear();
        // The callbacks are invoked directly with a null Network. Three calls are expected to
        // leave exactly two states after idling, wifi plus vpn and then none, so onAvailable must
        // add no entry of its own.
        monitor.networkCallback.onCapabilitiesChanged(null, capabilities);
        monitor.networkCallback.onAvailable(null);
        monitor.networkCallback.onLost(null);
        main.idle();
        assertEquals(List.of(List.of("wifi", "vpn"), List.of("none")), got);
        // After the clock moves 500 ms and a broadcast arrives, exactly two more mobile entries
        // are expected, with no idle before the check.
        main.idleFor(Duration.ofMillis(500));
        monitor.onReceive(context, null);
        assertEquals(List.of(List.of("wifi", "vpn"), List.of("none"), mobile, mobile), got);
        // Capabilities with no transport at all are expected to map to the single state other.
        assertEquals(List.of("other"), V0.j_2.h(ShadowNetworkCapabilities.newInstance()));
        // g is called twice, so a repeated call must not throw, and afterwards the manager must
        // hold no network callback.
        monitor.g();
        monitor.g();
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void checkAnswersStatesAndRefusesOtherMethods() {
        CallbackAdapter adapter = new CallbackAdapter(0, helper);
        // B2.j_2 encodes what the check call answers, and u_2.c decodes it back into the list the
        // assertion compares.
        adapter.onMethodCall(new l_2("check"), new B2.j_2(reply -> got.add(u_2.c(reply))));
        adapter.onMethodCall(new l_2("listen"), new B2.j_2(got::add));
        // Arrays.asList is used because List.of rejects null. A null entry can only come from
        // B2.j_2.c, because its b always sends a non-null encoded buffer, so listen must take that
        // path.
        assertEquals(Arrays.asList(List.of("mobile"), null), got);
    }

    @Test
    public void layoutListenerGetsLayoutsUntilRemoved() {
        device.WindowLayoutComponent component = new device.WindowLayoutComponent();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The listener is registered for the u0.k_2 class on this activity, and the call returns a
        // handle.
        r0.d_2 handle = new CallbackAdapter(0, getClass().getClassLoader())
                .registerLayoutListener(component, new kotlin.jvm.internal.ClassReference(u0.k_2.class), activity, got::add);
        u0.k_2 layout = new u0.k_2();
        component.report(activity, layout);
        // After dispose, the component must no longer hold the listener, so the second report
        // reaches nobody and got keeps only the first layout.
        handle.dispose();
        component.report(activity, new u0.k_2());
        assertEquals(List.of(layout), got);
    }

    @Test
    public void latchIsReleasedBySuccessAndFailure() throws Exception {
        // Each default-built adapter's target is cast to a CountDownLatch below, and each is
        // released by a different call: a, d with an exception, or onSuccess.
        CallbackAdapter[] adapters = {new CallbackAdapter(), new CallbackAdapter(), new CallbackAdapter()};
        adapters[0].a();
        adapters[1].d(new Exception());
        adapters[2].onSuccess(null);
        // With first argument 2 and a null second argument, onSuccess(null) only has to return
        // without throwing.
        new CallbackAdapter(2, null).onSuccess(null);
        for (CallbackAdapter adapter : adapters) {
            // await returns false on timeout, so a latch left unreleased fails the test after one
            // second instead of hanging.
            assertTrue(((CountDownLatch) adapter.target).await(1, TimeUnit.SECONDS));
        }
    }

    @Test
    public void resolutionValueComparesTheWrappedValue() {
        // Both adapters wrap equal values: a 4x3 size, the rect (0,0,4,3) and 90.
        CallbackAdapter one = new CallbackAdapter(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        CallbackAdapter two = new CallbackAdapter(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        assertEquals(one.hashCode(), two.hashCode());
        assertEquals(one.toString(), two.toString());
        // equals is expected to compare against the other adapter's wrapped target. Comparing two
        // adapters directly must give false even though they wrap equal values.
        assertTrue(one.equals(two.target));
        assertFalse(one.equals(two));
    }

    @Test
    public void asyncFunctionGivesDoneFuture() throws Exception {
        // The cast selects the h.a_2 constructor. For an input of 4, the lambda gives 5, which
        // getNow must already return.
        u1.n_2 future = new CallbackAdapter(0, (h.a_2) input -> (int) input + 1).apply(4);
        assertEquals(5, future.getNow(null));
    }

    @Test
    public void binaryHandlerDecodesAndDropsMessages() {
        CallbackAdapter adapter = new CallbackAdapter(0, null);
        // A decodable message must leave got empty even though got::add is passed as the second
        // argument.
        adapter.c(u_2.encode("hello"), got::add);
        assertTrue(got.isEmpty());
        // The bytes {1, 2} are not a Java serialization stream, so u_2.c rejects them with the
        // IllegalArgumentException expected from c.
        assertThrows(IllegalArgumentException.class, () -> adapter.c(ByteBuffer.wrap(new byte[] {1, 2}), null));
    }

    @Test
    public void failureClosesTheImage() {
        device.FrameImage image = new device.FrameImage(0, 1, 1);
        // The image is wrapped in s.U_2, and calling b with an exception must set FrameImage's
        // closed flag.
        new CallbackAdapter(0, new s.U_2(image)).b(new Exception());
        assertTrue(image.closed);
    }
}
