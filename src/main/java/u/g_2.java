/*
 * Holds one object, fixed at construction, in a field named lock.
 */
package u;

public final class g_2 {

    public final Object lock;

    public g_2(Object lock) {
        this.lock = lock;
    }
}
