/*
 * Mutable record of an audio input's lifecycle state, callback executor and callback.
 */
package audio;

import java.util.concurrent.Executor;

public final class AudioInput {

    public enum State { CONFIGURED, STARTED, STOPPED, RELEASED }

    public State state = State.CONFIGURED;
    public Executor callbackExecutor;
    public plugin.AudioCallback callback;
}
