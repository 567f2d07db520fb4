package app.core

/**
 * What builds the analytics user properties (UserPropertiesBuilderCoroutine): where they come
 * from, and the crash reporter a failure to build them is reported to.
 */
interface SubscriptionsObserver {
    val dataSource: UserPropertiesSource
    /**
     * The Lazy means the logger is created on first access, not together with the observer.
     */
    val errorHandler: Lazy<RemoteExceptionsLogger>
}
