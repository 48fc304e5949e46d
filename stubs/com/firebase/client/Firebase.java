// Stands in for the legacy Firebase realtime database client (com.firebase.client.Firebase): node values come
// from the local JSON file named by the system property "firebase.database.file" (node path -> value).
package com.firebase.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** A reference to one database node; no server is contacted. */
public class Firebase {
    /** Listeners added and not removed; a value is delivered only to these. */
    private static final Set<ValueEventListener> ATTACHED = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<ValueEventListener, Boolean>()));
    public final String path;

    public Firebase(String path) {
        this.path = path;
    }

    /** The stand-in keeps nothing on the device, so it needs no context. */
    public static void setAndroidContext(Context context) {
    }

    /** Delivers the node's current value on the main thread; a node with no value gets no callback. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        String file = System.getProperty("firebase.database.file");
        if (file == null || path.isEmpty()) {
            return listener;
        }
        final Object value;
        try {
            value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).opt(path);
        } catch (IOException | JSONException e) {
            return listener;
        }
        // A missing or null node gets no callback, while the real client calls onDataChange with a
        // null snapshot; a value is delivered once and never on later changes.
        if (value != null && value != JSONObject.NULL) {
            ATTACHED.add(listener);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (ATTACHED.contains(listener)) {
                        listener.onDataChange(new DataSnapshot(value));
                    }
                }
            });
        }
        return listener;
    }

    /** Detaches the listener from every node: a value not yet delivered to it is dropped. */
    public void removeEventListener(ValueEventListener listener) {
        ATTACHED.remove(listener);
    }
}
