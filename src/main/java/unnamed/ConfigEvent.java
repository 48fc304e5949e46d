/*
 * Message with three fields: name, timestamp and enabled. Its static setters write a field and
 * mark it present in bitField0. The static block creates and registers one shared default
 * instance, and dynamicMethod answers base-class requests by opcode.
 */
package unnamed;

public final class ConfigEvent extends LiteMessage<ConfigEvent, ConfigEventBuilder> implements LiteMessageView {
  /**
   * Presence bits are 1 for name, 2 for timestamp and 4 for enabled. Setters only OR bits in, so a
   * set bit stays set; setting name then enabled gives 1 | 4 = 5.
   */
  private int bitField0;
  private String name = "";
  private long timestamp;
  private boolean enabled;

  private static final ConfigEvent DEFAULT_INSTANCE;
  static {
    ConfigEvent cE = new ConfigEvent();
    DEFAULT_INSTANCE = cE;
    LiteMessage.registerDefaultInstance(ConfigEvent.class, cE);
  }

  @Override
  public final Object dynamicMethod(int opCode, Object field1, Object field2) {
    // The opcode is shifted down by one. For example, opCode 4 becomes case 3 and returns a new
    // ConfigEvent, and opCode 1 returns byte 1.
    switch (opCode - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] fields = new Object[]{ "", "", "", "" };
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new ConfigEvent();
      case 4:
        return new ConfigEventBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ConfigEventBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static ConfigEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setEnabled(ConfigEvent e, boolean b) {
    e.bitField0 |= 4;
    e.enabled = b;
  }

  public static void setName(ConfigEvent e, String str) {
    e.bitField0 |= 1;
    e.name = str;
  }

  public static void setTimestamp(ConfigEvent e, long l) {
    e.bitField0 |= 2;
    e.timestamp = l;
  }
}
