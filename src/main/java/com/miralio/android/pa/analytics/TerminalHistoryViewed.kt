/*
 * Open base for terminal_history_viewed events; its period attribute is the text
 * HistoryPeriodFormatter.format returns for the given period.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event
import unnamed.HistoryPeriod
import unnamed.HistoryPeriodFormatter

open class TerminalHistoryViewed(
    period: HistoryPeriod,
) : Event(
        name = "terminal_history_viewed",
        attrs =
        mapOf(
            "period" to HistoryPeriodFormatter.format(period),
        ),
    )
