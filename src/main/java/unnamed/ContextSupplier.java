/*
 * Each get() builds a new ContextBinding from the provider's current ContextHolder and
 * SharedValues.DEFAULT, so callers never share a binding instance.
 */
package unnamed;

public final class ContextSupplier implements InstanceFactory {
    public final LazyProvider<ContextHolder> provider;

    public ContextSupplier(Registrar registrar, LazyProvider<ContextHolder> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ContextBinding<>(this.provider.get(), SharedValues.DEFAULT);
    }
}
