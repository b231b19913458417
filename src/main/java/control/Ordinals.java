/*
 * Returns an enum constant's declaration index; a null value throws NullPointerException.
 */
package control;

public final class Ordinals {

    public static int of(Enum value) {
        return value.ordinal();
    }
}
