/*
 * Pairs label text with an indicator as one LabelContent value.
 */
package app.ui.icon

data class TextWithIndicator(
    val text: String,
    val indicator: Indicator,
) : LabelContent {
    override fun toString(): String = "Text(text=$text, indicator=$indicator)"
}
