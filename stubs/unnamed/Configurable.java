// Stand-in: config SDK type used by ConfigHolder; no job reaches it.
package unnamed;

public interface Configurable {}
