/*
 * Runs only when the config check passes. transformLatest cancels work for an outdated instrument
 * state, and every value it produces is emitted into indicatorState.
 */
package app.chart3

import app.flow.WrappedFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.onEach

class ObserveRecommendationSuspendLambda(val viewModel: ChartViewModel) {
    suspend operator fun invoke() {
        if (viewModel.config.fetchCymeNexExperiment()) {
            val flow = WrappedFlow(viewModel.instrumentContext.instrumentState, 7)
            viewModel.launchFlow(flow.transformLatest(SyncStepLambda(10, viewModel, null)).onEach(viewModel.indicatorState::emit))
        }
    }
}
