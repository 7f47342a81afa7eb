package app.popup.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The data class derives equality from amount alone.
 */
data class CashbackPopup(
    val amount: Double
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parceled form is this single double.
        dest.writeDouble(amount)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 13 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackPopup> = object : Parcelable.Creator<CashbackPopup> {
            override fun createFromParcel(parcel: Parcel) = CashbackPopup(parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<CashbackPopup>(size)
        }
    }
}
