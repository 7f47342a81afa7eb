/*
 * Expiration is an expiration label with an optional colour and an optional icon. writeToParcel
 * and its own CREATOR mirror each other: a flag and the colour, a flag and the icon, then the
 * text.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class Expiration(
    val color: ResourceColor?,
    val icon: ResourceImage?,
    val text: String,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Example: with a null colour and an icon present, the parcel holds 0, then 1, then the icon
     * data, then the text.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            color.writeToParcel(dest, flags)
        }
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        dest.writeString(text)
    }

    companion object {
        // Reads the fields back in the order writeToParcel wrote them (case 26 of the shared
        // app.terminal.state.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<Expiration> = object : Parcelable.Creator<Expiration> {
            // The text is read with !!, so a null at that position throws a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = Expiration(
                if (parcel.readInt() == 0) null else ResourceColor.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ResourceImage.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<Expiration>(size)
        }
    }

}
