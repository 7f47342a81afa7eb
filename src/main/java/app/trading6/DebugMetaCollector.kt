/*
 * Watches connection state for margin calls and logs trading events. The state flow is mapped
 * through a SuspendBlock, buffered, debounced by a DispatchLambda that shares result and flagRef,
 * and collected. flagRef holds the previous margin-call status between emissions.
 */
package app.trading6

import account.repository2.DispatchLambda
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import app.async.ActionEntry
import app.async.FlowUtils
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import app.async.internal.FlowMarkers
import com.miralio.jalnetra.core.api.logTradingEvent
import app.connection.AppConnectionManager
import app.connection.StateTag
import app.di8.AppComponent
import app.flow13.CoroutineDispatchers
import app.paging.SuspendBlock
import io.sentry.internal.debugmeta.c_2
import kotlin.jvm.internal.Ref
import paymentmodel.PaymentRequestData

internal suspend fun AppComponent.collectDebugMeta(result: Ref.ObjectRef<*>, flagRef: Ref.BooleanRef) {
    // The session source is cast to both StateTag and AppConnectionManager, so it must be both.
    val source = (this.sessionProvider.get()) as StateTag
    val provider = c_2(source, this.parentComponent.detailsFactory.get() as CoroutineDispatchers)
    val upstream = FlowUtils.transformFlow((source as AppConnectionManager).stateFlow, SuspendBlock(null, provider, 6)).buffer()
    val flow = upstream.debounce(DispatchLambda(21, result, flagRef) as (Any?) -> Long).buffer()
    flow.collect(
        ActionEntry(FlowMarkers.DEFAULT, { model ->
            val accountNumber = model.accountNumber
            // A start event is logged for every model that has a margin call, not just the first.
            if (model.hasMarginCall) {
                logTradingEvent(PaymentRequestData("margin_call_started", EventCategory.Trade, EventLevel.Informational, accountNumber, "margin call started"))
            } else if (flagRef.element) {
                logTradingEvent(PaymentRequestData("margin_call_finished", EventCategory.Trade, EventLevel.Informational, accountNumber, "margin call finished"))
            }
            // Updated after logging, so the next emission compares against this one. For example,
            // true then false logs started then finished, and false then false logs nothing.
            flagRef.element = model.hasMarginCall
        }, 0)
    )
}
