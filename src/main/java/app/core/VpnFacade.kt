package app.core

import okhttp3.OkHttpClient

/**
 * What the opt-out request (SendOptOutRequest) goes through: the HTTP client for the app's API
 * and the reporter of the failures the app survives.
 */
class VpnFacade(
    @JvmField val httpClient: OkHttpClient = OkHttpClient(),
    @JvmField val errorReporter: ErrorTracker = ErrorReporter,
)
