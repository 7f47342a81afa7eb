/*
 * Immutable value bundling expansion, orientation, a ChartSettings form type and a Long duration.
 */
package app.ui.actions

data class FormState(
    val isExpanded: Boolean,
    val isPortraitOrientation: Boolean,
    val formType: ChartSettings,
    val duration: Long,
)
