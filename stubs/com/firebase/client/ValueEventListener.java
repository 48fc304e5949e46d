// Stands in for the legacy Firebase client's ValueEventListener.
package com.firebase.client;

/** Receives a node's value. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(FirebaseError error);
}
