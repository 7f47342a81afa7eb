package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator
import java.math.BigDecimal

/**
 * The data class derives equality from balance and currency; BigDecimal scale counts.
 */
data class RalroRex(
    val walletBalance: BigDecimal,
    val currency: String
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Serializable keeps the BigDecimal scale across the parcel.
        dest.writeSerializable(walletBalance)
        dest.writeString(currency)
    }

    companion object {

        // Index of this type in the shared parcel creator
        @JvmField
        val CREATOR: Parcelable.Creator<RalroRex> = ParcelCreator(12)
    }
}
