/*
 * Formats a plurals resource by quantity, with Labeled arguments that are each resolved to a
 * string first. Parcelling writes the resource id, the quantity, the argument count and then each
 * argument, and TextCreator kind 1 reads them back in that order.
 */
package app.theme5

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import java.util.Objects

class PluralText constructor(@PluralsRes val resId: Int, val quantity: Int, val args: Array<out Labeled>): Labeled {
    /**
     * Wraps each plain string in a TextConstant so that every argument can be parcelled as a
     * Labeled.
     */
    constructor(resId: Int, quantity: Int, args: Array<String>) : this(resId, quantity, Array<TextConstant>(args.size) { TextConstant(args[it]) })
    /**
     * The quantity only selects the plural form; it reaches the text only if it is also passed in
     * args. For example, quantity 3 with args ["3"] uses the "other" form with "3" filled in.
     */
    override fun getLabel(context: Context): String = context.resources.getQuantityString(resId, quantity, *args.map { it.getLabel(context) }.toTypedArray())
    override fun getSummary(context: Context): CharSequence = getLabel(context)

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        parcel.writeInt(quantity)
        parcel.writeInt(args.size)
        for (arg in args) {
            parcel.writeParcelable(arg, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluralText) return false

        if (resId != other.resId) return false
        if (quantity != other.quantity) return false
        if (!args.contentEquals(other.args)) return false

        return true
    }
    /**
     * Hashes the array contents rather than its identity, to stay consistent with contentEquals in
     * equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(resId, quantity, args.contentHashCode())
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PluralText> = TextCreator(1)
    }
}
