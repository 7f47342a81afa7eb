/*
 * Adapts one upstream flow to one of many downstream shapes: each emit looks at the kind fixed at
 * construction and either drops the value, forwards it unchanged, or forwards a value derived from
 * it. Because kind never changes, one collector instance applies the same rule to every value it
 * receives. Most branches cast with as, so feeding a kind the wrong upstream type throws
 * ClassCastException inside emit. Nothing is buffered; an accepted value reaches downstream before
 * emit returns.
 */
package app.flow23

import account4.AccountModel
import com.miralio.android.pa.api.model.Order.CloseReason as CloseCause
import account5.KycProfile
import account5.Profile
import closeposition.ClosePositionState
import com.miralio.features.terminal.impl.domain.models.Indicator
import app.di.DependencyProvider
import app.entity.LastOpenOrderEntity
import app.error4.ErrorWithAction
import com.miralio.terminal.connection.model.CloseReason
import instrument.Order
import kotlin.collections.CollectionsKt
import kotlinx.coroutines.flow.FlowCollector
import mapping.OrderEntityMapper
import app.notification5.NotificationSettingsContent
import notifications2.NotificationSettingsViewModel
import app.onboarding.ExdVideoOnboardingState
import optional.OptionalValue
import sorting.SwitchingComparator
import app.di8.TerminalComponent
import app.trade.dto.WsDataPendingOrder
import uistate.InitialState

/** Flow collector that filters or maps each value, as picked by [kind], before passing it to [downstream]. */
class SwitchingCollector(
    @JvmField
    val downstream: FlowCollector<Any?>,
    @JvmField
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Secondary constructor pins the kind to 7, so this collector turns every
     * NotificationSettingsContent into settings through the static toSettings call.
     */
    constructor(downstream: FlowCollector<Any?>, viewModel: NotificationSettingsViewModel) : this(downstream, 7)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0, 1, 2 and 21 pass only true values; false is dropped, and a null value
            // throws on the cast.
            0 -> { if (value as Boolean) downstream.emit(value) }
            1 -> { if (value as Boolean) downstream.emit(value) }
            2 -> { if (value as Boolean) downstream.emit(value) }
            // A null account is swallowed rather than forwarded, so downstream only sees non-null
            // AccountModel values.
            3 -> { (value as AccountModel?)?.let { downstream.emit(it) } }
            4 -> {
                val terminalComponent = value as TerminalComponent
                var realisticWallet: TerminalComponent? = terminalComponent
                // Only the account number decides forwarding; the component itself is what gets
                // emitted, not the account.
                val wsBaseUrl = DependencyProvider.getAccount(terminalComponent.context).number
                // Fake accounts are not forwarded
                if (wsBaseUrl == "fake") {
                    realisticWallet = null
                }
                realisticWallet?.let { downstream.emit(it) }
            }
            5 -> { if ((value as Profile).hasDeposit) downstream.emit(value) }
            6 -> downstream.emit(Unit)
            7 -> downstream.emit(NotificationSettingsViewModel.toSettings((value as NotificationSettingsContent).currentlyEnabled))
            // Unlike most branches this uses a safe cast, so values of other types are dropped
            // instead of throwing.
            8 -> { (value as? NotificationSettingsContent)?.let { downstream.emit(it) } }
            9 -> downstream.emit((value as ExdVideoOnboardingState).isJoinLoading)
            10 -> downstream.emit((value as List<*>).filterIsInstance<Indicator>())
            11 -> downstream.emit(DependencyProvider.getAccount((value as TerminalComponent).context))
            // Empty optionals are filtered out but the wrapper itself is forwarded; kind 13
            // instead unwraps to the inner value or null.
            12 -> { if ((value as OptionalValue<*>).value != null) downstream.emit(value) }
            13 -> downstream.emit((value as OptionalValue<*>).orNull())
            14 -> {
                // Entities are first mapped to position summaries, then rebuilt as Order objects
                // with the close reason translated between the two CloseReason types.
                val apiOrders = (value as List<LastOpenOrderEntity>).map { OrderEntityMapper.toPositionSummary(it) }
                val orders = apiOrders.map { order ->
                    val closeReason: CloseReason? = when (order.closeReason) {
                        null -> null
                        CloseCause.User -> CloseReason.User
                        CloseCause.StopLoss -> CloseReason.StopLoss
                        CloseCause.TakeProfit -> CloseReason.TakeProfit
                        CloseCause.CymeNex -> CloseReason.CymeNex
                    }
                    Order(
                        order.ticket,
                        order.type,
                        order.price,
                        order.volume,
                        order.symbol,
                        order.stopLoss,
                        order.takeProfit,
                        order.comment,
                        order.commission,
                        order.swap,
                        order.profit,
                        order.state,
                        order.marginRate,
                        order.openPrice,
                        order.closePrice,
                        order.openTime,
                        order.closeTime,
                        closeReason
                    )
                }
                downstream.emit(orders)
            }
            // Emits a Boolean: true only when the close result code is 0, so a code of 5 yields
            // false.
            15 -> downstream.emit((value as ClosePositionState).code == 0)
            16 -> { if ((value as Order).isTakeProfitOrder()) downstream.emit(value) }
            17 -> { if ((value as Order).isTakeProfitOrder()) downstream.emit(value) }
            18 -> { if ((value as Order).isStopLossOrder()) downstream.emit(value) }
            19 -> { if ((value as Order).isStopLossOrder()) downstream.emit(value) }
            20 -> downstream.emit(DependencyProvider.getAccount((value as TerminalComponent).context))
            21 -> { if (value as Boolean) downstream.emit(value) }
            // Emits true when the text exceeds 256 characters: a 257-character string gives true,
            // exactly 256 gives false.
            22 -> downstream.emit((value as String).length > 256)
            23 -> downstream.emit((value as Profile?)?.kycProfile)
            // A null KYC profile counts as having no deposit, so downstream always receives a
            // non-null Boolean.
            24 -> downstream.emit((value as KycProfile?)?.hasDeposit ?: false)
            25 -> downstream.emit(CollectionsKt.L((value as List<Order>).map { it.comment }))
            26 -> downstream.emit(value == InitialState)
            // The is check drops every other value silently instead of failing on a cast.
            27 -> { if (value is ErrorWithAction) downstream.emit(value) }
            // sortedWith returns a new sorted list, so the upstream list keeps its original order.
            28 -> downstream.emit((value as List<Any?>).sortedWith(SwitchingComparator(1)))
            else -> { if ((value as WsDataPendingOrder).getSymbol() != null) downstream.emit(value) }
        }
    }
}
