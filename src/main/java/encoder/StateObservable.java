/*
 * Keeps a map from observers to their executors, plus the current StateValue. addObserver builds a
 * kind-10 DispatchRunnable and runs it at once on the calling thread.
 */
package encoder;

import app.camera.DispatchRunnable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class StateObservable {

    public final Map observers = new HashMap();
    public stateholder.StateValue state;

    public StateObservable(stateholder.StateValue state) {
        this.state = state;
    }

    public void addObserver(impl.StateObserver observer, Executor executor) {
        new DispatchRunnable(this, observer, executor, 10).run();
    }
}
