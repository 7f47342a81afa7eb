/*
 * Routes flow values into the orders fragment's load-state handling while the owner is at least in
 * the given lifecycle state, restarting collection on each re-entry.
 */
package cymenex.orders.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import kotlinx.coroutines.flow.Flow

class CymeNexErrorObserver(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: CymeNexOrdersFragment,
) {

    suspend operator fun invoke() {
        owner.repeatOnLifecycle(lifecycleState) {
            // Kind 1 sends values to the paging load-state branch.
            CymeNexOrdersFlowCollector(
                flow = flow,
                fragment = fragment,
                kind = 1,
            )(this)
        }
    }
}
