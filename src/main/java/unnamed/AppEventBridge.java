/*
 * Adapts the BaseEventBridge calls onto the EventClient held by runtime. Getting the app id,
 * logging an event and reading the timestamp go to the client directly on the caller's thread.
 * Every other call builds a runnable and hands it to client.executor. Fire-and-forget methods
 * return once the task is queued. The fetch methods pass a fresh BlockingResult into their task
 * and then block in awaitString with a bound, so the executor thread produces the value while the
 * caller waits for it. Each queued path first checks that runtime.client is not null.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

public final class AppEventBridge extends BaseEventBridge {
  /**
   * runtime.client is read again on every call, so each call uses whatever client runtime holds at
   * that moment; the bridge caches nothing.
   */
  public final EventSdk runtime;

  public AppEventBridge(EventSdk runtime) {
    this.runtime = runtime;
  }

  @Override
  public final String getAppId() {
    return runtime.client.appId;
  }

  @Override
  public final String fetchOrigin() {
    EventClient client = runtime.client;
    Objects.requireNonNull(client);
    // A new BlockingResult per call keeps concurrent fetches from sharing one result slot; it is
    // handed to the runnable that runs on the executor.
    BlockingResult result = new BlockingResult();
    OriginRunnable task = new OriginRunnable(client, result);
    client.executor.execute(task);
    return result.awaitString(500L);
  }

  @Override
  public final void dispatchEvent(String source, String eventName, Bundle eventData) {
    runtime.client.logEvent(source, eventName, eventData);
  }

  @Override
  public final void onBundleEvent(Bundle payload) {
    EventClient client = runtime.client;
    Objects.requireNonNull(client);
    BundleEventRunnable task = new BundleEventRunnable(client, payload);
    client.executor.execute(task);
  }

  @Override
  public final void onActivityEvent(IObjectWrapper wrappedActivity, String label, String detail) {
    EventSdk sdk = runtime;
    // A null wrapper gives a null activity rather than a failure. A non-null wrapper must hold an
    // Activity, or the cast throws ClassCastException. Unwrapping happens on the caller's thread,
    // before the task is queued.
    Activity activity = wrappedActivity != null ? (Activity) ObjectWrapper.unwrap(wrappedActivity) : null;
    EventClient client = sdk.client;
    Objects.requireNonNull(client);
    ActivityEventRunnable task = new ActivityEventRunnable(client, activity, label, detail);
    client.executor.execute(task);
  }

  @Override
  public final String fetchString() {
    EventClient client = runtime.client;
    Objects.requireNonNull(client);
    BlockingResult result = new BlockingResult();
    StringRunnable task = new StringRunnable(client, result);
    client.executor.execute(task);
    return result.awaitString(500L);
  }

  @Override
  public final void onStringEvent(String key) {
    EventClient client = runtime.client;
    Objects.requireNonNull(client);
    StringEventRunnable task = new StringEventRunnable(client, key);
    client.executor.execute(task);
  }

  @Override
  public final long getTimestamp() {
    return runtime.client.getTimestamp();
  }

  @Override
  public final void cancelTask(String taskId) {
    EventClient client = runtime.client;
    Objects.requireNonNull(client);
    CancelTaskRunnable task = new CancelTaskRunnable(client, taskId);
    client.executor.execute(task);
  }

  @Override
  public final String fetchInstanceId() {
    EventClient client = runtime.client;
    Objects.requireNonNull(client);
    BlockingResult result = new BlockingResult();
    InstanceIdRunnable task = new InstanceIdRunnable(client, result);
    client.executor.execute(task);
    // The bound here is 50 instead of the 500 used by the other fetches, so the wait for the
    // instance id is ten times shorter.
    return result.awaitString(50L);
  }

  @Override
  public final String fetchLongString() {
    EventClient client = runtime.client;
    Objects.requireNonNull(client);
    BlockingResult result = new BlockingResult();
    LongStringRunnable task = new LongStringRunnable(client, result);
    client.executor.execute(task);
    return result.awaitString(500L);
  }
}
