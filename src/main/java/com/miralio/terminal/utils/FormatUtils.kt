/*
 * Formatting helpers for quote spreads and account leverage values.
 */
package com.miralio.terminal.utils

import android.content.Context
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.unlimitedLeverageValue
import com.miralio.core.utils.toPointFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.model.SpreadUnit
import com.miralio.terminal.connection.model.getSpreadUnit
import kotlin.ranges.coerceAtLeast

/**
 * Formats ask minus bid in the instrument's spread unit. Oz and Currency keep the raw price, Cents
 * multiplies it by 100, and anything else divides it by pointSize: 0.0002 over 0.00001 gives 20
 * points.
 */
fun Quote.getSpreadFormatted(instrument: Instrument): String {
    val difference = ask - bid
    val result: String = when (val spreadUnit = instrument.getSpreadUnit(this)) {
        SpreadUnit.Oz -> {
            difference
                .toPriceFormat(instrument.digits)
        }
        is SpreadUnit.Currency -> {
            // Zero digits would show no decimals, so currency falls back to 2.
            difference
                .toPriceFormat(instrument.digits.takeIf { it != 0 } ?: 2)
        }
        is SpreadUnit.Cents -> {
            (difference * 100)
                .toPriceFormat((instrument.digits - 2).coerceAtLeast(0))
        }
        else -> {
            (difference / instrument.pointSize)
                .toPointFormat()
        }
    }
    return result
}

/**
 * Values at or above the platform's unlimited threshold print the unlimited label. Other values
 * are inserted into the limited template. The platform defaults to MT5.
 */
fun Long.toLeverageFormat(
    context: Context,
    platform: Platform = Platform.MT5
): String =
    if (this >= platform.unlimitedLeverageValue) {
        context.getString(R.string.account_leverage_value_unlimited)
    } else {
        context.getString(R.string.account_leverage_value_limited, toString())
    }
