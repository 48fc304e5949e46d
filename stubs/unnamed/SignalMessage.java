// Stand-in: ad-signals SDK type used by SettingBooleanSignal; no job reaches it.
package unnamed;

public class SignalMessage {
    public static void setState(SignalMessage message, SignalState state) {}
}
