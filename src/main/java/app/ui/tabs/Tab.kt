/*
 * Describes a tab by its container id, fragment class and tag, and lets it travel through a
 * Parcel.
 */
package app.ui.tabs

import android.os.Parcel
import android.os.Parcelable

data class Tab(
        val containerId: Int,
        val fragmentClass: Class<*>,
        val tag: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.containerId)
        // java.lang.Class implements Serializable, so the fragment class can be written this way.
        dest.writeSerializable(this.fragmentClass)
        dest.writeString(this.tag)
    }

    override fun describeContents() = 0

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 6 of the shared
        // app.terminal.state.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<Tab> = object : Parcelable.Creator<Tab> {
            // The !! throws if the parcel holds null where the tag belongs. writeToParcel always
            // writes the non-null tag, so a matching parcel never triggers it.
            override fun createFromParcel(parcel: Parcel) =
                Tab(parcel.readInt(), parcel.readSerializable() as Class<*>, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Tab>(size)
        }
    }
}
