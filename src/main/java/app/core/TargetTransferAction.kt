/*
 * Makes the same transfer call as SourceTransferAction, but into a TransferDestination2.
 */
package app.core

class TargetTransferAction(private val source: TokenSink, private val destination: TransferDestination2) {
    suspend operator fun invoke() {
        source.transfer(destination)
    }
}
