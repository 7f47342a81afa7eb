package unnamed

import android.util.Range
import com.miralio.terminal.connection.model.TimeSchedule
import java.util.Calendar

/**
 * A working interval of the day that calendar points to.
 */
data class DayTimeRange(
    val calendar: Calendar,
    val range: Range<TimeSchedule>
)
