package ui.header.state

import com.miralio.terminal.connection.model.Instrument

/**
 * Immutable header snapshot; change a field through copy() rather than mutation.
 */
data class HeaderState(
    val instrument: Instrument,
    val buttons: HeaderButtonsState,
    val isTradingEnabled: Boolean,
    val isLegacyAccount: Boolean
)
