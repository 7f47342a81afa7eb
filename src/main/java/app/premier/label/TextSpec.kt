/*
 * Value holder for a string resource, an attribute-based color and a style resource; toString
 * prints it as "Text".
 */
package app.premier.label

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import app.theme5.AttributeColor

internal data class TextSpec(
    @StringRes val text: Int,
    val color: AttributeColor,
    @StyleRes val style: Int,
) {

    override fun toString(): String = "Text(text=$text, color=$color, style=$style)"
}
