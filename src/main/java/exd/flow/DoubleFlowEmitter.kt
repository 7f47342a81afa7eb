package exd.flow

import kotlinx.coroutines.flow.FlowCollector
import summary.Summary

// Emits one of the two values of the summary, chosen by id
class DoubleFlowEmitter(
    val source: Summary,
    val id: Int,
) : suspend (FlowCollector<Double>) -> Unit {

    /**
     * Emits exactly one value per collection. Id 0 gives balance, and any other id gives
     * secondaryBalance.
     */
    override suspend fun invoke(collector: FlowCollector<Double>) {
        when (id) {
            0 -> collector.emit(source.balance)
            else -> collector.emit(source.secondaryBalance)
        }
    }
}
