// Stands in for Facebook Audience Network's AdSettings: keeps the test devices the app names.
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/** Audience Network settings: the registered test device ids. */
public class AdSettings {
    public static final Set<String> testDevices = new LinkedHashSet<>();

    public static void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }
}
