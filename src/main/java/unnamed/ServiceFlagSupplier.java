package unnamed;

public final class ServiceFlagSupplier implements FlagSupplier {
  public static final FlagSupplier INSTANCE = new ServiceFlagSupplier();

  @Override
  public final Object get() {
    // Touches FlagRegistry so it is initialized before the value is read.
    Flag<Long> flag = FlagRegistry.longFlag;
    return PrimaryFlags.supplier.get().readValue();
  }
}
