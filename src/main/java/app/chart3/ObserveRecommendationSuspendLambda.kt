package app.chart3

import app.flow.WrappedFlow
import app.async.u_2
import kotlinx.coroutines.flow.onEach

class ObserveRecommendationSuspendLambda(val viewModel: ChartViewModel) {
    suspend operator fun invoke() {
        // Nothing is observed unless the experiment check returns true. Each emission is forwarded
        // to indicatorState.
        if (viewModel.config.fetchCymeNexExperiment()) {
            val flow = WrappedFlow(viewModel.instrumentContext.instrumentState, 7)
            viewModel.launchFlow(u_2.K(flow, SyncStepLambda(10, viewModel, null)).onEach(viewModel.indicatorState::emit))
        }
    }
}
