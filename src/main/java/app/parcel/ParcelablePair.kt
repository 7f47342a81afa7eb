package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.parcelable.ParcelableCreator

class ParcelablePair(val first: Parcelable?, val second: Parcelable?) : Parcelable {

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator must read these two back in this same order; either value may be null.
        dest.writeParcelable(first, flags)
        dest.writeParcelable(second, flags)
    }

    companion object {
        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePair> = ParcelableCreator(17)
    }
}
