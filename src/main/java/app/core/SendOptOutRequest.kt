/*
 * Sends an opt-out request through the facade's HTTP client; a null URI counts as success without
 * sending any request.
 */
package app.core

import java.io.IOException

class SendOptOutRequest(
    private val uri: String?,
    private val deps: VpnFacade
) {
    suspend fun send(): Boolean {
        return try {
            if (uri == null) {
                true
            } else {
                val authenticatedHttpClient = deps.httpClient
                val httpResponse =
                    authenticatedHttpClient.request(uri, RequestOptions.create())
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // returns false.
                httpResponse.rawResponse.code == 200
            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: Throwable) {
            deps.errorReporter.report(NonFatalException(4, "sendOptOutRequest failed", e))
            e.printStackTrace()
            false
        }
    }
}
