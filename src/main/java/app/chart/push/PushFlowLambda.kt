/*
 * Runs one of four suspend bodies, chosen by flowKey, and reuses the constructor fields with a
 * different meaning in each branch. Keys 0 to 2 either call showPushes and emit a removed-alert
 * message or schedule HMR pushes and emit a created-alert message. Key 3 instead collects a flow
 * into an InputValueCollector. Each branch casts self, period, symbol and sink without a check, so
 * a caller must pass field types that match the chosen key or a ClassCastException follows.
 */
package app.chart.push

import account.repository2.DispatchLambda
import app.binding4.InputValueCollector
import app.instrument.HmrRange
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Shared suspend body for the HMR push toggles and the input collection; flowKey selects the variant.
class PushFlowLambda(private val flowKey: Int, private val toggled: Boolean, private val period: Any?, private val symbol: HmrRange?, private val sink: Any?, private val self: Any?) {
    /**
     * owner is used only by key 3, where it is handed to the collector.
     */
    public suspend fun run(owner: CoroutineScope) {
        when (flowKey) {
            0 -> {
                val viewModel = self as IndicatorViewModel
                // Key 0 ignores the toggled field and reads the view model's own state. A null
                // period ends the call with no push change and no message.
                val symbol = viewModel.attrs.period ?: return
                val event = viewModel.attrs.symbol
                if (viewModel._isAlarmActive.value) {
                    viewModel.pushScheduler.showPushes(event, symbol)
                    // refreshChannel keeps one buffered value and drops the oldest, so this emit
                    // does not suspend.
                    viewModel.refreshChannel.emit(viewModel.messageFactory.removedAlert(event, symbol))
                } else {
                    viewModel.pushScheduler.scheduleHmrPushes(event, symbol)
                    viewModel.refreshChannel.emit(viewModel.messageFactory.createdAlert(event, symbol))
                }
            }
            1 -> {
                val viewModel = self as InstrumentAlertsViewModel
                val symbol = period as String
                val event = this.symbol as HmrRange
                // For keys 1 and 2, toggled = true means pushes are currently on, so this branch
                // takes the removal path.
                if (toggled) {
                    viewModel.pushScheduler.showPushes(symbol, event)
                    viewModel.refreshRequests.emit(viewModel.messageFactory.removedAlert(symbol, event))
                } else {
                    viewModel.pushScheduler.scheduleHmrPushes(symbol, event)
                    viewModel.refreshRequests.emit(viewModel.messageFactory.createdAlert(symbol, event))
                }
            }
            2 -> {
                // Same logic as key 1, but it acts on NewAlertContext's scheduler and request
                // flow.
                val viewModel = self as NewAlertContext
                val symbol = period as String
                val event = this.symbol as HmrRange
                if (toggled) {
                    viewModel.pushScheduler.showPushes(symbol, event)
                    viewModel.refreshRequests.emit(viewModel.messageFactory.removedAlert(symbol, event))
                } else {
                    viewModel.pushScheduler.scheduleHmrPushes(symbol, event)
                    viewModel.refreshRequests.emit(viewModel.messageFactory.createdAlert(symbol, event))
                }
            }
            // Collection suspends this call until the period flow completes or owner is cancelled.
            3 -> {
                (period as Flow<*>).collect(InputValueCollector(owner, toggled, sink as InputLayout, self as DispatchLambda))
            }
        }
    }
}
