/*
 * Formats a quote's spread in the unit that the instrument reports for that quote. Leverage values
 * become text that reads as unlimited at or above a platform threshold.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import android.content.Context
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.unlimitedLeverageValue
import com.miralio.core.utils.Text
import com.miralio.core.utils.toPointFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.model.SpreadUnit
import com.miralio.terminal.connection.model.getSpreadUnit

internal fun Quote.getSpreadFormatted(instrument: Instrument) : String {
    // The spread is given in price units. For example, ask 1.10025 and bid 1.10010 give 0.00015.
    val absoluteSpread = ask - bid

    val unit = instrument.getSpreadUnit(this)

    // The branches are checked in order. Oz uses the instrument's digits. Currency uses two
    // decimals when digits is 0. Cents multiplies by 100 and shows two fewer decimals, never fewer
    // than zero: 0.015 with 3 digits becomes 1.5 with 1 decimal. Any other unit shows the spread
    // in pips: 0.00015 divided by a pipSize of 0.0001 gives 1.5.
    return when {
        unit == SpreadUnit.Oz -> absoluteSpread.toPriceFormat(instrument.digits)
        unit is SpreadUnit.Currency -> absoluteSpread.toPriceFormat(instrument.digits.takeIf { it != 0 } ?: 2)
        unit is SpreadUnit.Cents -> (absoluteSpread * 100).toPriceFormat((instrument.digits - 2).coerceAtLeast(0))
        else -> (absoluteSpread / instrument.pipSize).toPointFormat()
    }
}

/**
 * Resolves the Text from the overload below into a string with the given context. The platform
 * defaults to MT5.
 */
fun Long.toLeverageFormat(context: Context, platform: Platform = Platform.MT5): String {
    return toLeverageFormat(platform).getString(context)
}

fun Long.toLeverageFormat(platform: Platform = Platform.MT5): Text {
    // The comparison is inclusive, so a value equal to the platform's threshold already counts as
    // unlimited. Smaller values pass their digits into the limited string.
    return if (this >= platform.unlimitedLeverageValue) {
        Text.Resource(R.string.account_leverage_value_unlimited)
    } else {
        Text.Resource(R.string.account_leverage_value_limited, this.toString())
    }
}
