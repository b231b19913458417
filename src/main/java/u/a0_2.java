/*
 * Runnable that, for kind 3, casts target to x0.l_2 and passes payload to its c consumer. Other
 * kinds do nothing.
 */
package u;

public final class a0_2 implements Runnable {

    public final Object target;
    public final int kind;
    public final Object payload;

    public a0_2(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((x0.l_2) target).c.accept(payload);
                break;
        }
    }
}
