// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

public class WrappedObjects {
    public static Object unwrap(WrappedObject wrapped) { return null; }
}
