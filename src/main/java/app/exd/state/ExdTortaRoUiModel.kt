/*
 * Describes one progress item with current and max values, texts for the completed and uncompleted
 * states, and an optional animation and tooltip.
 */
package app.exd.state

data class ExdTortaRoUiModel(
    val id: String,
    val mechanic: String,
    val completedText: String,
    val uncompletedText: String,
    val current: Double,
    val max: Double,
    val formatter: ExdValueFormatter,
    val animationValue: AnimationValue?,
    val tooltip: Tooltip?
) {
    /**
     * True once current reaches or passes max; current 5.0 with max 5.0 counts as completed.
     */
    val isCompleted: Boolean
        get() = current >= max
}
