/*
 * Wraps a string resource id as resource text with no marker interface; equality and hashing use
 * only that text.
 */
package app.premier.benefits

import androidx.annotation.StringRes
import app.theme5.ResourceText

class ShownText(
    @StringRes text: Int
) {

    val text = ResourceText(res = text)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShownText) return false

        return text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "Shown(text=$text)"
}
