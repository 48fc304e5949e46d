// Stands in for the mobile ads SDK's LoadAdError.
package unnamed;

/** Why an ad did not load. */
public class LoadAdError {
    /**
     * Public fields here, where the Google Mobile Ads class exposes getCode, getMessage and a
     * domain.
     */
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
