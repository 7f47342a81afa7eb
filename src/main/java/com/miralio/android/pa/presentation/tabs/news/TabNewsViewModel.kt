/*
 * Keeps the news feed's symbol filter in step with the chosen instrument group and passes the news
 * context's state on as this view model's status. setGroup pushes a group into a state flow; one
 * coroutine maps each group to a symbol list and sets it as the filter, while another copies every
 * news state into status.
 */
package com.miralio.android.pa.presentation.tabs.news

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.InstrumentGroup
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.terminal.data.InstrumentGroups
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.news.presentation.NewsContext
import com.miralio.news.presentation.NewsFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class TabNewsViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val newsContext: NewsContext,
) : BaseViewModel() {
    /**
     * Starts at Favourites, so the watch-list filter applies before any setGroup call; an equal
     * group set again is dropped by the state flow.
     */
    private val groupFlow = MutableStateFlow<InstrumentGroup>(InstrumentGroup.Favourites)

    init {
        viewModelScope.launch {
            try {
                // Maps the selected group to the symbols the news are filtered by
                groupFlow
                    .flatMapLatest {
                        when (it) {
                            InstrumentGroup.Favourites -> configRepository.listenWatchList()
                            InstrumentGroup.All -> flowOf(emptyList())
                            else -> flowOf(InstrumentGroups.getSymbols(it))
                        }
                    }
                    .collect { symbols ->
                        newsContext.setFilter(NewsFilter(symbols))
                    }
            } catch (e: Exception) {
                // After an error this coroutine ends, so later setGroup calls no longer change the
                // filter.
                status.value = ViewStatus.Error(e)
            }
        }
        viewModelScope.launch {
            newsContext.stateFlow.collect {
                status.value = it
            }
        }
    }

    fun refresh() {
        newsContext.refresh()
    }

    fun setGroup(group: InstrumentGroup) {
        // tryEmit on a MutableStateFlow never suspends, so it always succeeds.
        groupFlow.tryEmit(group)
    }
}
