package app.core;

/**
 * The KoinApplication startKoin builds; the declaration receives it as a KoinApplication.
 */
public final class AppBuilder extends KoinApplication {

    /**
     * It has no state of its own; everything comes from KoinApplication.
     */
    public AppBuilder() {
    }
}
