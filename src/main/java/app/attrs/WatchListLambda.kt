/*
 * One callable serves four watch-list fragment jobs, picked by kind when invoked: starting an
 * instrument sync on the view model's scope, finding an instrument-selection listener, returning
 * the fragment's factory, or building a skeleton over the content container.
 */
package app.attrs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import binding.FragmentWatchListBinding
import com.miralio.android.pa.R
import com.miralio.watchlist.presentation.list.views.WatchListFragment
import com.google.android.material.datepicker.o_2
import coroutine.CoroutineLauncher
import selection.InstrumentSelectionListener
import skeleton.PerformanceDetailsSkeleton
import app.watchlist.InstrumentsSyncCoroutine

class WatchListLambda(
    val fragment: WatchListFragment,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 launches the sync coroutine in viewModelScope, so it is cancelled when the
            // view model is cleared; the call itself returns Unit.
            0 -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    InstrumentsSyncCoroutine(viewModel, null, 1),
                    3,
                )
                Unit
            }

            1 -> run {
                // Nearest fragment in the parent chain (starting with this one) that is a listener, else the activity.
                var current: Fragment? = fragment

                while (current != null && current !is InstrumentSelectionListener) {
                    current = current.parentFragment
                }

                // When no fragment in the chain matches, the hosting activity is tried; the result
                // is null if the activity is absent or is not a listener.
                if (current != null) {
                    current as InstrumentSelectionListener
                } else {
                    fragment.activity as? InstrumentSelectionListener
                }
            }

            2 -> run { fragment.factory }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, and the cast throws ClassCastException
                // if the binding is not a FragmentWatchListBinding.
                val container = (fragment.requireBinding() as FragmentWatchListBinding).contentContainer
                val builder = o_2(container)
                builder.a()
                builder.e = R.layout.skeleton_watchlist
                PerformanceDetailsSkeleton(builder)
            }
        }
}
