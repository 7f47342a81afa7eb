/*
 * Runs EffectCollector with the performance flow and fragment each time the owner's lifecycle
 * reaches minState. The run is cancelled when the lifecycle drops below that state, and the call
 * suspends until the owner is destroyed.
 */
package performance.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import kotlinx.coroutines.CoroutineScope
import terminal.account.view.FlowKindWrapper

suspend fun CoroutineScope.PerformanceStateCollector(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    performanceFlow: FlowKindWrapper,
    fragment: PerformanceFragment
) = owner.repeatOnLifecycle(minState) {
    EffectCollector(performanceFlow, fragment)
}
