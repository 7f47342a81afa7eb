/*
 * Acts as a single Parcelable.Creator for every Labeled text type, with the constructor's kind
 * choosing the type. Each branch must read fields in exactly the order that the matching class's
 * writeToParcel writes them. Nested arguments are read with readParcelable, so each argument is
 * rebuilt by its own CREATOR.
 */
package app.theme5

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * Kind 0 is ImageSpanText, 1 PluralText, 2 ResourceText and 3 TextList. Any other value is treated
 * as TextConstant.
 */
internal class TextCreator<T> (private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(p: Parcel): T = when (kind) {
        0 -> ImageSpanText(p.readInt(), p.readParcelable(ImageSpanText::class.java.classLoader))
        1 -> {
            val resId = p.readInt()
            val quantity = p.readInt()
            val n = p.readInt()
            // Reads exactly n arguments, where n is the count written just before them.
            val array = Array<Labeled?>(n) { p.readParcelable(PluralText::class.java.classLoader) }
            PluralText(resId, quantity, array as Array<Labeled>)
        }
        2 -> {
            val resId = p.readInt()
            val n = p.readInt()
            val array = Array<Labeled?>(n) { p.readParcelable(ResourceText::class.java.classLoader) }
            ResourceText(resId, array as Array<Labeled>)
        }
        3 -> {
            val count = p.readInt()
            val items = ArrayList<Labeled?>(count)
            repeat(count) { items.add(p.readParcelable(TextList::class.java.classLoader)) }
            // The separator comes after the items, and the !! throws if the parcel holds a null
            // string there.
            val separator = p.readString()
            TextList(items as List<Labeled>, separator!!)
        }
        else -> {
            // Reads a single string, so every kind outside 0 to 3 expects that layout.
            TextConstant(p.readString()!!)
        }
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<ImageSpanText>(size)
        1 -> arrayOfNulls<PluralText>(size)
        2 -> arrayOfNulls<ResourceText>(size)
        3 -> arrayOfNulls<TextList>(size)
        else -> arrayOfNulls<TextConstant>(size)
    } as Array<T?>
}
