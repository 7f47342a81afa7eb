/*
 * Collects a DataFlow into the dividends fragment through FragmentFlowCollector, but only while
 * the owner's lifecycle is at least the given state. It is a suspend function object, so it can be
 * launched as a coroutine body.
 */
package app.performance.dividends

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.flow.DataFlow
import app.performance.collect.FragmentFlowCollector
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import kotlinx.coroutines.CoroutineScope

internal class DividendsRepeatCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: DataFlow,
    private val fragment: PerformanceDividendsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts a new collector run each time the owner reaches state and
        // cancels it when the lifecycle drops below. It suspends until the owner is destroyed, so
        // invoke does not return before then.
        owner.repeatOnLifecycle(state, FragmentFlowCollector(flow, null, fragment, 26))
    }
}
