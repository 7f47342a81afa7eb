/*
 * Returns a symbol's trading hours as time ranges grouped per day, shifted into the given time
 * zone.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.terminal.connection.model.TimeSchedule
import android.util.Range
import java.util.TimeZone

interface GetInstrumentTimeTableUseCase {
    suspend operator fun invoke(symbol: String, timeZone: TimeZone): List<List<Range<TimeSchedule>>>
}
