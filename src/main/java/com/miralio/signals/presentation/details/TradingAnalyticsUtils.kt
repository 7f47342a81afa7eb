/*
 * Builds a header sentence saying how far the analytics' instrument rose or fell, in either pips
 * or money. The pips form is used only when a quote and an instrument are both present, the spread
 * unit for that quote is Points, and pips1 is non-zero. Otherwise absolute1 decides, and the
 * result is null when absolute1 is zero too. The sign of the first value picks the rise or fall
 * string, and both values are passed as magnitudes.
 */
package com.miralio.signals.presentation.details

import android.content.Context
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.core.utils.toMoneyFormat
import com.miralio.features.signals.impl.R
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.model.SpreadUnit
import com.miralio.terminal.connection.model.getSpreadUnit
import com.miralio.terminal.connection.utils.InstrumentFormatter
import javax.inject.Inject
import kotlin.math.abs

internal class TradingAnalyticsUtils @Inject constructor(
    private val formatter: InstrumentFormatter,
) {

    fun getDescription(
        context: Context,
        analytics: TradingAnalytics,
        instrument: Instrument?,
        quote: Quote?,
    ): String? {
        val spreadUnit = quote?.let { instrument?.getSpreadUnit(it) }
        // spreadUnit can only be Points when instrument was non-null, which is what lets the
        // branch below use instrument!!.
        return if (spreadUnit == SpreadUnit.Points && analytics.movements.pips1 != 0L) {
            context.getString(
                if (analytics.movements.pips1 >= 0) {
                    R.string.trading_analytics_details_view_header_rise
                } else {
                    R.string.trading_analytics_details_view_header_fall
                },
                formatter.getName(instrument!!),
                abs(analytics.movements.pips1).toString(),
                abs(analytics.movements.pips2).toString(),
                context.getString(R.string.trading_analytics_details_view_label_pips),
            )
        } else if (analytics.movements.absolute1 != 0.0) {
            // For example, absolute1 = -12.5 selects the fall string and passes 12.5 through
            // toMoneyFormat. The currency comes from the analytics currency, then the instrument's
            // quote currency, then an empty string.
            context.getString(
                if (analytics.movements.absolute1 >= 0) {
                    R.string.trading_analytics_details_view_header_rise
                } else {
                    R.string.trading_analytics_details_view_header_fall
                },
                instrument?.let(formatter::getName) ?: analytics.instrument,
                abs(analytics.movements.absolute1).toMoneyFormat(),
                abs(analytics.movements.absolute2).toMoneyFormat(),
                analytics.currency ?: instrument?.quoteCurrency ?: "",
            )
        } else {
            null
        }
    }
}
