/*
 * Gives a spread unit's display name. Points, cents and ounces get localized strings, and a
 * currency unit shows its own currency value. The when covers every case without an else.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import android.content.Context
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.model.SpreadUnit

internal fun SpreadUnit.getName(context: Context): String {
    return when (this) {
        SpreadUnit.Points -> context.getString(R.string.instrument_spec_view_text_points)
        SpreadUnit.Cents -> context.getString(R.string.instrument_spec_view_text_cents)
        SpreadUnit.Oz -> context.getString(R.string.instrument_spec_view_text_oz)
        is SpreadUnit.Currency -> currency
    }
}
