// Stands in for the consent SDK's GDPR consent entry.
package unnamed;

/** The GDPR consent entry (key "gdpr"). */
public class GdprInfoImpl extends GdprInfo {
    public GdprInfoImpl(String value) {
        super(value);
    }
}
