/*
 * Collects a yes/no signal by reflectively calling a static method with the environment's context.
 * It records ENUM_TRUE or ENUM_FALSE on the builder's message. ENUM_FAILURE is recorded first, so
 * it remains whenever the call does not complete.
 */
package unnamed;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingBooleanSignal extends SignalCollector {

  public SettingBooleanSignal(SignalEnvironment environment, SignalLogger logger, int i) {
    super(environment, "", "", logger, i, 49);
  }

  @Override
  public final void applyBooleanSetting() throws IllegalAccessException, InvocationTargetException {
    SignalBuilder builder = this.builder;
    // Copy-on-write guard: the builder's instance is copied before its first mutation and
    // needsCopy is cleared, so later writes skip the copy. The check repeats before the second
    // write because this.builder is read again.
    if (builder.needsCopy) {
      builder.copyOnWrite();
      builder.needsCopy = false;
    }
    SignalMessage.setState((SignalMessage) builder.instance, SignalState.ENUM_FAILURE);
    try {
      // invoke(null, ...) calls a static method. Its result is unboxed to boolean, so the method
      // must return a non-null Boolean.
      boolean enabled = (Boolean) this.method.invoke(null, environment.context);
      SignalBuilder current = this.builder;
      SignalState state = enabled ? SignalState.ENUM_TRUE : SignalState.ENUM_FALSE;
      if (current.needsCopy) {
        current.copyOnWrite();
        current.needsCopy = false;
      }
      SignalMessage.setState((SignalMessage) current.instance, state);
    } catch (InvocationTargetException invocationTargetException) {
      // A missing setting leaves the state at ENUM_FAILURE.
      if (!(invocationTargetException.getTargetException()
          instanceof Settings.SettingNotFoundException)) {
        // Any other exception from the invoked method propagates, with the state already set to
        // ENUM_FAILURE.
        throw invocationTargetException;
      }
    }
  }
}
