package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator
import java.util.Date

/**
 * The data class derives equality from rate and expirationDate.
 */
data class ActivationPopup(
    val rate: Double,
    val expirationDate: Date
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Rate is written before the date; a reader must keep that order.
        dest.writeDouble(rate)
        dest.writeSerializable(expirationDate)
    }

    companion object {

        // Index of this type in the shared parcel creator
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationPopup> = ParcelCreator(11)
    }

}
