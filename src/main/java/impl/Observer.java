/*
 * Receives each value an ObservableValue stores or already holds.
 */
package impl;

public interface Observer {
    void onChanged(Object value);
}
