/*
 * A parcelable KYC entry header that pairs an origin with a JSON parameter string, written in that
 * order, and uses ParcelableCreator(15).
 */
package app.kyc.entry

import analytics4.Origin
import android.os.Parcel
import android.os.Parcelable
import app.parcelable.ParcelableCreator

data class WithParamsJson(val origin: Origin, val paramsJson: String) :
        ParcelableHeader {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(origin)
        // The reader must read fields in the same order: origin first, then this string.
        dest.writeString(paramsJson)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithParamsJson> = ParcelableCreator(15)
    }
}
