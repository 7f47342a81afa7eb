package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.terminal.state.ParcelCreator

internal data class UpcomingTransactions(
    val transactions: List<UpcomingTransaction>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first, then each element inline with no null marker. An empty list
        // writes only 0.
        dest.writeInt(transactions.size)
        transactions.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<UpcomingTransactions> = ParcelCreator(28)
    }

}
