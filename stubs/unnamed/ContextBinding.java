// Stand-in: dependency-injection type used by ContextSupplier; no job reaches it.
package unnamed;

public class ContextBinding<T> {
    public ContextBinding(ContextHolder holder, T values) {}
}
