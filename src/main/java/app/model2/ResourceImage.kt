/*
 * Parcelable pair of light- and dark-theme image strings, written and read back as two plain
 * strings in that order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class ResourceImage(
    val light: String,
    val dark: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No length or class header is written, so TextBadge and IconBadge can inline this layout
        // and keep reading right after it.
        dest.writeString(light)
        dest.writeString(dark)
    }

    override fun toString(): String = "ExdResourceImage(light=$light, dark=$dark)"

    companion object {

        // Reads light then dark, as writeToParcel wrote them (case 23 of the shared
        // app.terminal.state.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceImage> = object : Parcelable.Creator<ResourceImage> {
            // Argument order makes the first string read the light image.
            override fun createFromParcel(parcel: Parcel) = ResourceImage(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ResourceImage>(size)
        }

    }

}
