/*
 * Implements Transformer with one class whose behaviour is selected by the integer kind. Each kind
 * casts the untyped delegate and state to the types it needs, then handles the incoming value.
 * Most kinds pass a derived result to a delegate Transformer. One stops collection by throwing,
 * and unknown kinds go to an EventHandler. A delegate or state of the wrong type for its kind
 * fails with ClassCastException.
 */
package app.core

import com.caltarex.profile.core.data.entity.ProfileUser
import com.caltarex.purchase.manager.data.SubscriptionType
import com.caltarex.vpnclient.VpnClientState
import com.caltarex.vpncore.data.VpnServer
import com.caltarex.vpncore.data.VpnServerType
import java.io.Serializable

class SuspendActionRunner(
    val kind: Int,
    val delegate: Any?,
    val state: Any?
) : Transformer {
    /**
     * Reorders its arguments into the primary constructor. It accepts only a Serializable state
     * and a Transformer delegate.
     */
    constructor(state: Serializable, delegate: Transformer, kind: Int) : this(kind, delegate, state)

    /**
     * Every kind returns Unit, kind 6 by way of runAfterDelay.
     */
    override suspend fun transform(value: Any?): Any? {
        when (kind) {
            // Picks the first product that is ANNUAL and has a non-blank offerId. The delegate
            // always receives either a Failure or a Success.
            0 -> {
                val productsSource = state as SubscriptionProductsSource
                val annualSubscriptionProduct = (value as List<SubscriptionProduct>)
                    .find {
                        productsSource.viewModel.getSubscriptionType(it.details.productId) == SubscriptionType.ANNUAL &&
                            !it.details.offerId.isNullOrBlank()
                    }
                val result = if (annualSubscriptionProduct == null) {
                    Failure("No annual subscription product found.")
                } else {
                    Success(annualSubscriptionProduct.toPurchaseItem())
                }

                (delegate as Transformer).transform(result)
                return Unit
            }
            1 -> {
                val toEmit = state as PopProgress
                // Values are dropped until the counter reaches 1, and each dropped value adds one
                // to it. Starting from 0, the first value is swallowed and every later value is
                // forwarded.
                if (toEmit.value >= 1) {
                    (delegate as Transformer).transform(value)
                } else {
                    toEmit.value += 1
                }
                return Unit
            }
            2 -> {
                // An accepted value is stored in the holder and the abort exception carries this
                // runner. A rejected value just returns and collection goes on.
                val allow = (delegate as FirstValuePredicate).check(value)
                if (allow) {
                    val state = state as IpInfoHolder
                    state.value = value
                    throw AbortCollectionException(this)
                }
                return Unit
            }
            3 -> {
                val collector = delegate as Transformer
                // First non-null entry, kept only when it is a completed result
                val firstCompleteResult =
                    ((value as ResultBatch).items as Iterable<CompletedResult?>)
                        .firstOrNull { it != null }
                        as? CompletedResult

                // If the batch is empty or all null, or its first non-null item is another type,
                // the collector is not called.
                if (firstCompleteResult != null) {
                    collector.transform(firstCompleteResult)
                }
                return Unit
            }
            4 -> {
                val convertedUser = (state as ProfileUserConverter).convert(value as ProfileUser)
                (delegate as Transformer).transform(convertedUser)
                return Unit
            }
            5 -> {
                // Drops servers whose type equals FREE's value. The selected server is read again
                // for each item, and isConnected compares ids. With servers A and B and B
                // selected, only B is connected; with no selection, none is.
                val servers = (value as List<VpnServer>)
                    .filterNot { it.type == VpnServerType.FREE.value }
                    .map { server ->
                        val listBuilder = state as VpnServerListBuilder
                        val selectedServer =
                            (listBuilder.serviceHolder.getConnection().selectedServer as ObservableValue<*>).get() as VpnServer?
                        val isConnected = server.id == selectedServer?.id
                        VpnServerListItem(
                            serverItem = server,
                            serverItemType = listBuilder.typeResolver.resolve(server),
                            serverName = server.title,
                            isConnected = isConnected
                        )
                    }
                (delegate as Transformer).transform(servers)
                return Unit
            }
            6 -> {
                val out = this
                // The value is truncated to Int before the delay check.
                return out.runAfterDelay((value as Number).toInt())
            }
            7 -> {
                val out = state as VpnServerManager
                // Reads the flag source and forwards its boolean.
                val networkId = (out.flagSource as BooleanSource).read()
                (delegate as Transformer).transform(networkId)
                return Unit
            }
            8 -> {
                // Only DISCONNECTED is considered. It is forwarded just when the manager is active
                // and neither pending nor disconnecting; every other state is dropped.
                if (value == VpnClientState.DISCONNECTED) {
                    val out = state as VpnConnectionManager
                    if (!out.isConnectionPending && !out.isDisconnecting && out.isActive) {
                        (delegate as Transformer).transform(value)
                        return Unit
                    }
                }
                return Unit
            }
            9 -> {
                // A null value is replaced by the selector's default server; any other value
                // passes unchanged.
                val merged = value
                (delegate as Transformer).transform(
                    merged ?: (state as VpnServerSelector).defaultServer
                )
                return Unit
            }
            else -> {
                (delegate as EventHandler).handle(state as HandlerTarget, value as HandlerEvent)
                return Unit
            }
        }
    }

    /**
     * Sends FlowPhase.START at most once per holder. The flag is set before forwarding, so it is
     * not retried even if the delegate throws. Zero and negative values never start it.
     */
    suspend fun runAfterDelay(value: Int) {
        if (value > 0) {
            if (!(state as CompletableDeferredHolder).started) {
                (state).started = true
                (delegate as Transformer).transform(FlowPhase.START)
            }
        }
    }
}
