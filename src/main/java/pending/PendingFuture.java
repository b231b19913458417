/*
 * A CompletableFuture of Object that adds no members of its own.
 */
package pending;

import java.util.concurrent.CompletableFuture;

public class PendingFuture extends CompletableFuture<Object> {
}
