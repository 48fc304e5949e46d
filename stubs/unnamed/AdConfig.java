// Stands in for the consent/ad SDK's init configuration.
package unnamed;

import android.content.Context;

/** What the app hands AdSdk.init: a consent listener or the app's credentials. */
public class AdConfig {
    public final int type;
    public GdprListener listener;
    public Context context;
    public String appId;
    public String appSignature;

    public AdConfig(int type) {
        this.type = type;
    }
}
