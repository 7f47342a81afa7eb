/*
 * Parcelable text badge with an optional icon and text and background colors. writeToParcel
 * inlines each nested value's own writeToParcel rather than using writeParcelable, so CREATOR must
 * call the matching nested CREATORs in the same order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class TextBadge(
    val text: String,
    val icon: ResourceImage?,
    val textColor: ResourceColor,
    val bgColor: ResourceColor
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // A 0 or 1 flag precedes the optional icon so the reader knows whether two icon strings
        // follow; for example, a null icon writes text, 0, then the four color items.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        textColor.writeToParcel(dest, flags)
        bgColor.writeToParcel(dest, flags)
    }

    override fun toString(): String =
        "ExdDynamicTextBadge(text=$text, icon=$icon, textColor=$textColor, bgColor=$bgColor)"

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 21 of the shared
        // app.terminal.state.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<TextBadge> = object : Parcelable.Creator<TextBadge> {
            // Must mirror writeToParcel exactly: text, flag, optional icon, text color, then
            // background color.
            override fun createFromParcel(parcel: Parcel) = TextBadge(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ResourceImage.CREATOR.createFromParcel(parcel),
                ResourceColor.CREATOR.createFromParcel(parcel),
                ResourceColor.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<TextBadge>(size)
        }

    }

}
