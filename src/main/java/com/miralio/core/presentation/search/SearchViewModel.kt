/*
 * Contract for search state: whether search mode is on, the current filter, and the UI events that
 * change them.
 */
package com.miralio.core.presentation.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface SearchViewModel {
    val isSearchEnabled: Flow<Boolean>
    val filter: MutableStateFlow<String>

    fun onClickSearch()
    fun onCancelSearch()
    fun onChangeFilter(value: String)
}
