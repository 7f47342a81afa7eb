/*
 * Looks up a time range for a symbol and period, or null.
 */
package com.miralio.terminal.connection.usecases.schedule

import account5.Period
import android.util.Range

interface LastTimeMarketIsOpen {

    suspend fun getPeriodRange(symbol: String, period: Period): Range<Long>?

}
