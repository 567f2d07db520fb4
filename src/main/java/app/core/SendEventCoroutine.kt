/*
 * Waits for the analytics init job if it is still active. It then records the event twice: on the
 * host as a record with legacy properties, and through browser analytics as JSON.
 */
package app.core

import org.json.JSONObject

class SendEventCoroutine(
    private val analytics: Analytics,
    private val event: AnalyticsEvent
) {

    suspend operator fun invoke() {
        val initJob = analytics.initJob
        if (initJob != null && initJob.isActive) {
            analytics.initJob?.join()
        }

        val props = event.properties()
        val jsonProps = props?.let(::JSONObject)

        analytics.host?.track(
            AnalyticsRecord().apply {
                eventName = event.name()
                eventProperties = props?.toLegacyProperties()
            }
        )

        BrowserAnalytics.getInstance(null).send(event.name(), jsonProps)
    }
}
