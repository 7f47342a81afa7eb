/*
 * Parcelable option named by a token string, with a shared instance for email.
 */
package app.parcel.base

import android.os.Parcel
import app.parcelable.ParcelableCreator

class EmailOption(token: String) : NamedParcelable(token) {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val value = 1
        // The parcel holds just the int 1; the token string is not written.
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val email = EmailOption("email")

        @JvmField
        val CREATOR = ParcelableCreator<EmailOption>(4)
    }
}
