package app.loyalty2

import android.os.Parcel
import android.os.Parcelable

data class Query(
    override val title: String,
) : Parcelable, Titled {
    companion object {
        // Reads the fields back in the order writeToParcel wrote them (case 14 of the shared
        // app.model2.TaggedParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<Query> = object : Parcelable.Creator<Query> {
            override fun createFromParcel(parcel: Parcel) = Query(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Query>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Only the title is written, so the parcel holds a single string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }
}
