/*
 * Passes process lifecycle events to AppOpenManager.onStart, its one annotated method. The pass
 * for ON_ANY handlers and every event except ON_START do nothing. When a logger is given, onStart
 * runs only if approveCall has not already approved the same call.
 */
package com.cyvaria.shayariphotoeditor.MoreAppsActivities;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter that dispatches ON_START to AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager mReceiver) {
        this.appOpenManager = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // AppOpenManager has no ON_ANY handler, so the onAny pass has nothing to call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if onStart was already dispatched
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            appOpenManager.onStart();
            return;
        }
    }
}
