// Stand-in for the Flutter engine's task queue.
package t;

import java.util.concurrent.Executor;

/**
 * Flutter's TaskQueue declares no methods, while this one is an Executor that queued work runs on.
 */
public interface i_2 extends Executor {
}
