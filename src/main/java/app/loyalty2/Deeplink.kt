package app.loyalty2

import android.os.Parcel
import android.os.Parcelable

data class Deeplink(
    override val title: String,
    val url: String,
) : Parcelable, Titled {
    companion object {
        // Reads the fields back in the order writeToParcel wrote them (case 13 of the shared
        // app.model2.TaggedParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<Deeplink> = object : Parcelable.Creator<Deeplink> {
            override fun createFromParcel(parcel: Parcel) = Deeplink(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Deeplink>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Write order, title then url, must match the order the reading side takes them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }
}
