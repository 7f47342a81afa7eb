/*
 * Runs a BatchEvent over the given flow, adapter and fragment each time the owner reaches the
 * given lifecycle state. repeatOnLifecycle cancels it below that state and returns only when the
 * lifecycle is destroyed.
 */
package cymenex.orders.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.adapter2.DelegatesAdapter
import app.coroutine7.BatchEvent
import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import kotlinx.coroutines.flow.Flow

class OrdersStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val delegates: DelegatesAdapter,
    private val fragment: CymeNexOrdersFragment,
) {

    suspend operator fun invoke() {
        owner.repeatOnLifecycle(state) {
            BatchEvent(
                flow,
                null,
                delegates,
                fragment,
                9,
            )(this)
        }
    }
}
