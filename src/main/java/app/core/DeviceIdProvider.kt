package app.core

/**
 * The device id purchases are made under: the analytics device id, once analytics has one.
 */
class DeviceIdProvider {

    /**
     * Suspends until analytics has an id; the result is never null.
     */
    suspend fun getDeviceId(): String = AnalyticsProvider.get().awaitDeviceId()
}
