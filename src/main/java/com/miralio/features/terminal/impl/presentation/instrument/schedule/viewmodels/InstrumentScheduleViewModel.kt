/*
 * Turns an instrument's weekly trading timetable into display rows for a selected time zone. The
 * zone lives in a state flow starting at GMT, and each change reruns the use case on the IO
 * dispatcher. Each day's ranges are mapped into one ScheduleItem.
 */
package com.miralio.features.terminal.impl.presentation.instrument.schedule.viewmodels

import com.miralio.core.presentation.BaseViewModel
import com.miralio.terminal.domain.usecases.GetInstrumentTimeTableUseCase
import android.util.Range
import com.miralio.terminal.connection.model.TimeSchedule
import java.text.DateFormatSymbols
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class InstrumentScheduleViewModel @Inject constructor(
    @Named("symbol") val symbol: String,
    private val getInstrumentTimeTableUseCase: GetInstrumentTimeTableUseCase,
) : BaseViewModel() {
    /**
     * Uses locale-default weekday names; the weekdays array follows Calendar day numbering
     * starting at 1 for Sunday.
     */
    private val weekDaysSymbols = DateFormatSymbols()

    private val coroutineContext = Dispatchers.IO + logger.createExceptionHandler()

    private val mutableTimeZoneFlow = MutableStateFlow(ScheduleTimeZone.GMT)
    val timeZoneFlow = mutableTimeZoneFlow.asStateFlow()

    val schedulesFlow: Flow<List<ScheduleItem>> = timeZoneFlow
        .map { timeZone ->
            getInstrumentTimeTableUseCase(symbol, timeZone.timeZone).mapIndexed { index, times ->
                createScheduleItem(index, times)
            }
        }
        .flowOn(coroutineContext)

    private fun createScheduleItem(
        index: Int,
        times: List<Range<TimeSchedule>>,
    ): ScheduleItem {
        // Shifts the zero-based list index by one, so entry 0 reads weekdays[1] (Sunday) and entry
        // 6 reads Saturday; the timetable must hold at most seven entries.
        val day = weekDaysSymbols.weekdays[index + 1]
        return ScheduleItem(
            day = day,
            time = if (times.isEmpty()) {
                "-"
            } else {
                // Each range prints as "lower - upper" through TimeSchedule's string form, so two
                // sessions give "a - b, c - d".
                times.joinToString(", ") { "${it.lower} - ${it.upper}" }
            },
        )
    }

    fun setTimeZone(timeZone: ScheduleTimeZone) {
        // On a StateFlow tryEmit always succeeds, and setting the current zone again emits nothing
        // because equal values are dropped.
        mutableTimeZoneFlow.tryEmit(timeZone)
    }
}
