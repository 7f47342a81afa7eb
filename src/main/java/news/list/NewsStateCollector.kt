/*
 * Applies the fragment's load statuses and UI states to its views. Only errors with an action are
 * handled: they hide the skeleton and are shown. Each UI state finishes loading tracking, hides
 * the skeleton, and then shows the list, the empty view or the empty favorites layout.
 */
package news.list

import app.adapter.ListSorter
import app.status.BaseErrorWithAction
import app.status.LoadStatus
import app.ui.views.hide
import app.ui.views.show
import app.ui.views.showIf
import com.miralio.news.presentation.list.NewsFragment

class NewsStateCollector(
    private val owner: NewsFragment
) {

    suspend fun collectError(status: LoadStatus) {
        if (status is BaseErrorWithAction) {
            owner.skeleton.hide()
            owner.showErrorEvent(status)
        }
    }

    suspend fun collectState(state: NewsUiState) {
        owner.loadingTracker?.finish(3)
        owner.skeleton.hide()
        when (state) {
            is NewsListState -> {
                owner.requireBinding().emptyView.showIf(state.items.isEmpty())
                owner.requireBinding().emptyFavoritesLayout.hide()
                val hasNews = state.items.isNotEmpty()
                val toRemove = hasNews && owner.newsContext.endlessPagination
                // With items and endless pagination, the ListSorter object is appended after them,
                // so 3 items become 4; otherwise the list is set unchanged.
                val items = state.items.takeIf { !toRemove } ?: (state.items + ListSorter)
                owner.requireBinding().listView.setItems(items)
            }

            EmptyFavoritesState -> {
                owner.requireBinding().emptyView.hide()
                owner.requireBinding().emptyFavoritesLayout.show()
                owner.requireBinding().listView.setItems(emptyList())
            }
        }
    }
}
