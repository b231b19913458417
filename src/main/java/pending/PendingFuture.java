package pending;

import java.util.concurrent.CompletableFuture;

/** A future completed later. */
public class PendingFuture extends CompletableFuture<Object> {
}
