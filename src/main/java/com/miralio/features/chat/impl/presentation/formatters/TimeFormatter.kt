/*
 * Contract for turning a Date into display text; each implementation picks the pattern.
 */
package com.miralio.features.chat.impl.presentation.formatters

import java.util.Date

interface TimeFormatter {
    fun format(date: Date): String
}
