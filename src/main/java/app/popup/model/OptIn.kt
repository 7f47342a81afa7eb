package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

/**
 * The data class derives equality from id, version and days.
 */
data class OptIn(
    val id: String,
    val version: String,
    val days: Int
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(version)
        // days comes after both strings.
        dest.writeInt(days)
    }

    companion object {

        // Index of this type in the shared parcel creator
        @JvmField
        val CREATOR: Parcelable.Creator<OptIn> = ParcelCreator(17)
    }
}
