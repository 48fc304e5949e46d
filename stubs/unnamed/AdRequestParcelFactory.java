// Stands in for the mobile ads SDK's request parcel factory.
package unnamed;

import android.content.Context;

/** Turns request settings into what the ad loader takes; the stand-in passes them on as they are. */
public class AdRequestParcelFactory {
    public static final AdRequestParcelFactory INSTANCE = new AdRequestParcelFactory();

    public AdLoadSettings create(Context context, AdLoadSettings settings) {
        return settings;
    }
}
