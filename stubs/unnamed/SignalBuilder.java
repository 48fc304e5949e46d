// Stand-in: ad-signals SDK type used by SettingBooleanSignal; no job reaches it.
package unnamed;

public class SignalBuilder {
    public boolean needsCopy;
    public Object instance;

    public void copyOnWrite() {}
}
