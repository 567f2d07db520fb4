/*
 * A suspending wrapper that transfers from the token sink into a TransferDestination.
 */
package app.core

class SourceTransferAction(private val source: TokenSink, private val destination: TransferDestination) {
    suspend operator fun invoke() {
        source.transfer(destination)
    }
}
