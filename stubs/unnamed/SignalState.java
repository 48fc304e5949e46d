// Stand-in: ad-signals SDK type used by SettingBooleanSignal; no job reaches it.
package unnamed;

public enum SignalState { ENUM_FAILURE, ENUM_TRUE, ENUM_FALSE }
