package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.terminal.state.ParcelCreator

data class ResourceImage(
    val light: String,
    val dark: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written light then dark; the reader must read them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(light)
        dest.writeString(dark)
    }

    override fun toString(): String = "ExdResourceImage(light=$light, dark=$dark)"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResourceImage> = ParcelCreator(23)

    }

}
