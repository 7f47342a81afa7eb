/*
 * A parcelable KYC entry header that carries an origin and a threshold, and uses
 * ParcelableCreator(16).
 */
package app.kyc.entry

import analytics4.Origin
import android.os.Parcel
import android.os.Parcelable
import app.parcel.base.Threshold
import app.parcelable.ParcelableCreator

data class WithThreshold(val origin: Origin, val threshold: Threshold) :
    ParcelableHeader {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(origin)
        // Only the threshold's string value goes into the parcel, so the reading side has to
        // rebuild a Threshold from that string.
        dest.writeString(threshold.value)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithThreshold> = ParcelableCreator(16)
    }
}
