package nullcheck;

public final class NullChecks {

    public static void checkParameter(Object value, String name) {
        a3.i_2.e(value, name);
    }
}
