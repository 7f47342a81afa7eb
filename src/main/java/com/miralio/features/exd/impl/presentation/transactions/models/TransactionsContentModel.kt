/*
 * Holds display state: loading, error and empty-content flags plus grouped items; by default it is
 * loading, with no error and no items.
 */
package com.miralio.features.exd.impl.presentation.transactions.models

import com.miralio.core.widget.GroupItem

internal data class TransactionsContentModel(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val showEmptyContent: Boolean = false,
    val items: List<GroupItem<*>> = emptyList()
)
