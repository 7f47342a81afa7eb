/*
 * Carries a rate and an expiration date between Android components as a Parcelable, and the data
 * class gives equality and hashing over both fields.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ActivationPopup(
    val rate: Double,
    val expirationDate: Date
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(rate)
        // The date goes through Java serialization. The reader casts it back to a non-null Date,
        // so a null in this slot would make reading throw.
        dest.writeSerializable(expirationDate)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 11 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationPopup> = object : Parcelable.Creator<ActivationPopup> {
            override fun createFromParcel(parcel: Parcel) = ActivationPopup(parcel.readDouble(), parcel.readSerializable() as Date)

            override fun newArray(size: Int) = arrayOfNulls<ActivationPopup>(size)
        }
    }

}
