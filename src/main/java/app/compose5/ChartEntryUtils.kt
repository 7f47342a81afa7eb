package app.compose5

import java.util.Date

object ChartEntryUtils {

    /**
     * Whole seconds from [from] to [to]; negative when [to] is earlier. Division truncates toward
     * zero, so 1999 ms counts as 1 second.
     */
    @JvmStatic
    fun secondsBetween(from: Date, to: Date): Long = (to.time - from.time) / 1000
}
