/*
 * Receives new data objects, as delivered by DispatchTask kind 24.
 */
package impl;

public interface StateObserver {
    void onNewData(Object value);
}
