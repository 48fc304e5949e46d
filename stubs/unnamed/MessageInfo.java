// Stand-in: protobuf-lite type used by ConfigEvent; no job reaches it.
package unnamed;

public class MessageInfo {
    public MessageInfo(LiteMessageView defaultInstance, String info, Object[] objects) {}
}
