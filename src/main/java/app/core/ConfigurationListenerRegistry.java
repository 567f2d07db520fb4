package app.core;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(ValueConsumer listener);
    void removeOnConfigurationChangedListener(ValueConsumer listener);
}
