/*
 * Tracks paged loading of grouped items: the page number, whether more pages remain, and loading
 * and error flags.
 */
package com.miralio.features.exd.impl.presentation.transactions.models

import com.miralio.core.widget.GroupItem

internal data class TransactionsState(
    val page: Int = 0,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val hasMore: Boolean = false,
    val items: List<GroupItem<*>> = emptyList(),
)
