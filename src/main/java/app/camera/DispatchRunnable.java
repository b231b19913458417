/*
 * Wraps one of many unrelated deferred actions in a single Runnable. Each constructor stores a
 * kind code and up to three untyped operands, and run() switches on kind and casts target, payload
 * and extra to the types that branch expects. The branches cover camera surface, zoom and session
 * callbacks, encoder stop and observer registration, Firebase app and messaging calls that
 * complete a task source, a provider reply over a message channel, a view transition end, a key
 * event and an observer swap. A caller must pair each kind with operands of matching types, or
 * run() throws ClassCastException.
 */
package app.camera;

import plugin.AudioCallback;
import plugin.InstanceManager;

import encoder.EncoderListener;
import encoder.SurfaceInput;
import encoder.Encoder;
import encoder.CallbackRunnable;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import control.LiveDataHolder;

import core.ZoomRequest;

import impl.Observer;
import impl.StateObserver;
import impl.BaseConfigBuilder;
import impl.ConfigBuilder;

/** Deferred action; {@code kind} selects which one runs. */
public final class DispatchRunnable implements Runnable {

	/**
	 * Picks the branch in run(): 0 to 16 each have a case, and any other value runs the default
	 * branch.
	 */
	public final int kind;
	public final Object target;
	public final Object payload;
	public final Object extra;

	/**
	 * Always kind 8; the int argument is ignored, and run() later wraps message and throwable into
	 * one exception.
	 */
	public DispatchRunnable(encoder.EncoderCallback target, int unused, String message, Throwable throwable) {
		this.kind = 8;
		this.target = target;
		this.payload = message;
		this.extra = throwable;
	}

	/**
	 * Always kind 9; payload holds the callback and extra holds the list, the reverse of the
	 * argument order.
	 */
	public DispatchRunnable(Encoder target, ArrayList extra, Runnable callback) {
		this.kind = 9;
		this.target = target;
		this.extra = extra;
		this.payload = callback;
	}

	/**
	 * General form; the kind must match a branch that casts target, payload and extra to the types
	 * passed here.
	 */
	public DispatchRunnable(Object target, Object payload, Object extra, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.extra = extra;
	}

