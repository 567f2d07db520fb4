/*
 * Final subclass that only forwards its size to the CoroutineFactory constructor.
 */
package app.core;

public final class ConfigurableSpacer extends CoroutineFactory {
    public ConfigurableSpacer(int size) {
        super(size);
    }
}
