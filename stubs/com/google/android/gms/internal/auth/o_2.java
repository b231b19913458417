// Stand-in for Play services' internal logger.
package com.google.android.gms.internal.auth;

import android.util.Log;

public final class o_2 {

    public static void c(String tag, String message) {
        Log.d(tag, message);
    }

    public static void P(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }
}
