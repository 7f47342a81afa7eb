/*
 * Immutable snapshot of an instrument together with its favourite, alerts, calculator-availability
 * and trade-enabled flags.
 */
package com.miralio.features.terminal.impl.presentation.trade.models

import com.miralio.terminal.connection.model.Instrument

data class HeaderState(
    val instrument: Instrument,
    val favorite: Boolean,
    val hasAlerts: Boolean,
    val isCalculatorAvailable: Boolean,
    val isTradeEnabled: Boolean
)
