/*
 * Holds the StateObservable that observers of the recorder's state register with.
 */
package audio;

import encoder.StateObservable;

public final class AudioRecorder {

    public final StateObservable stateObservable;

    public AudioRecorder(StateObservable stateObservable) {
        this.stateObservable = stateObservable;
    }
}
