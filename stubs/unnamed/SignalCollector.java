// Stand-in: ad-signals SDK type used by SettingBooleanSignal; no job reaches it.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class SignalCollector {
    public SignalEnvironment environment;
    public SignalBuilder builder;
    public Method method;

    public SignalCollector(SignalEnvironment environment, String className, String methodName,
            SignalLogger logger, int id, int signalId) {
        this.environment = environment;
    }

    public abstract void applyBooleanSetting() throws IllegalAccessException, InvocationTargetException;
}
