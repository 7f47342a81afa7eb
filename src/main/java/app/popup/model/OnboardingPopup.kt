/*
 * Parcelable id and version pair whose data-class equality and hashing cover both strings.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable

data class OnboardingPopup(
    val id: String,
    val version: String
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(version)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 16 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingPopup> = object : Parcelable.Creator<OnboardingPopup> {
            // A null in either string slot makes the !! throw rather than build an instance with
            // missing fields.
            override fun createFromParcel(parcel: Parcel) = OnboardingPopup(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<OnboardingPopup>(size)
        }
    }
}
