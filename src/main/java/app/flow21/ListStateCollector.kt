/*
 * Renders the analytics list's state flows into the fragment's views. Kind 0 reads each value as a
 * CalendarLoadState and reacts only to ErrorWithAction. Other kinds read a StateBase and swap
 * between the list and empty layouts. Values pass through input, and the casts throw on the wrong
 * type.
 */
package app.flow21

import com.miralio.android.uikit.utils.gone
import app.config5.setVisible
import app.config5.setVisibleOrGone
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import com.miralio.signals.presentation.list.TradingAnalyticsListFragment
import footer.FooterItem
import io.sentry.android.core.z0_2
import kotlinx.coroutines.flow.FlowCollector
import progress.ProgressIndicator

/**
 * Collects the load status (kind 0) or the list state (any other kind) of the
 * trading analytics list and updates the fragment's views.
 */
class ListStateCollector(
    private val kind: Int,
    private val fragment: TradingAnalyticsListFragment,
) : FlowCollector<Any?> {
    var input: Any? = null
    override suspend fun emit(value: Any?) {
        input = value
        collect()
    }

    fun collect() {
        when (kind) {
            0 -> {
                val state = input as CalendarLoadState
                // Other load states leave the views as they are.
                if (state is ErrorWithAction) {
                    (fragment.actionHandler.value as ProgressIndicator).hide()
                    val errorLayout = fragment.requireBinding().errorLayout
                    errorLayout.setVisibleOrGone(true)
                    // The retry button gets a new TradingAnalyticsClickListener on each error.
                    fragment.requireBinding().retryButton.setOnClickListener(
                        TradingAnalyticsClickListener(fragment, 1)
                    )
                }
            }
            else -> {
                val status = input as StateBase
                (fragment.actionHandler.value as ProgressIndicator).hide()
                when (status) {
                    is PagedItems -> {
                        fragment.requireBinding().emptyView.setVisibleOrGone(status.items.isEmpty())
                        fragment.requireBinding().emptyFavoritesLayout.gone()
                        var items = status.items
                        // A FooterItem is appended to a copy only when the page has rows, so an
                        // empty result shows just the empty view and the emitted list stays
                        // unchanged.
                        if (items.isNotEmpty()) {
                            val analyticsContext = fragment.analyticsContext
                            val limit = analyticsContext.limit
                            items = status.items.toMutableList().apply { add(FooterItem) }
                        }
                        fragment.requireBinding().listView.setItems(items)
                        // The posted runnable is queued only for the first page and runs later on
                        // the view's thread.
                        if (status.page == 0) {
                            fragment.requireBinding()
                                .listView.post(z0_2(29, fragment))
                        }
                    }
                    // Idle, set when no favourites are found, clears the list and shows the
                    // empty-favourites layout instead of the generic empty view.
                    Idle -> {
                        fragment.requireBinding().emptyView.gone()
                        fragment.requireBinding().emptyFavoritesLayout.setVisible()
                        fragment.requireBinding().listView.setItems(emptyList())
                    }
                }
            }
        }
    }
}
