/*
 * Shared empty option set. Presence checks answer false, defaulted lookups return the default,
 * listing returns an empty set, and every other lookup throws IllegalArgumentException naming the
 * option id.
 */
package u;

import java.util.Collections;
import java.util.Set;

public final class j0_2 implements H_2 {

    public static final j0_2 c = new j0_2();

    private static IllegalArgumentException missing(c_2 option) {
        return new IllegalArgumentException("Option does not exist: " + option.id);
    }

    @Override
    public G_2 Q(c_2 option) {
        throw missing(option);
    }

    @Override
    public boolean f(c_2 option) {
        return false;
    }

    @Override
    public Object j(c_2 option) {
        throw missing(option);
    }

    @Override
    public Object S(c_2 option, G_2 priority) {
        throw missing(option);
    }

    @Override
    public Object I(c_2 option, Object valueIfMissing) {
        // For example, I(option, 5) returns 5 for any option.
        return valueIfMissing;
    }

    @Override
    public Set E(c_2 option) {
        throw missing(option);
    }

    @Override
    public Set h() {
        return Collections.emptySet();
    }

    @Override
    public void w(G2.f_2 matcher) {
    }
}
