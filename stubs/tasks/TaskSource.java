// Stand-in for Play services' task completion source.
package tasks;

import java.util.concurrent.CompletableFuture;

public class TaskSource extends CompletableFuture<Object> {

    public void setResult(Object result) {
        // A second result is ignored silently, whereas Play services throws when a task is
        // completed twice.
        complete(result);
    }

    public void setException(Exception e) {
        completeExceptionally(e);
    }
}
