// Stand-in: protobuf-lite type used by ConfigEvent; no job reaches it.
package unnamed;

public abstract class LiteMessage<M, B> {
    public static <T> void registerDefaultInstance(Class<T> type, T instance) {}

    public abstract Object dynamicMethod(int opCode, Object arg0, Object arg1);

    /**
     * Returns null, unlike protobuf-lite's createBuilder, which asks dynamicMethod for a new
     * builder.
     */
    protected B createBuilder() { return null; }
}
