// Stands in for the consent SDK's GDPR listener.
package unnamed;

/** Told when the consent SDK has checked the user's consent. */
public interface GdprListener {
    void onConsentChecked();
}
