/*
 * UpcomingTransaction is one upcoming transaction row: display texts, an optional flag, an
 * optional amount and an optional icon. writeToParcel and CREATOR use the same order: id, flag,
 * the flagged amount, the flagged icon, then title, subtitle, amountText and dateText.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

internal data class UpcomingTransaction(
    val id: String,
    val flag: String?,
    val amount: Double?,
    val icon: ResourceImage?,
    val title: String,
    val subtitle: String,
    val amountText: String,
    val dateText: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // writeString accepts null, so the nullable flag needs no presence marker.
        dest.writeString(flag)
        // Example: an amount of 12.0 writes int 1 and then double 12.0, while a null amount writes
        // only int 0.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(amountText)
        dest.writeString(dateText)
    }

    companion object {
        // Reads the fields back in the order writeToParcel wrote them (case 27 of the shared
        // app.terminal.state.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingTransaction> = object : Parcelable.Creator<UpcomingTransaction> {
            // flag is the only string read without !!, which matches its nullable type. A null
            // read for any other string throws.
            override fun createFromParcel(parcel: Parcel) = UpcomingTransaction(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else ResourceImage.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<UpcomingTransaction>(size)
        }
    }

}
