/*
 * Keeps a selected UTC day, limited to between one month before and the moment this object was
 * built, and reloads that day's trading events for the account each time the selection changes.
 * The reload runs on the computation dispatcher. mapLatest drops an unfinished load when a newer
 * selection arrives. exportLog reads the same selection, fetches the events again and writes them
 * one per line to a file named after the account and the formatted date.
 */
package app.calendar

import android.util.Range
import app.base3.LifecycleDisposables
import contexts.withDispatcher
import app.flow13.CoroutineDispatchers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import app.coroutines.TradingEventRepository
import navigation.RouterHolder
import app.dispatchers.ThreadPoolDispatchers
import time.endOfDay
import time.startOfDay

internal class LogExportViewModel(
    dispatchers: CoroutineDispatchers,
    private val accountNumber: String,
    private val repository: TradingEventRepository,
    private val navigator: RouterHolder,
) : LifecycleDisposables() {

    private companion object {
        /**
         * Both bounds are computed in the calendar's own time zone, so the range covers that
         * calendar's local day rather than a UTC day.
         */
        private fun toRange(calendar: Calendar): Range<Long> = Range(
            calendar.timeInMillis.startOfDay(calendar.timeZone),
            calendar.timeInMillis.endOfDay(calendar.timeZone)
        )

    }

    private val coroutineContext: CoroutineContext = withDispatcher(
        logger, logger, (dispatchers as ThreadPoolDispatchers).computationDispatcher()
    )
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

    /**
     * Captured once, so the upper limit for selection does not move forward while this instance
     * lives.
     */
    private val today = Calendar.getInstance(Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val minDate = today.clone() as Calendar

    init {
        // Property initializers and init blocks run in declaration order, so minDate is already a
        // copy of today here and becomes exactly one month earlier.
        minDate.add(Calendar.MONTH, -1)
    }

    private val selection = MutableStateFlow<Calendar?>(today)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val events = selection.mapLatest {
        val range = toRange(it ?: return@mapLatest emptyList())
        repository.getTradingEvents(accountNumber, range.lower, range.upper)
    }.flowOn(coroutineContext)

    fun onDateSelected(cal: Calendar) {
        // Calendar comparison uses full instants, so even a time later on the current day than the
        // captured today is ignored.
        if (cal > today || cal < minDate) return
        selection.value = cal
    }

    /**
     * Writes the events of the selected day to a text file in [directory].
     */
    suspend fun exportLog(directory: File): File {
        // Only onDateSelected writes selection and it never writes null, so the value starts as
        // today and stays non-null.
        val calendar = selection.value!!
        val range = toRange(calendar)
        val events = repository.getTradingEvents(accountNumber, range.lower, range.upper)
        // Formatting in the calendar's zone keeps the date in the file name consistent with the
        // day range queried above.
        val dateStr = dateFormat.apply { timeZone = calendar.timeZone }.format(calendar.time)
        val file = File(directory, "log_${accountNumber}_$dateStr.txt")
        file.mkdirs()
        if (file.exists()) file.delete()
        // Each event becomes one line via its string form; an empty day produces an empty file.
        file.writeText(events.joinToString("\n"))
        return file
    }
}
