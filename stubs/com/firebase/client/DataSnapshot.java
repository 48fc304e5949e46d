// Stands in for the legacy Firebase client's DataSnapshot.
package com.firebase.client;

/** The value of a node at one moment. */
public class DataSnapshot {
    public final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value as the given type; any value reads as its text when a String is asked for. */
    public <T> T getValue(Class<T> type) {
        return type.cast(type == String.class ? String.valueOf(value) : value);
    }
}
