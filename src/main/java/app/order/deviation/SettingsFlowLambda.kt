package app.order.deviation

import app.async.DispatcherHolder2
import kotlinx.coroutines.flow.FlowCollector
import app.async.FlowUtils
import kotlinx.coroutines.flow.flowOf
import fieldstate.OrderItem
import app.paging.SuspendBlock
import tasks3.FlowCombiner

class SettingsFlowLambda(
    private val kind: Int,
    private val viewModel: OrderModesViewModel,
) {
    suspend fun invoke(flowCollector: FlowCollector<*>, orderItemOrNull: OrderItem?) {
        // Without an order item, a flowOf(null) stands in, so the combine step still has
        // a selected-mode source.
        val selectedModeFlow = orderItemOrNull?.flow() ?: flowOf(null)
        val loadingStateFlow = viewModel.loading
        val transform = SelectedModeLambda(kind, viewModel, null)

        // The collector is prepared before combining starts.
        FlowUtils.prepare(flowCollector)

        // Combines the selected mode flow with the loading state and emits the results into the collector
        FlowCombiner.combineWith(
            SuspendBlock(transform, null, 21),
            flowCollector,
            DispatcherHolder2,
            arrayOf(selectedModeFlow, loadingStateFlow),
        )
    }
}
