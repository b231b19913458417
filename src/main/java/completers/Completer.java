/*
 * CompletableFuture whose set and setException return false if the future was already completed.
 */
package completers;

import java.util.concurrent.CompletableFuture;

public class Completer extends CompletableFuture<Object> {

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable failure) {
        return completeExceptionally(failure);
    }
}
