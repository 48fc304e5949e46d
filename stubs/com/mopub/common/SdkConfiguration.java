// Stands in for MoPub's SdkConfiguration and its Builder.
package com.mopub.common;

/** The ad unit id MoPub is initialised with. */
public class SdkConfiguration {
    public final String adUnitId;

    public SdkConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Builds a configuration for one ad unit id. */
    public static class Builder {
        public final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId);
        }
    }
}
