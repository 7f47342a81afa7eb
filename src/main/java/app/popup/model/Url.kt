/*
 * Parcelable destination wrapping one non-null URL string, with equality, hashing and toString
 * based on that string alone.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable

class Url(val url: String) : Destination, Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Url) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegating to the string's hash keeps it consistent with equals, so equal Url values
        // land in the same hash bucket.
        return url.hashCode()
    }

    override fun toString(): String = "Url(url=$url)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 10 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<Url> = object : Parcelable.Creator<Url> {
            // The string is non-null when written, and the !! rejects a null slot.
            override fun createFromParcel(parcel: Parcel) = Url(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Url>(size)
        }
    }
}
