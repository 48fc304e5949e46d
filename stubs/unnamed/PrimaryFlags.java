// Stand-in: flags SDK type used by ServiceFlagSupplier; no job reaches it.
package unnamed;

import java.util.function.Supplier;

public abstract class PrimaryFlags {
    public static Supplier<PrimaryFlags> supplier;

    public abstract Object readValue();
}
