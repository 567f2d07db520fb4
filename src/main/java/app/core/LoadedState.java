package app.core;

/**
 * The subscription buttons' first state: the offers are still being fetched, so the group shows
 * its loading layout.
 */
public final class LoadedState implements SubscriptionButtonsState {
    /**
     * The one shared instance with no fields, so comparing by identity is enough.
     */
    public static final LoadedState INSTANCE = new LoadedState();

    private LoadedState() {
    }

    @Override
    public String toString() {
        // Logs show what the group displays, not the class name.
        return "Loading";
    }
}
