/*
 * Marker for the valid period line, pairing the valid period resource with the given string
 * arguments; equality and hashing use only the resulting text.
 */
package app.premier.benefits

import app.theme5.ResourceText
import com.miralio.android.pa.R

class ValidPeriodShown(
    vararg varArgs: String
) : PremierSectionMarker {

    val text = ResourceText(
        args = varArgs,
        R.string.premier_current_level_valid_period
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidPeriodShown) return false

        return text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "Shown(text=$text)"
}
