/*
 * Supplies one dependency, or starts one effect, for PerformanceDividendsFragment, selected by an
 * integer code fixed at construction. Each code needs its own instance. Code 3 builds a
 * DividendsAdapter whose click handler is itself another instance of this class.
 */
package app.performance.dividends

import androidx.lifecycle.lifecycleScope
import app.di.modules.DispatchingFunction
import app.dividends.ui.DividendsAdapter
import app.state.sources.CompositeStateSource
import app.state.sources.StateSource
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment

internal class PerformanceDividendsDependencyProvider(
    private val fragment: PerformanceDividendsFragment,
    private val action: Int,
) : () -> Any {

    override fun invoke(): Any = when (action) {
        0 -> fragment.factory
        1 -> {
            // launchWhenResumed runs the effect only while the view lifecycle is at least RESUMED.
            // Because it is tied to viewLifecycleOwner, it ends when the view is destroyed. Unit
            // is returned instead of the Job.
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed(DividendsFragmentEffect(fragment, null, 1))
            Unit
        }

        2 -> {
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed(DividendsFragmentEffect(fragment, null, 2))
            Unit
        }

        3 -> DividendsAdapter(
            coroutineDispatchers = fragment.coroutineDispatchers,
            onItemClickHandler = PerformanceDividendsDependencyProvider(fragment, 6),
            itemsHolder = DispatchingFunction(19, fragment),
        )

        4 -> fragment.viewModel.viewState()
        // Five state sources are grouped into one CompositeStateSource, in the order listed.
        5 -> CompositeStateSource(
            arrayOf<StateSource>(
                fragment.listStateRecyclerView,
                fragment.windowInsetsListener,
                fragment.onScrollChangeListener,
                fragment.viewModel,
                fragment.layoutChangeListener,
            ),
        )

        else -> fragment.flagLoader
    }
}
