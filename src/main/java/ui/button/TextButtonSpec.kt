/*
 * Holds the padding, minimum width, icon size and text style that size a text button.
 */
package ui.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class TextButtonSpec(
    val padding: PaddingValues,
    val minWidth: Dp,
    val iconSize: Dp,
    val textStyle: TextStyle
) {
    /**
     * Labels the output Spec instead of the class name.
     */
    override fun toString(): String =
        "Spec(padding=" + padding + ", minWidth=" + minWidth + ", iconSize=" + iconSize + ", textStyle=" + textStyle + ")"
}
