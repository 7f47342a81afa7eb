/*
 * Holds an Icon, a title, a subtitle and an optional TextBadge as a Parcelable whose reading is
 * handed to the shared TaggedParcelCreator under tag 19.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.TaggedParcelCreator
import app.model2.TextBadge

data class ShortDescription(
    val icon: Icon,
    val title: String,
    val subtitle: String,
    val badge: TextBadge?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        icon.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // A null badge writes only 0; otherwise a 1 precedes the badge's own fields.
        badge.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortDescription> = TaggedParcelCreator(19)
    }

}
