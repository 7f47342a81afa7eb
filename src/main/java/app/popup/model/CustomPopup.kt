/*
 * Parcelable pair of id and version strings, compared and hashed on both fields by the data class.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable

data class CustomPopup(
    val id: String,
    val version: String
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(version)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 14 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<CustomPopup> = object : Parcelable.Creator<CustomPopup> {
            // readString returns String?, and the !! turns a null in either slot into an exception
            // instead of a null property.
            override fun createFromParcel(parcel: Parcel) = CustomPopup(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CustomPopup>(size)
        }
    }
}
