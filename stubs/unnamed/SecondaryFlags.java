// Stand-in: flags SDK type used by ServiceFlagReader; no job reaches it.
package unnamed;

import java.util.function.Supplier;

public class SecondaryFlags {
    public static SecondaryFlags instance;
    public Supplier<FlagSupplier> supplier;
}
