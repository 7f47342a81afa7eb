package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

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

        // Index of this type in the shared parcel creator
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackPopup> = ParcelCreator(13)
    }
}
