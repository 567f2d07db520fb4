/*
 * Adapts a Retrofit call for a Kotlin suspend function, awaiting either a body or a Unit result on
 * the continuation that Kotlin passes as the last argument.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

class SuspendCallAdapter(
    requestFactory: RequestFactory,
    callFactory: okhttp3.Call.Factory,
    responseConverter: Converter<ResponseBody, Any>,
    private val callAdapter: CallAdapter<Any, Call<Any>>,
    private val isUnitReturn: Boolean
) : CallAdapterBase(requestFactory, callFactory, responseConverter) {

    override fun adapt(call: Call<Any>, args: Array<out Any>): Any? {
        val call = callAdapter.adapt(call)
        val continuation = args.last() as Continuation<Any?>

        return try {
            if (isUnitReturn) {
                call.awaitUnitOrErrorResult(continuation)
            } else {
                call.awaitOrErrorResult(continuation)
            }
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            // Any other failure is handed to the continuation, and COROUTINE_SUSPENDED tells the
            // caller that the outcome arrives there.
            e.suspendAndThrow(continuation)
            COROUTINE_SUSPENDED
        }
    }
}
