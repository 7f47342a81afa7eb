/*
 * Parcelable wallet balance paired with a currency string, with data-class equality over both
 * fields.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class RalroRex(
    val walletBalance: BigDecimal,
    val currency: String
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal goes through Java serialization, which keeps its scale, so 1.50 comes back as
        // 1.50 and still equals the original, whereas 1.5 would not.
        dest.writeSerializable(walletBalance)
        dest.writeString(currency)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 12 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<RalroRex> = object : Parcelable.Creator<RalroRex> {
            override fun createFromParcel(parcel: Parcel) = RalroRex(parcel.readSerializable() as BigDecimal, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<RalroRex>(size)
        }
    }
}
