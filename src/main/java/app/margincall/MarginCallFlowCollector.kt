package app.margincall

import app.ui.state.MarginCallModel
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on models with a margin call, at most once per [debounceTime] millis
 */
internal class MarginCallFlowCollector(
    private val downstream: FlowCollector<MarginCallModel>,
    private val alertState: MarginCallFlowProvider
) : FlowCollector<MarginCallModel> {

    override suspend fun emit(value: MarginCallModel) {
        val currentTime = System.currentTimeMillis()
        // lastNotifiedAt starts at 0, so the first margin call always passes. For example, if the
        // last call was at 10_000 and now is 65_000, 55_000 < 60_000 and the model is dropped.
        val shouldEmit = synchronized(alertState) {
            val isDebounceTimeExpired = currentTime - alertState.lastNotifiedAt >= debounceTime

            // Models without a margin call are dropped and leave the timestamp unchanged.
            if (isDebounceTimeExpired && value.hasMarginCall) {
                // Set before the downstream emit, so the window starts even if the downstream suspends
                // or fails.
                alertState.lastNotifiedAt = currentTime
                true
            } else {
                false
            }
        }
        if (shouldEmit) {
            downstream.emit(value)
        }
    }
}

/**
 * Turns margin call models into alerts for the current activity; nothing is emitted while there is
 * no current activity.
 */
internal class AttemptCollector(
    private val downstream: FlowCollector<MarginCallUiModel>,
    private val alertState: MarginCallFlowProvider
) : FlowCollector<MarginCallModel> {

    override suspend fun emit(value: MarginCallModel) {
        // With no activity the alert is dropped, but the throttle window has already started.
        val context = alertState.currentActivityProvider.currentActivity() ?: return
        val alert = MarginCallUiModel(
            context.getString(R.string.trade_alert_margin_call_title),
            context.getString(R.string.trade_alert_margin_call_text)
        )
        downstream.emit(alert)
    }
}
