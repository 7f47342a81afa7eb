package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.TaggedParcelCreator

data class Query(
    override val title: String,
) : Parcelable, Titled {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Query> = TaggedParcelCreator(14)
    }

    override fun describeContents() = 0

    /**
     * Only the title is written, so the parcel holds a single string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }
}
