/*
 * Pairs a ResourceImage with an optional IconBadge as a Parcelable. The image is written inline
 * and the badge behind a 0/1 presence flag, and reading is handed to the shared
 * TaggedParcelCreator under tag 17.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.IconBadge
import app.model2.ResourceImage
import app.model2.TaggedParcelCreator

data class Icon(
    val icon: ResourceImage,
    val badge: IconBadge?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        icon.writeToParcel(parcel, flags)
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
        val CREATOR: Parcelable.Creator<Icon> = TaggedParcelCreator(17)
    }

}
