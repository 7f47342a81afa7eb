package app.margincall

import app.activity2.ActivityTracker
import app.alerts.CampaignStatus
import app.ui.state.MarginCallModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Minimum time in millis between two emitted margin calls.
 */
internal const val debounceTime: Long = 60_000

/**
 * Provides a flow of margin call alerts, emitted at most once per [debounceTime] across all collectors.
 */
class MarginCallFlowProvider(
    private val listenMarginCallUseCase: io.sentry.internal.debugmeta.c_2,
    val currentActivityProvider: ActivityTracker
) : CampaignStatus {

    /**
     * Written for every upstream model, including those the throttle later drops.
     */
    @Volatile
    var lastNotificationKey: String? = null

    /**
     * Time of the last emitted margin call, shared by all collectors.
     */
    @Volatile
    var lastNotifiedAt: Long = 0

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun marginCallFlow(): Flow<MarginCallUiModel> {
        // transformLatest cancels the margin call flow of the previous state as soon as a new
        // state arrives.
        val marginCalls = listenMarginCallUseCase.e.stateFlow()
            .transformLatest { state -> emitAll(listenMarginCallUseCase.e.marginCalls(state)) }
            .onEach { model -> lastNotificationKey = model.toString() }
        // Each collect gets its own collector, but all of them read and write lastNotifiedAt on
        // this provider. That makes the window shared across collectors.
        val throttled = object : Flow<MarginCallModel> {
            override suspend fun collect(collector: FlowCollector<MarginCallModel>) {
                marginCalls.collect(MarginCallFlowCollector(collector, this@MarginCallFlowProvider))
            }
        }
        // Every collect starts a new collection of the upstream state flow.
        return object : Flow<MarginCallUiModel> {
            override suspend fun collect(collector: FlowCollector<MarginCallUiModel>) {
                throttled.collect(AttemptCollector(collector, this@MarginCallFlowProvider))
            }
        }
    }
}
