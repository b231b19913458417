/*
 * Immutable bundle of eight values fixed at construction: an object, an x.Exif, a Size, a crop
 * Rect, a Matrix, two ints and a u.r_2. t.c_2 pairs one of these bundles with an int.
 */
package F;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public final class c_2 {

    public final Object a;
    public final x.Exif b;
    public final int c;
    public final Size d;
    public final Rect e;
    public final int f;
    public final Matrix g;
    public final u.r_2 h;

    public c_2(Object a, x.Exif b, int c, Size d, Rect e, int f, Matrix g, u.r_2 h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
