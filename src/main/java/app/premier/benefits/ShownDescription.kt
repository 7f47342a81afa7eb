/*
 * Events marker wrapping a string resource as shown text; equality and hashing use only that text.
 */
package app.premier.benefits

import androidx.annotation.StringRes
import app.theme5.ResourceText

class ShownDescription(
    @StringRes description: Int
) : PremierSectionEventsMarker {

    val text = ResourceText(res = description)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShownDescription) return false

        return text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    /**
     * ShownText, ShownTitle and ValidPeriodShown print the same Shown label.
     */
    override fun toString(): String = "Shown(text=$text)"
}
