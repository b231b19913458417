/*
 * Contract p that receives an Activity together with a u0.k_2 layout value.
 */
package x0;

import android.app.Activity;

public interface a_2 {
    void p(Activity activity, u0.k_2 layout);
}
