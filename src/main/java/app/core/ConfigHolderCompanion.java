package app.core;

/**
 * ConfigHolder2's companion; it holds nothing of its own.
 */
public final class ConfigHolderCompanion {
    public static final ConfigHolderCompanion INSTANCE = new ConfigHolderCompanion();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ConfigHolderCompanion() {
    }
}
