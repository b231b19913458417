/*
 * Robolectric tests that drive DispatchRunnable through its kind number: each test builds a
 * target, payload and extra, then checks what ends up in got. The test class itself implements
 * EncoderCallback and ResultCallback, so encoder stops, errors, successes and failure causes all
 * land in the same got list. JUnit creates a fresh instance for each test method, so got always
 * starts empty.
 */
package app.camera;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaFormat;
import android.view.*;
import android.widget.FrameLayout;

import audio.AudioInput;
import completers.Completer;
import encoder.*;
import impl.*;
import impl.Observer;
import imaging.ImageConverter;
import stateholder.StateValue;
import tasks.TaskSource;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CameraTest implements EncoderCallback, plugin.ResultCallback {

    private final List<Object> got = new ArrayList<>();
    /**
     * Runs each task immediately on the calling thread, so dispatch through it has finished before
     * run returns.
     */
    private final Executor direct = Runnable::run;

    public void onError(EncodeException e) {
        got.add(e);
    }

    public void onEncodeStop() {
        got.add("stop");
    }

    public void success(Object id) {
        got.add(id);
    }

    public void error(Throwable error) {
        // Records the cause rather than the error, so the provider test can compare against the
        // original failure.
        got.add(error.getCause());
    }

    /**
     * Four-argument form: target, payload, extra, then the kind that selects the behavior.
     */
    private static void run(Object target, Object payload, Object extra, int kind) {
        new DispatchRunnable(target, payload, extra, kind).run();
    }

    private Runnable add(Object value) {
        return () -> got.add(value);
    }

    private static Encoder encoder(Object input) throws Exception {
        // Mono 44.1 kHz AAC audio format; start leaves the encoder in state 2.
        Encoder encoder = new Encoder("Encoder", MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), input);
        encoder.start();
        return encoder;
    }

    @Test
    public void surfaceReleaseFreesIdleProcessor() throws Exception {
        SurfaceProcessor processor = new SurfaceProcessor();
        processor.released = true;
        // With two pending surfaces, the first callback leaves the thread alive and the second
        // lets it quit.
        processor.pendingSurfaces = 2;
        SurfaceTexture texture = new SurfaceTexture(0);
        Surface surface = new Surface(texture);
        new SurfaceReleaseCallback(processor, texture, surface).accept(null);
        assertFalse(surface.isValid());
        assertTrue(processor.thread.isAlive());
        new SurfaceReleaseCallback(processor, texture, surface).accept(null);
        // Joining with a timeout makes a thread that never quits fail the assertion instead of
        // hanging the test.
        processor.thread.join(5000);
        assertFalse(processor.thread.isAlive());
    }

    @Test
    public void processorStateChoosesRunnable() {
        SurfaceProcessor processor = new SurfaceProcessor();
        // While the processor is not released, the extra runnable runs; once it is released, the
        // payload runs instead.
        run(processor, add("payload"), add("extra"), 0);
        processor.released = true;
        run(processor, add("payload"), add("extra"), 0);
        assertEquals(List.of("extra", "payload"), got);
    }

    @Test
    public void entryProcessorGetsContextAndEntry() {
        EntryContext context = new EntryContext();
        Map.Entry entry = Map.entry("key", 1);
        // Kind 1 hands the context and then the entry to the processor, in that order.
        run((entries.EntryProcessor) (c, e) -> got.addAll(List.of(c, e)), context, entry, 1);
        assertEquals(List.of(context, entry), got);
    }

    @Test
    public void providerIsAnnouncedOnceAndIdentified() {
        u2.i_2 engine = new u2.i_2();
        // Each message arriving on the create channel is recorded after C2.u_2.c processes it.
        engine.m("dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", (m, r) -> got.add(C2.u_2.c(m)), null);
        Object api = new bridge.MessageChannel(new ImageConverter(0, engine), new plugin.InstanceManager());
        var future = new pending.PendingFuture();
        future.complete(new provider.CameraProviderInstance());
        // The first run announces the provider with identifier 0 and reports 0. The second run
        // only reports 0, because the provider is already known.
        run(api, future, this, 2);
        run(api, future, this, 2);
        Exception failure = new Exception();
        future = new pending.PendingFuture();
        future.completeExceptionally(failure);
        // A failed future reaches error, and the cause it records is the original failure.
        run(api, future, this, 2);
        assertEquals(List.of(List.of(0L), 0L, 0L, failure), got);
    }

    @Test
    public void appInfoOrFailureReachesTask() throws Exception {
        // An app with only an apiKey option; its info must carry the name, the key, data
        // collection true and an empty constants map.
        var app = new firebaseapp.AppInstance("app", Map.of("apiKey", "key"));
        TaskSource task = new TaskSource();
        run(new coreplugin.CorePlugin(), app, task, 3);
        var info = (coreplugin.AppInfo) task.get();
        assertEquals(List.of("app", "key", true, Map.of()),
                List.of(info.name, info.options.apiKey, info.dataCollectionEnabled, info.pluginConstants));
        // For a deleted app the task must fail instead of completing with info.
        app.deleted = true;
        task = new TaskSource();
        run(new coreplugin.CorePlugin(), app, task, 3);
        assertTrue(task.isCompletedExceptionally());
    }

    @Test
    public void autoInitFollowsEnabled() throws Exception {
        // Enabled true and enabled false come back under isAutoInitEnabled; a missing flag fails
        // the task.
        for (Map arguments : List.of(Map.of("enabled", true), Map.of("enabled", false), Map.of())) {
            TaskSource task = new TaskSource();
            run(new messagingplugin.MessagingPlugin(), arguments, task, 4);
            got.add(task.isCompletedExceptionally() ? "failed" : task.get());
        }
        assertEquals(List.of(Map.of("isAutoInitEnabled", true), Map.of("isAutoInitEnabled", false), "failed"), got);
    }

    @Test
    public void cancellationRemovesCallbackOnMainThreadOnly() throws Exception {
        AtomicBoolean cancelled = new AtomicBoolean();
        ConfigBuilder builder = new ConfigBuilder();
        CaptureCallback capture = new CaptureCallback();
        builder.captureBuilder.callbacks.add(capture);
        builder.sessionCallbacks.add(capture);
        // On the test's main thread, kind 5 sets cancelled and removes the callback from both
        // lists.
        run(cancelled, builder, capture, 5);
        assertTrue(cancelled.get() && builder.captureBuilder.callbacks.isEmpty() && builder.sessionCallbacks.isEmpty());
        // Run on a new thread, the call fails; FutureTask rethrows the failure wrapped in
        // ExecutionException, and the test checks the wrapped message.
        FutureTask<Object> offMain = new FutureTask<>(() -> run(cancelled, builder, capture, 5), null);
        new Thread(offMain).start();
        assertEquals("Surface update cancellation should only occur on main thread.",
                assertThrows(ExecutionException.class, offMain::get).getCause().getMessage());
    }

    @Test
    public void audioCallbackRegistersOnlyBeforeStart() {
        AudioInput input = new AudioInput();
        plugin.AudioCallback audio = new plugin.AudioCallback() {};
        // While the input is CONFIGURED, kind 6 stores both the executor and the callback.
        run(input, direct, audio, 6);
        assertEquals(List.of(direct, audio), List.of(input.callbackExecutor, input.callback));
        input.state = AudioInput.State.STARTED;
        // Once the input has started, registering again fails with AssertionError.
        assertThrows(AssertionError.class, () -> run(input, null, null, 6));
        input.state = AudioInput.State.RELEASED;
        // After release the call is ignored and the earlier callback stays in place.
        run(input, null, null, 6);
        assertSame(audio, input.callback);
    }

    @Test
    public void recorderObserverGetsCurrentState() {
        StateValue state = new StateValue("idle");
        // The observer receives the StateValue itself, through the direct executor.
        run(new audio.AudioRecorder(new StateObservable(state)), (observing.ValueObserver) got::add, direct, 7);
        assertEquals(List.of(state), got);
    }

    @Test
    public void encoderErrorCarriesMessageAndCause() {
        Exception cause = new Exception();
        // This constructor form, taking 0, a message and a cause, must report an EncodeException
        // carrying both through onError.
        new DispatchRunnable(this, 0, "failed", cause).run();
        EncodeException error = (EncodeException) got.get(0);
        assertEquals(List.of("failed", cause), List.of(error.getMessage(), error.getCause()));
    }

    @Test
    public void encoderStopResetsRestartsOrReleases() throws Exception {
        // Each pair is a starting state and the state expected after dispatch with a one-element
        // list. The callback sees the starting state, so got collects 2, 5, 6, 7 and 8.
        for (int[] state : new int[][] {{2, 1}, {5, 2}, {6, 3}, {7, 8}, {8, 1}}) {
            Encoder encoder = encoder(null);
            encoder.state = state[0];
            new DispatchRunnable(encoder, new ArrayList<>(List.of(1)), () -> got.add(encoder.state)).run();
            assertEquals(state[1], encoder.state);
        }
        Encoder surface = encoder(new SurfaceInput());
        // An encoder with a surface input and an empty list must end up flushed.
        new DispatchRunnable(surface, new ArrayList<>(), null).run();
        assertTrue(surface.flushed);
        assertEquals(List.of(2, 5, 6, 7, 8), got);
        // Four log lines are expected under the Encoder tag across this test.
        assertEquals(4, ShadowLog.getLogsForTag("Encoder").size());
    }

    @Test
    public void observerIsKeptWithItsExecutor() {
        StateObservable observable = new StateObservable(new StateValue(1));
        StateObserver observer = got::add;
        // The first executor swallows the task and records "first" instead, so nothing is
        // delivered. Adding the same observer again with direct delivers the current state and
        // replaces the stored executor.
        run(observable, observer, (Executor) task -> got.add("first"), 10);
        run(observable, observer, direct, 10);
        assertEquals(List.of("first", observable.state), got);
        assertEquals(Map.of(observer, direct), observable.observers);
    }

    @Test
    public void stopNoticeRunsUnlessReleased() throws Exception {
        EncoderListener listener = new EncoderListener(encoder(null));
        Executor rejecting = task -> {
            throw new RejectedExecutionException();
        };
        // The direct executor delivers the stop notice. A rejecting executor must not break
        // dispatch and delivers nothing, and after release nothing is delivered either.
        run(listener, direct, this, 11);
        run(listener, rejecting, this, 11);
        listener.encoder.release();
        run(listener, direct, this, 11);
        assertEquals(List.of("stop"), got);
    }

    @Test
    public void transitionEndsAndAnimatorCompletes() {
        var effect = new fragments.TransitionEffect();
        // A real container and view complete the animator; a null container throws
        // NullPointerException.
        run(new FrameLayout(RuntimeEnvironment.getApplication()), new View(RuntimeEnvironment.getApplication()), effect, 12);
        assertTrue(effect.animatorInfo.complete);
        assertThrows(NullPointerException.class, () -> run(null, null, effect, 12));
    }

    @Test
    public void intentTaskCompletesEvenWhenHandlerThrows() throws Exception {
        Intent intent = new Intent("open");
        TaskSource task = new TaskSource();
        // The handler receives the intent, and the task completes with null.
        run((bridge.IntentHandler) got::add, intent, task, 13);
        assertEquals(List.of(intent), got);
        assertNull(task.get());
        TaskSource failing = new TaskSource();
        bridge.IntentHandler throwing = i -> {
            throw new IllegalStateException();
        };
        // A throwing handler's exception propagates, yet the task still completes with null.
        assertThrows(IllegalStateException.class, () -> run(throwing, intent, failing, 13));
        assertNull(failing.get());
    }

    @Test
    public void zoomAppliesOnlyToActiveCamera() throws Exception {
        var zoom = new zoomcontrol.ZoomControl(new control.CameraControl(add("update")));
        // This observer is registered before any value is set, so it receives only later
        // snapshots.
        zoom.liveState.f(snapshot -> got.add(((zoomstate.ZoomSnapshot) snapshot).ratio));
        zoom.zoomState.setRatio(3F);
        Completer failed = new Completer();
        // The camera is inactive, so the completer must fail with this message.
        run(zoom, failed, new core.ZoomRequest(2F), 14);
        assertEquals("Camera is not active.", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
        zoom.active = true;
        Completer done = new Completer();
        run(zoom, done, new core.ZoomRequest(2F), 14);
        assertNull(done.get());
        // The first snapshot carries ratio 1 even though the holder held 3, the session update
        // comes after it, and the holder ends at 2.
        assertEquals(List.of(1F, "update", 2F), List.of(got.get(0), got.get(1), zoom.zoomState.ratio));
    }

    @Test
    public void surfacePreparedReachesStateCallback() {
        Surface surface = new Surface(new SurfaceTexture(0));
        // Kind 15 passes the third argument, the surface, to onSurfacePrepared on the wrapped
        // callback.
        run(new session.CallbackAdapter(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) {
            }

            public void onConfigureFailed(CameraCaptureSession s) {
            }

            public void onSurfacePrepared(CameraCaptureSession s, Surface prepared) {
                got.add(prepared);
            }
        }), null, surface, 15);
        assertEquals(List.of(surface), got);
        surface.release();
    }

    @Test
    public void keyUpIsSentAsKeyData() {
        u2.i_2 engine = new u2.i_2();
        engine.m("flutter/keydata", (m, r) -> got.add(C2.u_2.c(m)), null);
        // Down time is 100 and event time is 250: the sent time must be the event time, and a key
        // up sends down false.
        KeyEvent event = new KeyEvent(100L, 250L, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0);
        run(new keyboard.KeyEventSender(new ImageConverter(0, engine)), new keyboard.KeyData(0x61, 0x70004), event, 16);
        assertEquals(List.of(List.of(false, 0x61L, 0x70004L, 250L)), got);
    }

    @Test
    public void liveDataObserverIsSwapped() {
        var live = new messagingplugin.ObservableValue();
        Observer first = value -> got.add("first " + value);
        // Kind 99 takes the observer to remove, null here, and the observer to add.
        run(new control.LiveDataHolder(live), null, first, 99);
        live.setValue(1);
        // Swapping removes first and adds second, which immediately receives the current value 1.
        run(new control.LiveDataHolder(live), first, (Observer) value -> got.add("second " + value), 99);
        live.setValue(2);
        assertEquals(List.of("first 1", "second 1", "second 2"), got);
    }
}
