/*
 * Parcelable wrapper around one string that writes that string alone and bases equality, hashing
 * and printing on it.
 */
package app.parcel.base

import android.os.Parcel
import android.os.Parcelable
import app.parcelable.ParcelableCreator

class Threshold(val value: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    /**
     * Two Thresholds are equal exactly when their strings match, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return other is Threshold && value == other.value
    }

    override fun hashCode() = value.hashCode()

    override fun toString() = "Threshold(value=$value)"

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator<Threshold>(7)
    }
}
