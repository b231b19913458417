/*
 * Keeps the latest value for its observers. f registers an observer and replays the current value
 * if one has been set; j unregisters; setValue stores a value and broadcasts it.
 */
package messagingplugin;

import impl.Observer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ObservableValue {

    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private Object value;
    /**
     * set tells "never set" apart from "set to null", so a stored null is still replayed to new
     * observers.
     */
    private boolean set;

    public void f(Observer observer) {
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }

    public void j(Observer observer) {
        observers.remove(observer);
    }

    public void setValue(Object value) {
        this.value = value;
        this.set = true;
        // Iteration runs over a snapshot of the copy-on-write list, so an observer added during
        // this loop is not called until the next setValue.
        for (Observer observer : observers) {
            observer.onChanged(value);
        }
    }
}
