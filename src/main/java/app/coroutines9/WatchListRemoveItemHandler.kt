package app.coroutines9

import androidx.lifecycle.viewModelScope
import com.miralio.watchlist.presentation.settings.WatchListSettingsFragment
import kotlinx.coroutines.launch

/**
 * Removes a watchlist settings item by position, or navigates back.
 */
class WatchListRemoveItemHandler(
    val fragment: WatchListSettingsFragment,
    val type: Int,
) : Function1<Any, Unit> {

    /**
     * Removes the item at the given position and saves the list, or navigates back.
     */
    override fun invoke(event: Any) {
        // Type 0 removes a row; any other type ignores the event and navigates back.
        when (type) {
            0 -> {
                val pos = event as Int
                val adapter = fragment.adapter
                // A negative or too-large position, such as -1 from a row no longer in the
                // adapter, skips the removal, but the list is still saved.
                if (pos >= 0) {
                    val items = adapter.items
                    val observable = adapter.observable
                    if (pos < items.size) {
                        adapter.items.removeAt(pos)
                        observable.notifyItemRangeRemoved(pos, 1)
                        // Rows after the removed one shift up and may need a new background; for
                        // example, removing position 1 of 5 rebinds positions 1 to 3.
                        observable.notifyItemRangeChanged(pos, adapter.items.size - pos, null)
                        // When the last row goes, the row before it becomes the last one.
                        if (pos > 0 && pos == adapter.items.size) observable.notifyItemRangeChanged(pos - 1, 1, null)
                    }
                }
                val settingsViewModel = fragment.settingsViewModel
                // This is the adapter's own list rather than a copy, and it is saved
                // asynchronously.
                val list = fragment.adapter.items
                settingsViewModel.viewModelScope.launch(settingsViewModel.exceptionHandler) {
                    settingsViewModel.configRepository.saveWatchList(list)
                }
                return
            }

            else -> {
                fragment.settingsViewModel.navigator.router.back()
                return
            }
        }
    }
}
