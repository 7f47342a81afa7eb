/*
 * Holds a selection's start, end and handle-crossed flag; toString prints the name Selection.
 */
package app.tasks

data class TextSelection(
    val start: ChartSource,
    val end: ChartSource,
    val handlesCrossed: Boolean,
) {
    override fun toString(): String {
        return "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
    }
}
