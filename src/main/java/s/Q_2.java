package s;

/** Capture processing failed. */
public class Q_2 extends Exception {

    public Q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
