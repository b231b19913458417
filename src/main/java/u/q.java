/*
 * Static helpers that answer each H_2 query by passing the same arguments to the H_2 returned by
 * cfg.M().
 */
package u;

import java.util.Set;

public final class q {

    public static G_2 j(s_2 cfg, c_2 option) {
        return cfg.M().Q(option);
    }

    public static boolean a(s_2 cfg, c_2 option) {
        return cfg.M().f(option);
    }

    public static Object t(s_2 cfg, c_2 option) {
        return cfg.M().j(option);
    }

    public static Object v(s_2 cfg, c_2 option, G_2 priority) {
        return cfg.M().S(option, priority);
    }

    /**
     * For example, if M() returns j0_2.c, then u(cfg, opt, d) yields d and a(cfg, opt) yields
     * false.
     */
    public static Object u(s_2 cfg, c_2 option, Object valueIfMissing) {
        return cfg.M().I(option, valueIfMissing);
    }

    public static Set k(s_2 cfg, c_2 option) {
        return cfg.M().E(option);
    }

    public static Set r(s_2 cfg) {
        return cfg.M().h();
    }

    public static void b(s_2 cfg, G2.f_2 matcher) {
        cfg.M().w(matcher);
    }
}
