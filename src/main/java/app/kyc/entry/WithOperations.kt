/*
 * A parcelable KYC entry header that carries an origin and a list of items. It writes the origin
 * as a serializable, then the list size, then each item, and uses ParcelableCreator(14).
 */
package app.kyc.entry

import analytics4.Origin
import android.os.Parcel
import android.os.Parcelable
import app.parcelable.ParcelableCreator

data class WithOperations(val origin: Origin, val operations: List<ParcelableItem>) :
        ParcelableHeader {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(origin)
        dest.writeInt(operations.size)
        // The size is written before the items so that the reader knows how many items follow.
        operations.forEach { pair -> dest.writeParcelable(pair, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithOperations> = ParcelableCreator(14)
    }
}
