package x;

import android.graphics.RectF;

public final class p_2 {

    public static final RectF a = new RectF(-1, -1, 1, 1);
}
