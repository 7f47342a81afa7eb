/*
 * Parcelable holder of two display strings, wallet balance and total balance, with equality,
 * hashing and toString over both.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable

class ExdSummaryTexts(
    val walletBalance: String,
    val totalBalance: String
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so an is check is enough to keep equality symmetric.
        if (other !is ExdSummaryTexts) return false

        if (walletBalance != other.walletBalance) return false
        if (totalBalance != other.totalBalance) return false

        return true
    }

    /**
     * Combines the two hashes with the usual 31 multiplier, so instances that are equal under
     * equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = walletBalance.hashCode()
        result = 31 * result + totalBalance.hashCode()
        return result
    }

    override fun toString(): String =
        "ExdSummaryTexts(walletBalance=$walletBalance, totalBalance=$totalBalance)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(walletBalance)
        dest.writeString(totalBalance)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 18 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<ExdSummaryTexts> = object : Parcelable.Creator<ExdSummaryTexts> {
            // ExdSummary's reader also calls this directly, because it embeds these two strings in
            // its own parcel without a class header.
            override fun createFromParcel(parcel: Parcel) = ExdSummaryTexts(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ExdSummaryTexts>(size)
        }
    }
}
