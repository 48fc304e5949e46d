package unnamed;

public final class ServiceFlagReader implements FlagSupplier {
  public static final FlagSupplier INSTANCE = new ServiceFlagReader();

  @Override
  public final Object get() {
    // Touches FlagRegistry so it is initialized before the value is read.
    Flag<Long> flag = FlagRegistry.longFlag;
    return SecondaryFlags.instance.supplier.get().get();
  }
}
