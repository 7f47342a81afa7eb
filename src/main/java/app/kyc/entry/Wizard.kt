/*
 * A parcelable item that wraps a single entry header and writes it as a nested parcelable with the
 * same flags. It uses ParcelableCreator(13) and, as a ParcelableItem, can appear in WithOperations
 * lists.
 */
package app.kyc.entry

import android.os.Parcel
import android.os.Parcelable
import app.parcelable.ParcelableCreator

data class Wizard(val kycEntryPoint: ParcelableHeader) : ParcelableItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(kycEntryPoint, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wizard> = ParcelableCreator(13)
    }
}
