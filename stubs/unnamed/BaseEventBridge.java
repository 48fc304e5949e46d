// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class BaseEventBridge {
    public abstract String getAppId();
    public abstract String fetchOrigin();
    public abstract void dispatchEvent(String source, String eventName, Bundle eventData);
    public abstract void onBundleEvent(Bundle payload);
    public abstract void onActivityEvent(IObjectWrapper wrappedActivity, String label, String detail);
    public abstract String fetchString();
    public abstract void onStringEvent(String key);
    public abstract long getTimestamp();
    public abstract void cancelTask(String taskId);
    public abstract String fetchInstanceId();
    public abstract String fetchLongString();
}
