/*
 * Collects a flow through a SummaryCollector bound to the CymeNexOrderAdapter while the owner is
 * at least in the given lifecycle state, restarting on each re-entry.
 */
package cymenex.orders.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.collectors.SummaryCollector
import app.ui.stoporder.CymeNexOrderAdapter
import kotlinx.coroutines.flow.Flow

class VellaToObserver(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<*>,
    private val viewModel: CymeNexOrderAdapter,
) {

    suspend operator fun invoke() {
        owner.repeatOnLifecycle(lifecycleState) {
            // A new collector is built on every restart.
            val collector = SummaryCollector(
                flow,
                null,
                viewModel,
                21,
            )
            collector(this)
        }
    }
}
