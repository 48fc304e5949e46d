// Stand-in: protobuf-lite type used by ConfigEvent; no job reaches it.
package unnamed;

public interface LiteMessageView {}
