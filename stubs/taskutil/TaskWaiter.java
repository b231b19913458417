// Stand-in for Play services' blocking wait on a task.
package taskutil;

import java.util.concurrent.Future;

public final class TaskWaiter {

    public static Object await(Future task) throws Exception {
        // Has no main-thread check, unlike Tasks.await, which throws IllegalStateException when
        // called on the main thread.
        return task.get();
    }
}
