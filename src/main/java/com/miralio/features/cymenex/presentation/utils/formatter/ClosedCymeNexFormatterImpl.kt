package com.miralio.features.cymenex.presentation.utils.formatter

import android.content.Context
import com.miralio.features.cymenex.presentation.common.utils.formatClosedCymeNex
import java.util.Date
import javax.inject.Inject

class ClosedCymeNexFormatterImpl @Inject constructor() : ClosedCymeNexFormatter {
    /**
     * Delegates to the Date.formatClosedCymeNex extension, so both share one output format.
     */
    override fun format(date: Date, context: Context): String {
        return date.formatClosedCymeNex(context)
    }
}
