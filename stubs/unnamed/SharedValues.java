// Stand-in: dependency-injection type used by ContextSupplier; no job reaches it.
package unnamed;

public final class SharedValues {
    public static final SharedValues DEFAULT = new SharedValues();
}
