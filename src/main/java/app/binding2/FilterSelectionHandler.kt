/*
 * Callback whose mode picks one of two actions: navigating back through the fragment's router, or
 * writing a new volatility list into the calendar filter. In the second case the filter is
 * persisted first and then published to the view model.
 */
package app.binding2

import com.miralio.calendar.presentation.tab.TabCalendarFragment

// mode 0: back press handler, otherwise: applies the selected volatility levels to the filter
class FilterSelectionHandler(
    private val fragment: TabCalendarFragment,
    private val mode: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> fragment.router.back()
            else -> {
                // Only the List type is checked at runtime, not the element type, so a non-List
                // argument throws ClassCastException here.
                val volatility = p1 as List<Int>
                val viewModel = fragment.viewModel
                val filter = viewModel.filterState.get().copy(volatility = volatility)
                // The filter is saved under the calendar-filter key before the state is set, so
                // storage already holds it by the time filterState changes.
                viewModel.filterStorage.storage.put(filter, "calendar-filter")
                viewModel.filterState.set(filter)
            }
        }
    }
}
