/*
 * Holds search mode and filter text in state flows, starting with search off and an empty filter.
 */
package com.miralio.core.presentation.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SearchViewModelImpl(
    private val valueTransformer: ((String) -> String)? = null
) : SearchViewModel {

    private val searchEnabled = MutableStateFlow(false)
    private val filterState = MutableStateFlow("")
    override val isSearchEnabled: Flow<Boolean> = searchEnabled
    override val filter = filterState

    override fun onClickSearch() {
        searchEnabled.value = true
    }

    override fun onCancelSearch() {
        searchEnabled.value = false
    }

    override fun onChangeFilter(value: String) {
        // Stores the transformed text when a transformer is given; for example, a trimming
        // transformer turns " ab " into "ab". Otherwise the raw text is stored.
        filterState.value = valueTransformer?.invoke(value) ?: value
    }
}
