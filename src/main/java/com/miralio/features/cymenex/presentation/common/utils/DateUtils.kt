/*
 * Formats a Date for display by filling one string resource with the date part and the time with
 * seconds, each formatted separately.
 */
package com.miralio.features.cymenex.presentation.common.utils

import android.content.Context

import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toTimeWithSecondsFormat
import com.miralio.features.cymenex.impl.R

import java.util.Date

fun Date.formatClosedCymeNex(context: Context): String {
    val formattedDate = toDateFormat()
    val formattedTime = toTimeWithSecondsFormat()
    return context.getString(R.string.feature_stop_out_closed_date_format, formattedDate, formattedTime)
}
