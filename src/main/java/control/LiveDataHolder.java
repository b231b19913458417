/*
 * Wraps a single ObservableValue so that observers on it can be swapped.
 */
package control;

public final class LiveDataHolder {

    public final messagingplugin.ObservableValue liveData;

    public LiveDataHolder(messagingplugin.ObservableValue liveData) {
        this.liveData = liveData;
    }
}
