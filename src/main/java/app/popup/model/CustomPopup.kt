package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

/**
 * Same fields as OnboardingPopup, yet the data class never treats the two types as equal.
 */
data class CustomPopup(
    val id: String,
    val version: String
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is written before version.
        dest.writeString(id)
        dest.writeString(version)
    }

    companion object {

        // Index of this type in the shared parcel creator
        @JvmField
        val CREATOR: Parcelable.Creator<CustomPopup> = ParcelCreator(14)
    }
}
