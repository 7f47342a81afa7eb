/*
 * Carries two nullable Parcelable values through a Parcel. writeToParcel writes first and then
 * second, and CREATOR reads them back in that same order, so both sides must change together.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

class ParcelablePair(val first: Parcelable?, val second: Parcelable?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(first, flags)
        dest.writeParcelable(second, flags)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePair> = object : Parcelable.Creator<ParcelablePair> {
            override fun createFromParcel(source: Parcel): ParcelablePair {
                val loader = ParcelablePair::class.java.classLoader
                return ParcelablePair(source.readParcelable(loader), source.readParcelable(loader))
            }

            override fun newArray(size: Int): Array<ParcelablePair?> = arrayOfNulls(size)
        }
    }
}
