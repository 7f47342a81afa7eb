/*
 * Holds the order sort type, starting at OpenTime, both as a plain snapshot and as a read-only
 * StateFlow for collectors.
 */
package com.miralio.terminal.presentation.order

import com.miralio.features.terminal.api.domain.model.SortType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderSortTypeContext {

    private val sortTypeState = MutableStateFlow(SortType.OpenTime)
    val sortType: SortType get() = sortTypeState.value

    fun listen(): StateFlow<SortType> = sortTypeState.asStateFlow()

    /**
     * tryEmit on a MutableStateFlow always succeeds and returns true. Setting a value equal to the
     * current one does not notify collectors.
     */
    fun setSortType(sortType: SortType): Boolean = sortTypeState.tryEmit(sortType)
}
