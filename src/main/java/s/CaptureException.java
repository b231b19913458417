package s;

public class Q_2 extends Exception {

    public Q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
