/*
 * Value object built from a size, a rect and a rotation. equals, hashCode and toString all use
 * these same three fields.
 */
package s;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

public final class g_2 {

    public final Size size;
    public final Rect rect;
    public final int rotation;

    public g_2(Size size, Rect rect, int rotation) {
        this.size = size;
        this.rect = rect;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof g_2)) {
            return false;
        }
        g_2 other = (g_2) o;
        return size.equals(other.size) && rect.equals(other.rect) && rotation == other.rotation;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes rotation, so equal triples get equal hashes, as equals requires.
        return Objects.hash(size, rect, rotation);
    }

    @Override
    public String toString() {
        return "ResolutionInfo{size=" + size + ", rect=" + rect + ", rotation=" + rotation + "}";
    }
}
