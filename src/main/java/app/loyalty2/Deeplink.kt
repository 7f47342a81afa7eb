package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.TaggedParcelCreator

data class Deeplink(
    override val title: String,
    val url: String,
) : Parcelable, Titled {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deeplink> = TaggedParcelCreator(13)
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
