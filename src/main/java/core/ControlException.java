/*
 * Checked exception that carries only a message string.
 */
package core;

public class ControlException extends Exception {

    public ControlException(String message) {
        super(message);
    }
}
