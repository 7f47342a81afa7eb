/*
 * Polls the UTC date every second. When the date rolls over, it logs a session-ended event timed
 * at the previous check and a session-started event timed now, both for the selected account.
 */
package com.miralio.android.pa.service.logger.day

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.DateUtils
import com.miralio.jalnetra.core.api.logTradingEvent

import java.util.Calendar
import java.util.TimeZone
import java.util.Timer

import kotlin.concurrent.timer

object DayChangeLogger {
    private val utcTimeZone = TimeZone.getTimeZone("UTC")

    /**
     * Checks start immediately, and the returned non-daemon Timer keeps running until the caller
     * cancels it.
     */
    fun listen(): Timer {
        var lastDay = Calendar.getInstance(utcTimeZone)

        val timer = timer(name = null, daemon = false, initialDelay = 0, period = 1000) {
            val day = Calendar.getInstance(utcTimeZone)
            val isSameDay = DateUtils.isSameDay(lastDay, day)
            if (!isSameDay) {
                findSelectedAccount()?.let {
                    logTradingEvent(TradingDaySessionEnded(it.number, lastDay.timeInMillis))
                    logTradingEvent(TradingDaySessionStarted(it.number, day.timeInMillis))
                }
                // This is advanced even without a selected account, so that rollover is never
                // logged later.
                lastDay = day
            }
        }

        return timer
    }

    private fun findSelectedAccount(): AccountModel? = TraderApp
        .profileComponent
        ?.terminal()
        ?.getSelectedAccount()
}
