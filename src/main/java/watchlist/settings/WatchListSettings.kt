/*
 * Bundles filter and sort streams, a mutable query state that callers can both write and observe,
 * and a tab name into one value.
 */
package watchlist.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal data class WatchListSettings(
    val filterFlow: Flow<WatchListFilter>,
    val sortFlow: Flow<WatchListSortType>,
    val queryFlow: MutableStateFlow<String>,
    val tabName: String
)
