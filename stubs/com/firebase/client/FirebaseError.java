// Stands in for the legacy Firebase client's FirebaseError; the stand-in never cancels a listener.
package com.firebase.client;

/** Why a listener was cancelled. */
public class FirebaseError {
    /**
     * A public field here; the legacy FirebaseError exposes its text through getMessage() and also
     * carries an error code.
     */
    public final String message;

    public FirebaseError(String message) {
        this.message = message;
    }
}
