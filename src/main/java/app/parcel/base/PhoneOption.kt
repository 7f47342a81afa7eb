/*
 * Parcelable option built from a token string, with a shared phone instance.
 */
package app.parcel.base

import android.os.Parcel
import app.parcelable.ParcelableCreator

class PhoneOption(token: String) : NamedParcelable(token) {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val value = 1
        // Only the int 1 is written; the token is left out of the parcel.
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val phone = PhoneOption("phone")

        @JvmField
        val CREATOR = ParcelableCreator<PhoneOption>(6)
    }
}
