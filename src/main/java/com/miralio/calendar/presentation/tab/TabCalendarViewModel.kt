/*
 * Backs the calendar tab with a shared CalendarContext: the context's filter flow is exposed as
 * LiveData, and its state flow is copied into the base status while the view model's scope lives.
 * Each setter copies the current filter with one field changed, then writes it to CalendarConfig
 * and back to the context.
 */
package com.miralio.calendar.presentation.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.calendar.data.CalendarConfig
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.calendar.api.CalendarContext
import com.miralio.features.calendar.api.CalendarFilter
import javax.inject.Inject
import kotlinx.coroutines.launch

class TabCalendarViewModel @Inject constructor(
    private val config: CalendarConfig,
    private val calContext: CalendarContext
) : BaseViewModel() {

    val filterFlow: LiveData<CalendarFilter> = calContext.filterFlow.asLiveData()

    init {
        viewModelScope.launch {
            calContext.stateFlow.collect { status.value = it }
        }
    }

    private fun setFilter(filter: CalendarFilter) {
        config.setCalendarFilter(filter)
        calContext.filter = filter
    }

    fun refresh(){
        calContext.refresh()
    }

    fun setCountries(countries: List<String>) {
        // Reads calContext.filter at call time, so successive setters build on the latest filter,
        // e.g. setting countries then volatility keeps both changes.
        setFilter(calContext.filter.copy(countries = countries))
    }

    fun setVolatility(volatility: Int) {
        setFilter(calContext.filter.copy(minVolatility = volatility))
    }
}
