/*
 * Shows one account's trading log for a single chosen UTC day as paged data, and can export that
 * day's full log to a text file. A state flow holds the chosen day. Each new day cancels the
 * previous paging stream and starts a fresh one over that day's time range, wrapping every page
 * with the selectable date bounds. Export reads the same range as a plain list.
 */
package com.miralio.jalnetra.ui.impl.presentation.viewmodel

import android.util.Range
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.DateUtils
import com.miralio.jalnetra.core.api.data.repositories.TradingLogRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class TradingEventsViewModel @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val accountNumber: String,
    private val repository: TradingLogRepository,
) : BaseViewModel() {

    /**
     * Paging runs on the IO dispatcher, with the logger's exception handler added to the same
     * context.
     */
    private val coroutineContext = coroutineDispatchers.io + logger.createExceptionHandler()
    private val fileDateFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
    private val timeZone: TimeZone = TimeZone.getTimeZone("UTC")

    /**
     * Current moment, in the UTC time zone
     */
    private val today: Calendar = Calendar.getInstance(Locale.ROOT).apply {
        this.timeZone = this@TradingEventsViewModel.timeZone
    }

    /**
     * Oldest date that can be selected, one month before today
     */
    private val minDate: Calendar = today.clone().let {
        (it as Calendar).add(Calendar.MONTH, -1)
        // add() changes the clone in place, so the clone itself is returned; Calendar clamps short
        // months, so the 31st minus one month lands on the last day of the shorter month.
        it
    }

    /**
     * Currently selected day
     */
    private val dateFlow = MutableStateFlow(today)

    /**
     * transformLatest drops the old day's stream when a new date arrives, and cachedIn(this) ties
     * the cached pages to that day's scope only.
     */
    internal val dataFlow = dateFlow.transformLatest { currentDate ->
        coroutineScope {
            val dayRange = getDayRange(currentDate)
            val pagingConfig = PagingConfig(pageSize)
            val pagerFlow = repository.getPagingData(
                pagingConfig,
                accountNumber,
                dayRange.lower,
                dayRange.upper,
            ).cachedIn(this)

            emitAll(pagerFlow.map { DataModel(currentDate, minDate, today, it) })
        }
    }.flowOn(coroutineContext)

    /**
     * Both bounds come from DateUtils in the calendar's own zone, which is UTC for every date
     * built here.
     */
    private fun getDayRange(date: Calendar): Range<Long> {
        return Range(
            DateUtils.getBeginOfDay(date.timeInMillis, date.timeZone),
            DateUtils.getEndOfDay(date.timeInMillis, date.timeZone),
        )
    }

    /**
     * Saves all trading events for selected date to a file in the given directory
     */
    suspend fun saveEvents(dir: File): File {
        val date = dateFlow.value
        val dayRange = getDayRange(date)
        val data = repository.getList(
            accountNumber,
            dayRange.lower,
            dayRange.upper,
        )
        // The formatter is shared, so its zone is set on each call; the day is written as
        // dd.MM.yyyy.
        val fileName = "log_${accountNumber}_${fileDateFormatter.apply { timeZone = date.timeZone }.format(date.time)}.txt"
        return File(dir, fileName).apply {
            mkdirs()
            if (exists()) {
                delete()
            }
            // Events are joined by newlines with none at the end, so an empty list gives an empty
            // file.
            writeText(data.joinToString("\n"))
        }
    }

    /**
     * Updates selected date if it lies between minDate and today
     */
    fun setDate(cal: Calendar) {
        // Calendars compare by instant with inclusive bounds, and today is fixed when the view
        // model is created.
        if (cal > today || cal < minDate) return
        // A state flow always accepts the value, but an equal one emits nothing new.
        dateFlow.tryEmit(cal)
    }

    companion object {
        private const val pageSize = 20
    }
}
