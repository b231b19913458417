package a3;

import java.util.Objects;

public final class i_2 {

    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void e(Object value, String name) {
        d(value, name);
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
