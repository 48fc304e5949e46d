// Stand-in: ad-signals SDK type used by SettingBooleanSignal; no job reaches it.
package unnamed;

import android.content.Context;

public class SignalEnvironment {
    public Context context;
}
