// Stands in for the ad SDK's ad format type.
package unnamed;

/** Kinds of ads. */
public enum AdFormat {
    BANNER, INTERSTITIAL, NATIVE, APP_OPEN
}
