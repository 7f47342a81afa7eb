package app.buffers

import kotlinx.coroutines.flow.FlowCollector

// Both kinds emit the same value.
class CollectFlowLambda(private val viewModel: TerminalViewModel, private val kind: Int) {
    /**
     * Emits one isMt4Restricted snapshot per call; kind is never read.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        emitState(collector)
    }

    private suspend fun emitState(collector: FlowCollector<Boolean>) {
        collector.emit(viewModel.isMt4Restricted())
    }
}
