/*
 * Contract for adding and removing ValueCallback listeners for configuration changes.
 */
package app.core;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(ValueCallback listener);
    void removeOnConfigurationChangedListener(ValueCallback listener);
}
