/*
 * Waits for waitForInternetConnection, then runs the computation and passes any thrown error to
 * the handler instead of rethrowing it.
 */
package app.core

class TryRunAndReport(
    private val connector: NetworkInfoProvider,
    private val action: Computation,
    private val errorHandler: CheckedChangeListener
) {

    suspend operator fun invoke() {
        waitForInternetConnection(connector)
        runCatching {
            action.compute()
        }.onFailure {
            errorHandler.onError(it)
        }
    }
}
