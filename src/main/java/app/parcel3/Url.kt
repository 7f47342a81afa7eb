/*
 * Holds one string and writes it as the parcel's only value; its CREATOR is ParcelCreator with
 * index 0, which reads that string back into a Url.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable

data class Url(val value: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Url> = ParcelCreator(0) as Parcelable.Creator<Url>
    }
}
