/*
 * Gives a display name for a spread unit: the unit's own currency text for Currency, or a
 * localized string for cents, points and ounces.
 */
package com.miralio.terminal.utils

import android.content.Context
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.SpreadUnit

fun SpreadUnit.getName(context: Context): String {
    return when (this) {
        is SpreadUnit.Currency -> currency
        SpreadUnit.Cents -> context.getString(R.string.instrument_spec_view_text_cents)
        SpreadUnit.Points -> context.getString(R.string.instrument_spec_view_text_points)
        SpreadUnit.Oz -> context.getString(R.string.instrument_spec_view_text_oz)
    }
}
