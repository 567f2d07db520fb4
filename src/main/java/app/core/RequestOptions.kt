package app.core

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * How a request through the app's HTTP client is made: its method, a plain GET unless said.
 */
class RequestOptions(@JvmField val method: String = "GET") {
    /**
     * create() gives a plain GET, for Java callers that cannot use default arguments.
     */
    companion object {
        @JvmStatic
        fun create(): RequestOptions = RequestOptions()
    }
}

/**
 * Makes the request on the calling thread and closes the response: the caller reads its status
 * (a GET sends no body).
 */
fun OkHttpClient.request(uri: String, options: RequestOptions): HttpResponse =
    newCall(Request.Builder().url(uri).method(options.method, null).build()).execute().use { HttpResponse(it) }
