package app.order.deviation

import fieldstate.SliderUnit

/**
 * Data class, so equality and copy cover both value and settings.
 */
data class DeviationState(
    val value: Int,
    val settings: SliderUnit,
)
