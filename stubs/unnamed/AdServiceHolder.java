// Stands in for the mobile ads SDK's holder of the ad service provider.
package unnamed;

/** The one ad service provider. */
public class AdServiceHolder {
    public static final AdServiceHolder INSTANCE = new AdServiceHolder();
    public final AdServiceProvider provider = new AdServiceProvider();
}
