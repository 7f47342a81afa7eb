/*
 * Contract for getting a symbol's schedule as nested lists of TimeSchedule ranges in a time zone.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.terminal.connection.model.TimeSchedule
import android.util.Range
import java.util.TimeZone

internal interface GetInstrumentTimeTableUseCase {

    suspend operator fun invoke(symbol: String, timeZone: TimeZone): List<List<Range<TimeSchedule>>>
}
