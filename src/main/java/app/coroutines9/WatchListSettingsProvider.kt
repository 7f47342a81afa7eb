/*
 * Puts four screen actions behind one Function0, chosen by type. 0 navigates back, 1 returns the
 * fragment's view model factory, 2 builds a fresh adapter from the fragment's flag loader and flag
 * state factory, and any other value reloads the list.
 */
package app.coroutines9

import androidx.lifecycle.viewModelScope
import app.error4.ProfitLossResultLoading
import com.miralio.watchlist.presentation.settings.WatchListSettingsFragment
import kotlinx.coroutines.launch

/**
 * Provides values and actions for the watchlist settings screen.
 */
class WatchListSettingsProvider(
    val fragment: WatchListSettingsFragment,
    val type: Int,
) : Function0<Any> {

    /**
     * Navigates back, returns the view model factory or a new adapter, or retries loading.
     */
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // Returns Unit because nothing needs a value from this action.
                fragment.settingsViewModel.navigator.router.back()
                return Unit
            }

            1 -> {
                return fragment.factory
            }

            2 -> {
                return WatchListSettingsAdapter(
                    fragment.flagLoader,
                    fragment.flagStateFactory
                )
            }

            else -> {
                val settingsViewModel =
                    fragment.settingsViewModel
                // Loading is published before the coroutine starts, so the screen changes state at
                // once; load() then runs in viewModelScope.
                settingsViewModel.state.value = ProfitLossResultLoading
                settingsViewModel.viewModelScope.launch {
                    settingsViewModel.load()
                }
                return Unit
            }
        }
    }
}
