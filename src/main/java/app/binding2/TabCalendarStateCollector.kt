/*
 * Pushes calendar filter and load-state updates into the fragment's view binding. collectFilter
 * refreshes the volatility and country chips and rebinds their click handlers to the new
 * selections. collectLoadState stops the swipe-to-refresh indicator once loading ends in success
 * or an error.
 */
package app.binding2

import androidx.core.view.isVisible
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import com.miralio.android.uikit.widgets.chip.ChipIcon
import calendar.filter.CalendarFilter
import volatility.getVolatilityIcon

class TabCalendarStateCollector(private val fragment: TabCalendarFragment) {

    suspend fun collectFilter(filter: CalendarFilter) {
        val volatility = filter.volatility
        val binding = fragment.requireBinding()

        // The icon follows only the first volatility level, and level 0 when the list is empty.
        binding.volatilityView.setIcon(
            ChipIcon(2, getVolatilityIcon(volatility.firstOrNull() ?: 0))
        )

        // A new listener is set for every filter, so the chooser opens with the latest selection
        // rather than one captured earlier.
        binding.volatilityView.setOnClickListener(
            TabCalendarClickListener(fragment, volatility, 0)
        )

        val countries = filter.countries
        val symbol = filter.symbol

        // The country chip is hidden whenever the filter is narrowed to a symbol.
        binding.countriesView.isVisible = symbol == null
        binding.countriesView.text = fragment.getString(
            if (countries.isEmpty()) {
                // An empty country list means no country restriction, so the all-countries label
                // is shown.
                R.string.economic_calendar_view_label_all_countries
            } else {
                R.string.economic_calendar_view_label_countries
            }
        )

        binding.countriesView.setOnClickListener(
            TabCalendarClickListener(fragment, countries, 1)
        )
    }

    suspend fun collectLoadState(state: CalendarLoadState) {
        val binding = fragment.requireBinding()

        // Any other state leaves the refresh indicator as it is.
        when (state) {
            is CalendarLoadSuccess -> binding.swipeRefreshLayout.isRefreshing = false
            is ErrorWithAction -> binding.swipeRefreshLayout.isRefreshing = false
            else -> Unit
        }
    }
}
