/*
 * Mutable record pairing an Activity, an Executor and a w0.b_2 consumer, plus a u0.k_2 that is set
 * later.
 */
package x0;

import android.app.Activity;

import java.util.concurrent.Executor;

public final class l_2 {

    public final Activity a;
    public final Executor b;
    public final w0.b_2 c;
    public u0.k_2 d;

    public l_2(Activity a, Executor b, w0.b_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
