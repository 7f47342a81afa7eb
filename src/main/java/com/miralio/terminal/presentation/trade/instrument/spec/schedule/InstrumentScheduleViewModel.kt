/*
 * Builds one row of trading hours per weekday for an instrument, and asks the timetable use case
 * again whenever the selected time zone changes. setTimeZone writes the time zone state, which
 * starts at GMT and drives schedulesFlow.
 */
package com.miralio.terminal.presentation.trade.instrument.spec.schedule

import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.terminal.impl.presentation.instrument.schedule.viewmodels.ScheduleTimeZone
import com.miralio.terminal.connection.model.TimeSchedule
import android.util.Range
import com.miralio.terminal.domain.usecases.GetInstrumentTimeTableUseCase
import java.text.DateFormatSymbols
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class InstrumentScheduleViewModel @Inject constructor(
    @Named("symbol") val symbol: String,
    private val getInstrumentTimeTableUseCase: GetInstrumentTimeTableUseCase
) : BaseViewModel() {

    private val weekDaysSymbols = DateFormatSymbols()

    private val coroutineContext = Dispatchers.IO + logger.createExceptionHandler()

    private val mutableTimeZoneFlow = MutableStateFlow(ScheduleTimeZone.GMT)

    val timeZoneFlow: StateFlow<ScheduleTimeZone> = mutableTimeZoneFlow.asStateFlow()

    /**
     * Each time zone starts a new use case call on the IO dispatcher, and the returned lists
     * become rows in the same order.
     */
    val schedulesFlow: Flow<List<ScheduleItem>> = timeZoneFlow
        .map { timeZone ->
            getInstrumentTimeTableUseCase(symbol, timeZone.timeZone).mapIndexed { index, times ->
                createScheduleItem(index, times)
            }
        }
        .flowOn(coroutineContext)

    fun setTimeZone(timeZone: ScheduleTimeZone) {
        // If the new time zone equals the one already held, the state flow drops it, so no new
        // query is made.
        mutableTimeZoneFlow.tryEmit(timeZone)
    }

    private fun createScheduleItem(index: Int, times: List<Range<TimeSchedule>>): ScheduleItem {
        // weekdays starts at 1 in Calendar order, so list index 0 becomes Sunday and index 1
        // becomes Monday.
        val day = weekDaysSymbols.weekdays[index + 1]
        // A day with no ranges shows "-", and a day with two ranges shows as "a - b, c - d".
        val time = if (times.isEmpty()) {
            "-"
        } else {
            times.joinToString(separator = ", ") { "${it.lower} - ${it.upper}" }
        }

        return ScheduleItem(day, time)
    }
}
