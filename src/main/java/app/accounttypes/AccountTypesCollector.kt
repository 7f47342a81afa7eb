/*
 * Runs as a suspend block that watches repository state through snapshotFlow and reports each
 * OnTypeSelected to onTypeSelected. kind 0 and every other kind use different state readers and
 * collector chains.
 */
package app.accounttypes

import androidx.compose.runtime.snapshotFlow
import app.compose3.CollectorAdapter
import app.flow20.ChartStateMapper
import app.tabs5.FlowStepCollector
import kotlinx.coroutines.CoroutineScope

class AccountTypesCollector(
    private val onTypeSelected: (AccountTypesActions.OnTypeSelected) -> Unit,
    private val repository: l0.z_2,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow does not complete on its own, so collect suspends until the calling scope
        // is cancelled or the chain throws.
        when (kind) {
            0 -> {
                val flow = snapshotFlow(l0.d_2(4, repository))
                val collector = TypeSelectedCollector(onTypeSelected)
                flow.collect(ChartStateMapper(collector, 28))
            }

            else -> {
                val flow = snapshotFlow(l0.d_2(5, repository))
                val collector = CollectorAdapter(2, onTypeSelected)
                flow.collect(FlowStepCollector(collector, repository, 5))
            }
        }
    }
}
