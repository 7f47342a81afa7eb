/*
 * Turns a Date into display text, using an Android Context.
 */
package com.miralio.features.cymenex.presentation.utils.formatter

import android.content.Context
import java.util.Date

interface ClosedCymeNexFormatter {
    fun format(date: Date, context: Context): String
}
