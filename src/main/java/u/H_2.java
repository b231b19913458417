/*
 * Option-lookup contract keyed by c_2 options, with priority, default-value and set queries.
 */
package u;

import java.util.Set;

public interface H_2 {
    G_2 Q(c_2 option);

    boolean f(c_2 option);

    Object j(c_2 option);

    Object S(c_2 option, G_2 priority);

    Object I(c_2 option, Object valueIfMissing);

    Set E(c_2 option);

    Set h();

    void w(G2.f_2 matcher);
}
