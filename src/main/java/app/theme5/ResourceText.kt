/*
 * Resolves a string resource, optionally formatted with Labeled arguments that are resolved
 * recursively. Parcelling writes the resource id, the argument count and then each argument,
 * matching TextCreator kind 2.
 */
package app.theme5

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class ResourceText @JvmOverloads constructor(@StringRes val resId: Int, val args: Array<out Labeled> = emptyArray<Labeled>()) : Labeled {
    /**
     * Takes the string array first. Each string is wrapped in a TextConstant.
     */
    constructor(args: Array<String>, resId: Int) : this(resId, Array<Labeled>(args.size) { TextConstant(args[it]) })

    /**
     * With no arguments the resource is read without formatting, so any format characters in it
     * are returned as they stand.
     */
    override fun getLabel(context: Context): String = when {
        args.isEmpty() -> context.getString(resId)
        else -> context.getString(resId, *args.map { it.getLabel(context) }.toTypedArray())
    }

    override fun getSummary(context: Context): CharSequence = getLabel(context)

    override fun toString(): String = "Resource(resId=$resId, args=${args.contentToString()})"

    override fun describeContents(): Int = 0

    /**
     * The count must come before the arguments, because the reader uses it to size the array.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        parcel.writeInt(args.size)
        for (arg in args) {
            parcel.writeParcelable(arg, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceText) return false
        if (resId != other.resId) return false
        if (!args.contentEquals(other.args)) return false
        return true
    }

    /**
     * Example: resId 5 with no args gives 31 * 5 + the content hash of an empty array.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + args.contentHashCode()
        return result
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResourceText> = TextCreator(2)
    }

}
