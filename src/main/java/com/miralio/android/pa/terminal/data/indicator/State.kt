package com.miralio.android.pa.terminal.data.indicator

import com.miralio.terminal.connection.model.Quote

/**
 * Holds a quote with its percent changes from the hour and day opens.
 */
data class State(
        val quote: Quote,
        val hour: Double,
        val day: Double
)
