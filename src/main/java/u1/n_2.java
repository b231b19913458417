/*
 * Plain CompletableFuture subclass, returned already completed by z.g_2.d.
 */
package u1;

import java.util.concurrent.CompletableFuture;

public class n_2 extends CompletableFuture<Object> {
}
