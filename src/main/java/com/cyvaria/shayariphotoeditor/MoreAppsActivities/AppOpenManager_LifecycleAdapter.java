package com.cyvaria.shayariphotoeditor.MoreAppsActivities;

import unnamed.GeneratedAdapter;
import unnamed.Lifecycle;
import unnamed.LifecycleOwner;
import unnamed.MethodCallsLogger;

/**
 * Lifecycle adapter that dispatches ON_START to AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager mReceiver) {
        this.appOpenManager = mReceiver;
    }

    /**
     * Calls with onAny set are ignored. ON_START is the only event forwarded.
     */
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if onStart was already dispatched
                Integer previous = logger.calledMethods.get("onStart");
                // Bit 1 of the stored mask marks onStart. Other bits are preserved when it is set.
                int mask = previous != null ? previous : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.calledMethods.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
            return;
        }
    }
}
