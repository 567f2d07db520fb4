package app.core

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a waiting product-details query once with the store's answer: the products
 * (ProductDetailsEntry) when it is OK, else an exception with the store's code and message. A
 * second answer (the timeout after a late reply, or the reverse) is ignored.
 */
class ProductDetailsCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val repository: PurchaseRepository,
) {
    fun onResult(result: ResponseInfo, details: List<Any?>) {
        if (!continuation.isActive) {
            return
        }
        if (result.responseCode == 0) {
            continuation.resume(details)
        } else {
            continuation.resumeWithException(IllegalStateException("Product details query failed: $result"))
        }
    }
}
