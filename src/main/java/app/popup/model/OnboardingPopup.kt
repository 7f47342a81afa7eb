package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

/**
 * Same fields as CustomPopup, but the data class keeps the two types unequal.
 */
data class OnboardingPopup(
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
        val CREATOR: Parcelable.Creator<OnboardingPopup> = ParcelCreator(16)
    }
}
