/*
 * Immutable wrapper around one state object; observers receive the wrapper itself.
 */
package stateholder;

public final class StateValue {

    public final Object value;

    public StateValue(Object value) {
        this.value = value;
    }
}
