package app.core;

/**
 * The crash reporter's event store: keeps error reports until they are sent. Built lazily by
 * ServiceFactory type 3 for TrackerOwner. (EventQueue is a different class: the emoji loader's
 * queue that ErrorHandlingSubscriber drives.)
 */
public final class EventStore {
    public final AppConfigHolder config;
    public final StorageInfo logger;
    public final LibraryInfo notifier;
    public final InternalErrorsHelper backgroundTasks;
    public final InternalErrorsTracker delegate;
    public final CallbackRegistry callbacks;

    /**
     * Keeps the six collaborators exactly as given; nothing is checked or built here.
     */
    public EventStore(AppConfigHolder config, StorageInfo logger, LibraryInfo notifier, InternalErrorsHelper backgroundTasks, InternalErrorsTracker delegate, CallbackRegistry callbacks) {
        this.config = config;
        this.logger = logger;
        this.notifier = notifier;
        this.backgroundTasks = backgroundTasks;
        this.delegate = delegate;
        this.callbacks = callbacks;
    }
}
