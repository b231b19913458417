/*
 * Returns a new u1.n_2 future that is already completed with the given value.
 */
package z;

import u1.n_2;

public final class g_2 {

    public static n_2 d(Object value) {
        n_2 future = new n_2();
        future.complete(value);
        return future;
    }
}
