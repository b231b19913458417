// Stand-in for the device's window layout component: reports layouts to an activity's listeners.
package device;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class WindowLayoutComponent {

    private final Map<Consumer, Activity> listeners = new ConcurrentHashMap<>();

    public void addWindowLayoutInfoListener(Activity activity, Consumer consumer) {
        listeners.put(consumer, activity);
    }

    public void removeWindowLayoutInfoListener(Consumer consumer) {
        listeners.remove(consumer);
    }

    /**
     * The library has no such method; here layouts arrive only through this call.
     */
    public void report(Activity activity, Object layout) {
        listeners.forEach((consumer, owner) -> {
            if (owner == activity) {
                consumer.accept(layout);
            }
        });
    }
}
