/*
 * Polls the UTC clock once a second on a timer thread. When the day differs from the last one
 * seen, it logs a session-ended event and a session-started event for the selected account.
 */
package com.miralio.android.pa.service

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.events.TradingDaySessionEnded
import com.miralio.android.pa.events.TradingDaySessionStarted
import com.miralio.core.utils.DateUtils
import com.miralio.terminal.connection.events.logTradingEvent
import java.util.Calendar
import java.util.TimeZone
import java.util.Timer
import kotlin.concurrent.timer

object DayChangeLogger {
    private val utcZone = TimeZone.getTimeZone("UTC")

    private fun selectedAccount(): AccountModel? =
        TraderApp.profileComponent?.terminal()?.getSelectedAccount()

    // Checks every second whether the UTC day has changed and logs the session switch
    fun listen(): Timer {
        // The timer task captures this value and replaces it only on a day change. It therefore
        // holds the first instant observed in the previous day, which becomes the ended event's
        // timestamp.
        var lastDay = Calendar.getInstance(utcZone)
        return timer(period = 1000) {
            var currentDay = Calendar.getInstance(utcZone)
            if (!DateUtils.isSameDay(lastDay, currentDay)) {
                selectedAccount()?.let { account ->
                    logTradingEvent(TradingDaySessionEnded(account.number, lastDay.timeInMillis))
                    logTradingEvent(TradingDaySessionStarted(account.number, currentDay.timeInMillis))
                }
                // This is updated even when no account is selected, so the same change is not
                // reported again on the next tick.
                lastDay = currentDay
            }
        }
    }
}
