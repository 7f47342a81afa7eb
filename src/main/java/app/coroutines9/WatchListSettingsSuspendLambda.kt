/*
 * Collects flow values for the watchlist settings screen, chosen by type. With type 0 each emitted
 * instrument list goes into the fragment's adapter and is redrawn. Any other type treats the value
 * as a load state; on ErrorWithAction it shows a fullscreen error whose retry is a type 3
 * WatchListSettingsProvider, which sets loading and calls load() again.
 */
package app.coroutines9

import app.coroutines6.handleApiError
import app.display.UiDisplayType
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import com.miralio.terminal.connection.model.Instrument
import com.miralio.watchlist.presentation.settings.WatchListSettingsFragment

/**
 * Suspend lambda that collects watchlist items and load states.
 */
class WatchListSettingsSuspendLambda(
    val fragment: WatchListSettingsFragment,
    val type: Int,
) : suspend (Any?) -> Unit {

    /**
     * Puts collected items into the adapter, or shows a fullscreen error for an error state.
     */
    override suspend fun invoke(value: Any?) {
        when (type) {
            0 ->
            {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Instrument>
                val adapter = fragment.adapter
                // Copied into a new ArrayList, so removals the adapter makes in place do not touch
                // the emitted list.
                adapter.items = ArrayList(items)
                // Redraws every row, so each row's position-based background is recomputed.
                adapter.notifyDataSetChanged()
            }

            else -> {
                val state = value as CalendarLoadState
                if (state is ErrorWithAction) {
                    handleApiError(
                        fragment,
                        state.error,
                        UiDisplayType.FULLSCREEN,
                        WatchListSettingsProvider(fragment, 3),
                    )
                }

            }
        }

    }
}
