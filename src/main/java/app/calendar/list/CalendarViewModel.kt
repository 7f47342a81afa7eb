/*
 * Loads calendar events for the current filter and passes them, along with the filter state, to
 * CalendarCollector. Two coroutines run on ioContext. One forwards filterState to a collector
 * tagged 0. The other uses transformLatest over filterFlow, so a new filter cancels loading for
 * the old one. For each filter it collects refreshCounter through DividendDateFilter, which loads
 * one page per counter value. refreshCounter and selectedGroup are shared state that the loader
 * reads.
 */
package app.calendar.list

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.calendar2.CalendarEvent
import app.datasource.DataSourceHolder
import app.flow13.CoroutineDispatchers
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.cymenex.position.ItemPositioner
import com.miralio.calendar.presentation.factory.GroupTitleFactory
import calendar.filter.CalendarFilter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class CalendarViewModel(
    dispatchers: CoroutineDispatchers,
    val repository: DataSourceHolder,
    val calContext: CalendarContext,
    val groupTitleFactory: GroupTitleFactory,
    val backgroundWrapperListItemFactory: ItemPositioner,
    val languageRepository: LanguageRepository,
    val appAnalytics: EventSink,
) : LifecycleDisposables() {

    /**
     * Read only when a DividendDateFilter is built, that is, on a new filter or a retry after a
     * failure. Changing it alone does not reload.
     */
    val selectedGroup = MutableStateFlow<String?>(null)
    /**
     * Page index: the load offset is itemsOnPage times this value. StateFlow skips equal values,
     * so setting the current number again does not reload.
     */
    val refreshCounter = MutableStateFlow(0)

    val ioContext: CoroutineContext = logger + dispatchers.ioDispatcher()

    var job: Job? = null

    init {

        viewModelScope.launch(ioContext) {
            calContext.filterState.collect(CalendarCollector(this@CalendarViewModel, 0))
        }

        job?.cancel()
        job = viewModelScope.launch(ioContext) {
            // An empty list is emitted before the first load. A failed load emits one more empty
            // list, and loading goes on with the next page request or filter.
            calContext.filterFlow
                .transformLatest<CalendarFilter, List<CalendarEvent>> { filter ->
                    // every page request reloads the events for the latest filter
                    while (true) {
                        try {
                            // Collecting a StateFlow never ends normally, so the loop only runs
                            // again after a load throws.
                            refreshCounter.collect(
                                DividendDateFilter(
                                    this,
                                    this@CalendarViewModel,
                                    filter,
                                    languageRepository.language,
                                    selectedGroup.value,
                                )
                            )
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that transformLatest can stop this
                            // filter's work when a newer filter arrives.
                            throw e
                        } catch (e: Exception) {
                            // Suspends until the counter moves away from the failed page. If page
                            // 2 fails, an empty list is emitted and the loop waits. Once the
                            // counter becomes 3, collecting starts again and StateFlow delivers 3
                            // at once.
                            val failedPage = refreshCounter.value
                            emit(emptyList())
                            refreshCounter.first { it != failedPage }
                        }
                    }
                }
                .onStart { emit(emptyList()) }
                .catch { emit(emptyList()) }
                .collect(CalendarCollector(this@CalendarViewModel, 1))
        }

    }
}
