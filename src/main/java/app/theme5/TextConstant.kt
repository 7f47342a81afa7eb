/*
 * Parcelable label backed by a literal string. The label, the summary and toString all return the
 * same value, and equality and hashing depend only on that string.
 */
package app.theme5

import android.content.Context
import kotlinx.parcelize.Parcelize

@Parcelize
class TextConstant(val value: String) : Labeled {
    override fun getLabel(context: Context): String = value

    override fun getSummary(context: Context): CharSequence = getLabel(context)

    override fun toString(): String = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextConstant) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
