/*
 * Marks the callback button in its disabled state; equality and hashing depend only on its fixed
 * resource text.
 */
package app.premier.benefits

import app.theme5.ResourceText
import com.miralio.android.pa.R

class DisabledCallbackButton : PremierSectionSupportMarker {

    val text = ResourceText(R.string.premier_callback_button_disabled)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisabledCallbackButton) return false

        return text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    /**
     * The logged label reads Requested.
     */
    override fun toString(): String = "Requested(text=$text)"
}
