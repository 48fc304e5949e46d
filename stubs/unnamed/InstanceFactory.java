// Stand-in: dependency-injection type used by ContextSupplier; no job reaches it.
package unnamed;

public interface InstanceFactory {
    Object get();
}
