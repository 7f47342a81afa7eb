/*
 * Keeps the current order sort type in a MutableStateFlow that starts at OpenTime. Callers can
 * read it directly, collect it as a read-only StateFlow or replace it.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.views

import com.miralio.features.terminal.api.domain.model.SortType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderSortTypeContext {

    private val sortTypeFlow = MutableStateFlow(SortType.OpenTime)

    val sortType: SortType get() = this.sortTypeFlow.value

    fun listen(): StateFlow<SortType> {
        return this.sortTypeFlow.asStateFlow()
    }

    /**
     * tryEmit on a MutableStateFlow always succeeds, so this returns true. Setting a value equal
     * to the current one is not re-emitted to collectors.
     */
    fun setSortType(sortType: SortType): Boolean {
        return this.sortTypeFlow.tryEmit(sortType)
    }
}
