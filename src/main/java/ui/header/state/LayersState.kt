package ui.header.state

import com.miralio.terminal.connection.model.Instrument

/**
 * The count and its visibility flag are independent, so a zero count can still be shown.
 */
data class LayersState(
    val instrument: Instrument,
    val indicatorsCount: Int,
    val isIndicatorsCountVisible: Boolean,
    val isLayersVisible: Boolean
)
