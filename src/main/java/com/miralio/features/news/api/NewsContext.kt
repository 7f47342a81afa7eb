/*
 * Shared news screen state: page size, status and filter flows, a settable filter, a show-more
 * flag, and calls to refresh or set the status.
 */
package com.miralio.features.news.api

import com.miralio.core.presentation.state.ViewStatus
import kotlinx.coroutines.flow.Flow

interface NewsContext {
    val itemsOnPage: Int
    val stateFlow: Flow<ViewStatus>
    val filterFlow: Flow<NewsFilter>
    val showMore: Boolean

    var filter: NewsFilter

    fun setState(status: ViewStatus)
    fun refresh()
}
