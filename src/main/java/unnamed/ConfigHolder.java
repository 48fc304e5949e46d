/*
 * Holds one public ConfigData reference that neither constructor sets, so it stays null until
 * assigned.
 */
package unnamed;

public final class ConfigHolder implements Configurable {
  public ConfigData config;

  public ConfigHolder(ConfigAccess access) {}

  public ConfigHolder() {}
}
