/*
 * Holds a color as a raw long that goes through a Parcel as one value, read back by the shared
 * HolderComponent creator with kind 3.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class RawColor(val color: Long) : ParcelableItem {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(color)
    }

    override fun describeContents() = 0

    override fun toString() = "Raw(color=$color)"

    companion object {
        /**
         * The unchecked cast is needed because HolderComponent implements Creator<Any>. Kind 3
         * builds a RawColor from the single long written above.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RawColor> = HolderComponent(kind = 3) as Parcelable.Creator<RawColor>
    }
}
