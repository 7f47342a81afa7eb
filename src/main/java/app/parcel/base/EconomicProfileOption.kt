/*
 * Parcelable option built from a token string, with one shared economic_profile instance.
 */
package app.parcel.base

import android.os.Parcel
import app.parcelable.ParcelableCreator

class EconomicProfileOption(token: String) : NamedParcelable(token) {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val value = 1
        // Only the constant 1 is written, so the token never enters the parcel.
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val economicProfile = EconomicProfileOption("economic_profile")

        @JvmField
        val CREATOR = ParcelableCreator<EconomicProfileOption>(3)
    }
}
