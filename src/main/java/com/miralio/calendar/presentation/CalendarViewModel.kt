/*
 * Loads economic events page by page for the calendar context's current filter and publishes them
 * as grouped list items. Each new filter restarts paging at page 0 with an empty event list, and
 * nextPage requests append further pages. Progress is reported back to the context as Loading,
 * Idle or Error, and the context's state flow is mirrored into status.
 */
package com.miralio.calendar.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.calendar.data.EconomicCalendarRepository
import com.miralio.calendar.presentation.factory.GroupTitleFactory
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.widget.Group
import com.miralio.core.widget.GroupItem
import com.miralio.core.widget.adapterdelegate.ShowMore
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory
import com.miralio.features.calendar.api.CalendarContext
import com.miralio.features.calendar.api.CalendarEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class CalendarViewModel @Inject constructor(
    private val repository: EconomicCalendarRepository,
    private val calContext: CalendarContext,
    private val groupTitleFactory: GroupTitleFactory,
    private val backgroundWrapperListItemFactory: BackgroundWrapperListItemFactory,
) : BaseViewModel() {

    /**
     * Grouped items for the screen, plus a trailing ShowMore item when the context asks for it.
     */
    val data = MutableLiveData<List<GroupItem<*>>>()

    /**
     * Zero-based index of the highest page requested for the current filter.
     */
    private val pageFlow = MutableStateFlow(0)

    init {
        viewModelScope.launch {
            calContext.stateFlow.collect { status.value = it }
        }
        listenFilter()
    }

    private fun listenFilter() {
        viewModelScope.launch {
            calContext.filterFlow
                .flatMapLatest { filter ->
                    calContext.setStatus(ViewStatus.Loading)
                    // Events of all pages loaded so far for the current filter
                    val items = mutableListOf<CalendarEvent>()
                    // Number of pages already loaded for the current filter
                    var loadedPages = 0
                    // Resetting before collecting makes page 0 the first value the new collector
                    // sees, even if the previous filter had reached page 3.
                    pageFlow.tryEmit(0)
                    pageFlow
                        .map { page ->
                            // StateFlow may skip intermediate pages, so load every page up to this one.
                            (loadedPages..page).flatMap { p ->
                                repository.list(
                                    minVolatility = filter.minVolatility,
                                    countries = filter.countries,
                                    currencies = filter.currencies,
                                    from = calContext.from,
                                    to = calContext.to,
                                    limit = calContext.itemsOnPage,
                                    offset = p * calContext.itemsOnPage
                                )
                            }.also { loadedPages = page + 1 }
                        }.map {
                            // With loadedPages 1 and page 3, pages 1 to 3 load at offsets n, 2n
                            // and 3n, and loadedPages becomes 4; items keeps every event for this
                            // filter.
                            items.addAll(it)
                        }.map {
                            items.toGroups()
                        }.catch {
                            // After an error this filter's flow ends, so nextPage loads nothing
                            // until another filter arrives.
                            calContext.setStatus(ViewStatus.Error(it))
                        }
                }.onEach {
                    // The Idle count is the number of wrapped list items, before ShowMore is
                    // added.
                    calContext.setStatus(ViewStatus.Idle(it.size))
                }.collect { data.value = it.addShowMoreIfNeeded() }
        }
    }

    private fun List<GroupItem<*>>.addShowMoreIfNeeded(): List<GroupItem<*>> {
        return if (isNotEmpty() && calContext.showMore) {
            // ShowMore takes the last item's group so it lands in the final section.
            this + GroupItem(ShowMore, last().group)
        } else this
    }

    private fun List<CalendarEvent>.toGroups(): List<GroupItem<ListItem>> {
        // groupBy keeps titles in first-seen order, so sections follow the repository's event
        // order.
        return map { CalendarEventItem(it) }
            .groupBy { groupTitleFactory.create(it) }
            .flatMap { (title, group) ->
                backgroundWrapperListItemFactory.create(group)
                    .map { GroupItem(it, Group(title)) }
            }
    }

    fun nextPage() {
        // Rapid calls may be merged by the StateFlow; the range load in listenFilter fetches any
        // skipped pages.
        pageFlow.tryEmit(pageFlow.value + 1)
    }

    fun refresh() { calContext.refresh() }
}
