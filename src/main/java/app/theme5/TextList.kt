/*
 * Parcelable label that joins several Labeled items with a separator. The label flattens each item
 * to plain text, while the summary keeps each item's CharSequence, so spans from the items are
 * kept.
 */
package app.theme5

import android.content.Context
import android.text.SpannableStringBuilder
import java.util.AbstractList
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextList(val list: List<Labeled>, val separator: String) : Labeled {
    /**
     * An AbstractList argument selects this constructor, which joins the items with no separator.
     */
    constructor(list: AbstractList<Labeled>) : this(list, "")

    override fun getLabel(context: Context): String {
        return list.joinToString(separator) { it.getLabel(context) }
    }

    override fun getSummary(context: Context): CharSequence {
        val builder = SpannableStringBuilder()
        // The separator goes only between items, so an empty list yields an empty builder and a
        // single item yields no separator.
        list.forEachIndexed { index, text ->
            if (index > 0) {
                builder.append(separator)
            }

            builder.append(text.getSummary(context))
        }
        return builder
    }
}
