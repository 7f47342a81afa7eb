package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.terminal.state.ParcelCreator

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

    /**
     * flag goes straight through writeString, which accepts null. amount and icon need an explicit
     * 0 or 1 marker because writeDouble and writeToParcel cannot take null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(flag)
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
        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingTransaction> = ParcelCreator(27)
    }

}
