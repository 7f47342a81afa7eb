/*
 * UpcomingTransactions wraps the list of upcoming transactions. Its parcel form is the count
 * followed by each transaction written inline.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

internal data class UpcomingTransactions(
    val transactions: List<UpcomingTransaction>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(transactions.size)
        transactions.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        // Reads the count, then each transaction inline (case 28 of the shared
        // app.terminal.state.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingTransactions> = object : Parcelable.Creator<UpcomingTransactions> {
            override fun createFromParcel(parcel: Parcel) =
                UpcomingTransactions(List(parcel.readInt()) { UpcomingTransaction.CREATOR.createFromParcel(parcel) })

            override fun newArray(size: Int) = arrayOfNulls<UpcomingTransactions>(size)
        }
    }

}
