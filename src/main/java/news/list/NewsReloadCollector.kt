/*
 * On each filter, item or language change, resets the view model's news, time window and statuses
 * and restarts loading, keeping only the newest load job in the shared reference.
 */
package news.list

import androidx.lifecycle.viewModelScope
import app.model.NewsFilterItemModel
import app.status.LoadingStatus
import app.time.Clock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import news.filter.NewsFilter

class NewsReloadCollector(
    private val viewModel: NewsViewModel,
    private val later: Ref.ObjectRef<Job?>
) {

    /**
     * Resets the loaded news and the requested time range, then restarts loading.
     */
    suspend fun invoke(filter: NewsFilter, item: NewsFilterItemModel?, language: String) {
        viewModel.newsState.clear()
        viewModel.stage = emptyList()
        viewModel.requestTimeFrom = Clock.now()
        // Adds 86,400,000, which is one day if Clock.now counts milliseconds.
        viewModel.requestTimeTo = viewModel.requestTimeFrom + (24 * 60 * 60 * 1000)
        viewModel.newsContext.state.value = LoadingStatus
        viewModel.state24.value = LoadingStatus
        viewModel.priceRequests.tryEmit(0)
        // Cancelling the previous load stops results for an older combination from arriving after
        // the newer one.
        later.element?.cancel()
        later.element = viewModel.viewModelScope.launch(viewModel.loadDispatcher) {
            viewModel.loadNews(item, filter, language)
        }
    }
}
