package app.core

import kotlinx.coroutines.handleCoroutineException
import okhttp3.TlsVersion
import kotlin.coroutines.CoroutineContext

/**
 * Small bridges to kotlinx and okhttp that AppUtils calls.
 */
object CoreHelpers {
    /** Hands a failure to the context's exception handler (or the thread's, when it has none). */
    @JvmStatic
    fun handleException(exception: Throwable, context: CoroutineContext) {
        // The argument order differs from kotlinx: the context comes first and the exception
        // second.
        handleCoroutineException(context, exception)
    }

    /** The TLS version for its Java name, such as "TLSv1.3". */
    @JvmStatic
    fun tlsVersionOf(javaName: String): TlsVersion = TlsVersion.forJavaName(javaName)
}
