/*
 * Pairs a ConfigValue with an Entity in two final fields set once by the constructor.
 */
package app.core;

public final class ConfigPair {
    public final ConfigValue first;
    public final Entity second;

    public ConfigPair(ConfigValue configValue, Entity entity) {
        this.first = configValue;
        this.second = entity;
    }
}
