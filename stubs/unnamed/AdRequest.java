// Stands in for the mobile ads SDK's AdRequest and its Builder.
package unnamed;

/** An ad request: the settings its builder collected. */
public class AdRequest {
    public final AdLoadSettings loadSettings;

    public AdRequest(Builder builder) {
        loadSettings = builder.settings;
    }

    /** Collects request settings. */
    public static class Builder {
        public final AdLoadSettings settings = new AdLoadSettings();
    }
}
