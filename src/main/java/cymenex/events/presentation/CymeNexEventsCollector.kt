/*
 * Feeds each state the wrapped flow emits into the fragment's render method for the given view,
 * but only while the lifecycle owner is at least in the given state.
 */
package cymenex.events.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment
import com.miralio.features.cymenex.presentation.events.views.widgets.CymeNexEventsView
import terminal.account.view.FlowKindWrapper

class CymeNexEventsCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val stateFlow: FlowKindWrapper,
    private val fragment: CymeNexEventsFragment,
    private val cymeNexView: CymeNexEventsView,
) {
    suspend fun collect() {
        // This suspends until the owner is destroyed, so callers need a coroutine that can stay
        // suspended. Collection is cancelled when the owner drops below the state and restarted
        // when it returns.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            stateFlow.collect { state ->
                fragment.render(cymeNexView, state)
            }
        }
    }
}