	@Override
	public final void run() {
		switch (kind) {
			// Runs payload when the processor is already released and extra otherwise, so one
			// object carries both outcomes.
			case 0:
				((Runnable) (((SurfaceProcessor) target).released ? payload : extra)).run();
				break;
			case 1:
				entries.EntryProcessor processor = (entries.EntryProcessor) this.target;
				processor.process((EntryContext) payload, (Map.Entry) extra);
				break;
			case 2:
				{
					Future provider_future = (pending.PendingFuture) payload;
					plugin.ResultCallback result = (plugin.ResultCallback) extra;
					bridge.MessageChannel host_api = (bridge.MessageChannel) this.target;
					InstanceManager instance_manager = host_api.instanceManager;
					try {
						provider.CameraProviderInstance process_camera_provider =
							(provider.CameraProviderInstance) provider_future.get();
						channels.Messenger binary_messenger = host_api.messenger;
						// Only a provider the instance manager does not yet hold gets an
						// identifier and a create message; a known one goes straight to the reply,
						// so repeat calls add no duplicate.
						if (!instance_manager.containsInstance(process_camera_provider)) {
							replies.EmptyReply reply = new replies.EmptyReply();
							Long identifier = instance_manager.addInstance(process_camera_provider);
							new bridge.MessageChannel(
								binary_messenger,
								"dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create",
								new channels.Codec(),
								null)
								.send(
									new ArrayList<Object>(Collections.singletonList(identifier)),
									new plugin.ReplyDispatcher(12, reply));
						}
						// Replies with the identifier in both cases; any failure, including from
						// get() on the future, goes to result.error instead.
						result.success(instance_manager.getIdentifier(process_camera_provider));
					} catch (Exception e) {
						result.error(e);
					}
					break;
				}
			case 3:
				{
					firebaseapp.AppInstance firebase_app = (firebaseapp.AppInstance) payload;
					tasks.TaskSource task_source = (tasks.TaskSource) extra;
					coreplugin.CorePlugin core_plugin = (coreplugin.CorePlugin) this.target;
					// getClass() only forces a NullPointerException when the plugin is null.
					core_plugin.getClass();
					try {
						firebase_app.checkNotDeleted();
						String name = firebase_app.name;
						firebase_app.checkNotDeleted();
						coreplugin.AppOptions options = coreplugin.CorePlugin.toOptions(firebase_app.options);
						Boolean dataCollectionEnabled = firebase_app.isDataCollectionEnabled();
						Map pluginConstants = (Map)
							taskutil.TaskWaiter.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(firebase_app));
						coreplugin.AppInfo app_info = new coreplugin.AppInfo();
						// The name check runs after options and plugin constants are already
						// fetched, so those calls happen even when it fails; every failure ends in
						// setException.
						if (name == null) {
							throw new IllegalStateException(
								"Nonnull field \"name\" is null.");
						}
						app_info.name = name;
						app_info.options = options;
						app_info.dataCollectionEnabled = dataCollectionEnabled;
						if (pluginConstants == null) {
							throw new IllegalStateException(
								"Nonnull field \"pluginConstants\" is null.");
						}
						app_info.pluginConstants = pluginConstants;
						task_source.setResult(app_info);
					} catch (Exception e) {
						task_source.setException(e);
					}
					break;
				}
			case 4:
				{
					Map arguments = (Map) payload;
					tasks.TaskSource task_source = (tasks.TaskSource) extra;
					messagingplugin.MessagingPlugin messaging_plugin = (messagingplugin.MessagingPlugin) this.target;
					messaging_plugin.getClass();
					try {
						FirebaseMessaging firebase_messaging
							= FirebaseMessaging.getInstance();
						Object enabled = arguments.get("enabled");
						// A missing enabled key throws here and reaches the caller only through
						// the task source.
						Objects.requireNonNull(
							enabled);
						firebase_messaging.h(
							(Boolean) enabled);
						// Answers with a one-entry map under the key isAutoInitEnabled.
						maps.SimpleMap answer = new maps.SimpleMap(0);
						answer.put(
							"isAutoInitEnabled",
							firebase_messaging.e.c());
						task_source.setResult(answer);
					} catch (Exception e) {
						task_source.setException(e);
					}
					break;
				}
			case 5:
				{
					// Runs the main-thread check first, then sets the flag, then removes the same
					// capture callback from both the capture builder and the session callbacks.
					preconditions.Checks.checkState(
						"Surface update cancellation should only occur on main thread.",
						threads.ThreadUtil.isMainThread());
					((AtomicBoolean) this.target).set(true);
					BaseConfigBuilder config_builder = (ConfigBuilder) payload;
					config_builder.captureBuilder.callbacks.remove((impl.CaptureCallback) extra);
					config_builder.sessionCallbacks.remove((impl.CaptureCallback) extra);
					break;
				}
			case 6:
				{
					audio.AudioInput audio_input = (audio.AudioInput) this.target;
					// Only ordinal 0 stores the executor and callback; ordinals 1 and 2 raise an
					// AssertionError, and any other ordinal returns without change or error.
					int ordinal = control.Ordinals.of(audio_input.state);
					if (ordinal != 0) {
						if (ordinal == 1 || ordinal == 2) {
							throw new AssertionError(
								"The audio recording callback must be registered "
								+ "before the audio source is started.");
						}
					} else {
						audio_input.callbackExecutor = (Executor) payload;
						audio_input.callback = (AudioCallback) extra;
					}
					break;
				}
			case 7:
				observing.ValueObserver observer = (observing.ValueObserver) payload;
				((audio.AudioRecorder) this.target).stateObservable.addObserver(observer, (Executor) extra);
				break;
			case 8:
				{
					encoder.EncodeException exception = new encoder.EncodeException((String) payload, (Throwable) extra);
					((encoder.EncoderCallback) this.target).onError(exception);
					break;
				}
			case 9:
				{
					Encoder target_encoder = (Encoder) this.target;
					// State 8 skips the codec stop or flush, but the payload runnable and the
					// state steps below still run.
					if (target_encoder.state != 8) {
						if (!((List) extra).isEmpty()) {
							com.google.android.gms.internal.auth.o_2.c(target_encoder.tag,
								"encoded data and input buffers are returned");
						}
						// Surface input is flushed and marked flushed unless forceStop is set; a
						// forced stop, or any other input, stops the codec.
						if (target_encoder.input instanceof SurfaceInput) {
							if (target_encoder.forceStop) {
								target_encoder.codec.stop();
							} else {
								target_encoder.codec.flush();
								target_encoder.flushed = true;
							}
						} else {
							target_encoder.codec.stop();
						}
					}
					Runnable runnable = (Runnable) payload;
					if (runnable != null) {
						runnable.run();
					}
					int previous_state = target_encoder.state;
					// Example: from state 6 the encoder resets unless flushed, moves to state 1,
					// then starts and pauses; from 5 it only restarts; from 7 it is released
					// instead.
					if (previous_state == 7) {
						target_encoder.release();
					} else {
						if (!target_encoder.flushed) {
							target_encoder.reset();
						}
						target_encoder.setState(1);
						if (previous_state == 5 || previous_state == 6) {
							target_encoder.start();
							if (previous_state == 6) {
								target_encoder.pause();
							}
						}
					}
					break;
				}
			case 10:
				{
					encoder.StateObservable observable = (encoder.StateObservable) this.target;
					StateObserver state_observer = (StateObserver) payload;
					state_observer.getClass();
					Executor executor = (Executor) extra;
					executor.getClass();
					// Registers the observer, then posts a task with the current state on the
					// observer's own executor, so a new observer gets the present value without
					// waiting for a change.
					observable.observers.put(state_observer, executor);
					executor.execute(
						new DispatchTask(
							state_observer,
							24,
							observable.state));
					break;
				}
			case 11:
				Executor executor = (Executor) payload;
				encoder.EncoderCallback callback = (encoder.EncoderCallback) extra;
				Encoder owner_encoder = ((EncoderListener) this.target).encoder;
				// Posts nothing in state 8; a null callback throws out of run(), while a
				// RejectedExecutionException is passed with the tag and a message instead.
				if (owner_encoder.state != 8) {
					try {
						Objects.requireNonNull(callback);
						executor.execute(new CallbackRunnable(callback, 0));
					} catch (RejectedExecutionException ex) {
						com.google.android.gms.internal.auth.o_2.P(owner_encoder.tag,
							"Unable to post to the supplied executor.", ex);
					}
				}
				break;
			case 12:
				{
					ViewGroup container = (ViewGroup) target;
					// Both null checks run before the transition ends, and the completion flag is
					// set only afterwards.
					Intrinsics.checkNotNullParameter(container, "$container");
					fragments.TransitionEffect effect =
						((fragments.TransitionEffect) extra);
					Intrinsics.checkNotNullParameter(effect, "this$0");
					container.endViewTransition((View) payload);
					effect.animatorInfo.getClass();
					effect.animatorInfo.complete = true;
					break;
				}
			case 13:
				Intent intent = (Intent) payload;
				tasks.TaskSource completion = (tasks.TaskSource) extra;
				bridge.IntentHandler instance = (bridge.IntentHandler) target;
				instance.getClass();
				try {
					instance.handle(intent);
				} finally {
					completion.setResult(null);
				}
				break;
			case 14:
				zoomcontrol.ZoomControl camera = (zoomcontrol.ZoomControl) target;
				completers.Completer completer = (completers.Completer) payload;
				ZoomRequest request = (ZoomRequest) extra;
				// An inactive camera gets its ratio reset to 1.0 under the zoom-state lock,
				// publishes that snapshot outside the lock and fails the completer; an active one
				// applies the requested ratio and refreshes the session.
				if (!camera.active) {
					zoomstate.ZoomSnapshot snapshot;
					synchronized (camera.zoomState) {
						camera.zoomState.setRatio(1.0F);
						snapshot = zoomstate.ZoomSnapshot.of(camera.zoomState);
					}
					camera.updateLiveState(snapshot);
					completer.setException(new core.ControlException("Camera is not active."));
				} else {
					camera.zoomImpl.applyZoom(request.getRatio(), completer);
					camera.cameraControl.updateSession();
				}
				break;
			case 15:
				session.SessionCallbacks.onSurfacePrepared(((session.CallbackAdapter) this.target).callback,
					(CameraCaptureSession) payload, (Surface) extra);
				break;
			case 16:
				keyboard.KeyEventSender key_sender = (keyboard.KeyEventSender) target;
				keyboard.KeyData key_data = (keyboard.KeyData) payload;
				// Sends false, the two key codes from payload and the event time of the KeyEvent
				// in extra.
				key_sender.sendKeyEvent(false, key_data.logicalKey, key_data.physicalKey,
					((KeyEvent) extra).getEventTime());
				break;
			default:
				{
					LiveDataHolder holder = (LiveDataHolder) target;
					messagingplugin.ObservableValue live_data = holder.liveData;
					Observer previous = (Observer) payload;
					// A null payload skips the first call, so only extra is passed on.
					if (previous != null) {
						live_data.j(previous);
					}
					live_data.f((Observer) extra);
					break;
				}
		}
	}
}
