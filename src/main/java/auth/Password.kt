/*
 * Wraps a password string so it can travel in a Parcel, writing its single string and reading it
 * back in the same order.
 */
package auth

import android.os.Parcel
import android.os.Parcelable

data class Password(val value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Password> = object : Parcelable.Creator<Password> {
            // readString() returns a nullable String, so a parcel without that string fails here
            // with a NullPointerException.
            override fun createFromParcel(source: Parcel): Password = Password(source.readString()!!)

            override fun newArray(size: Int): Array<Password?> = arrayOfNulls(size)
        }
    }
}
