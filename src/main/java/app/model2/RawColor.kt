package app.model2

import android.os.Parcel
import android.os.Parcelable

data class RawColor(val color: Long) : ParcelableItem {
    /**
     * Writes only the long, which is exactly what kind 3 reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(color)
    }

    override fun describeContents() = 0

    override fun toString() = "Raw(color=$color)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RawColor> = TaggedParcelCreator(3)
    }
}
