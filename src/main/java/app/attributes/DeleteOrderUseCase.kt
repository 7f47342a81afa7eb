/*
 * Deletes a pending order through the remote API and returns the first result of the delete flow.
 * deleteOrder looks up the order's instrument and creates one request id. It then logs a
 * user-action event and a trade-request event. Next it wraps the provider's update stream and a
 * request flow in a chain of wrappers. Finally it suspends on the first value that chain emits.
 */
package app.attributes

import account4.AccountModel
import account.repository.RepositoryOperations
import app.account.confirmation.ConfirmationFlowWrapper
import app.analytics.account.AccountAnalyticsEvent
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import app.async.FlowBuilder
import app.async.FlowCollector2
import kotlinx.coroutines.flow.first
import com.miralio.jalnetra.core.api.logTradingEvent
import app.core.util.CoreUtils
import app.database.AppServices
import app.effects.OrderSuspendLambda
import app.flow13.toLatestFlow
import app.heartbeat.MultiActionSuspendLambda
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toVolumeFormat
import app.market3.formatWithDecimals
import app.orders3.RemoteApi
import app.ui.compose.DispatchSuspendLambda
import account.details.flows.CommissionLambda
import terminal.account.view.FlowKindWrapper
import terminal.flow.SuspendingBranch

class DeleteOrderUseCase(
    private val provider: RemoteApi,
    private val account: AccountModel,
    private val instrumentProvider: RepositoryOperations,
    private val createRequestId: AppServices
) {
    suspend fun deleteOrder(order: Order): Any {
        // The instrument is resolved before any logging because its digits set the number of
        // decimals for the order price in both event summaries.
        val instrument = CoreUtils.requireInstrument(instrumentProvider, order.symbol)
        // One id is shared by the request event and by the lambdas that build the request and
        // handle its result, so log entries and responses for this delete can be matched.
        val requestId = createRequestId.randomUuid()
        // This user-action event carries no requestId; it identifies the order only by its ticket,
        // which is also used as tradingAccountId.
        logTradingEvent(
            AccountAnalyticsEvent(
                key = "delete_order",
                category = EventCategory.UserAction,
                level = EventLevel.Informational,
                accountNumber = account.accountNumber,
                summary = (("user clicks delete #" + order.ticket) + " " + android.support.v4.media.session.a_2.J(order.orderType)) + " " + order.volume.toVolumeFormat() + " lots " + order.symbol + " at " + order.price.formatWithDecimals(instrument.digits),
                tradingAccountId = order.ticket.toString()
            )
        )
        // Unlike the event above, this trade-category event includes requestId.
        logTradingEvent(
            AccountAnalyticsEvent(
                key = "delete_order_request",
                category = EventCategory.Trade,
                level = EventLevel.Informational,
                accountNumber = account.accountNumber,
                summary = (("request delete #" + order.ticket) + " " + android.support.v4.media.session.a_2.J(order.orderType)) + " " + order.volume.toVolumeFormat() + " lots " + order.symbol + " at " + order.price.formatWithDecimals(instrument.digits),
                tradingAccountId = order.ticket.toString(),
                requestId = requestId
            )
        )

        // The provider's update stream is paired with the order here and is combined with the
        // request flow below.
        val acks = provider.observeUpdates()
        val orderAcks = FlowKindWrapper(acks, order, 3)
        val request = toLatestFlow(DispatchSuspendLambda(this, requestId, order, null, 8))
        val branch = SuspendingBranch(orderAcks, request, CommissionLambda(3, null, 8), 7)
        val answers = ConfirmationFlowWrapper(branch, 5)
        val started = FlowBuilder(answers, OrderSuspendLambda(requestId, this, order, instrument, null))
        val handled = FlowCollector2(started, MultiActionSuspendLambda(19, requestId, this, order, instrument, null), 0)
        // first() suspends until the chain emits a value and then cancels the rest of the flow; if
        // the chain completes without emitting, it throws NoSuchElementException.
        return handled.first()
    }
}
