// Stand-in: analytics SDK type used by AppEventBridge; no job reaches it.
package unnamed;

public interface WrappedObject {}
