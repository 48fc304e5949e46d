// Stands in for the consent SDK's data-use consent entry.
package unnamed;

/** One consent entry; value "1" is given, "0" refused. */
public class GdprInfo {
    public final String value;

    public GdprInfo(String value) {
        this.value = value;
    }
}
