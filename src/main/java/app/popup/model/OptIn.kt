/*
 * Parcelable record of an id, a version and a day count, with data-class equality over all three.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable

data class OptIn(
    val id: String,
    val version: String,
    val days: Int
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(version)
        // The day count is written raw after the two strings, so it must stay last to match the
        // reader.
        dest.writeInt(days)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 17 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<OptIn> = object : Parcelable.Creator<OptIn> {
            override fun createFromParcel(parcel: Parcel) = OptIn(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<OptIn>(size)
        }
    }
}
