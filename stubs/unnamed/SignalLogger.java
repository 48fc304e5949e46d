// Stand-in: ad-signals SDK type used by SettingBooleanSignal; no job reaches it.
package unnamed;

public interface SignalLogger {}
