/*
 * Checked exception carrying only a message, thrown when JPEG compression fails.
 */
package E;

public class EncodeFailedException extends Exception {

    public EncodeFailedException(String message) {
        super(message);
    }
}
