/*
 * Collects any Flow, not only a DataFlow, into the dividends fragment through
 * FragmentFlowCollector, while the owner's lifecycle is at least the given state. Besides the flow
 * type, the only change from DividendsRepeatCollector is the integer passed to
 * FragmentFlowCollector.
 */
package app.performance.dividends

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.performance.collect.FragmentFlowCollector
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class DividendsRepeatJobCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: PerformanceDividendsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each time the lifecycle reaches state, a fresh collection starts, and it is cancelled
        // when the lifecycle falls below. This call suspends until the owner is destroyed.
        owner.repeatOnLifecycle(state, FragmentFlowCollector(flow, null, fragment, 27))
    }
}
