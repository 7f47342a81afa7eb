package app.ui.tabs

import android.os.Parcel
import android.os.Parcelable
import app.terminal.state.ParcelCreator

data class Tab(
        val containerId: Int,
        val fragmentClass: Class<*>,
        val tag: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The fields must be read back in this same order: container id, class, tag.
        dest.writeInt(this.containerId)
        dest.writeSerializable(this.fragmentClass)
        dest.writeString(this.tag)
    }

    override fun describeContents() = 0

    companion object {

        // shared creator; 6 selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<Tab> = ParcelCreator(6)
    }
}
