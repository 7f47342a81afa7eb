/*
 * Holds an image, an optional text badge, a title, a description and an optional action, and
 * round-trips them through a Parcel. The writer and CREATOR mirror each other: image inline, then
 * the badge behind an int presence flag, then two strings, then the action.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.ResourceImage
import app.model2.TextBadge

data class FullDescription(
    val image: ResourceImage,
    val badge: TextBadge?,

    val title: String,
    val description: String,
    val action: Titled?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        image.writeToParcel(parcel, flags)
        // A null badge is written as a lone 0; otherwise a 1 precedes the badge's own fields, so
        // the reader checks the flag before reading a TextBadge.
        badge.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        parcel.writeString(description)
        // writeParcelable records the action's class, or null, which is why the reader passes
        // Titled's class loader.
        parcel.writeParcelable(action, flags)
    }

    companion object {
        // Reads the fields back in the order writeToParcel wrote them (case 16 of the shared
        // app.model2.TaggedParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<FullDescription> = object : Parcelable.Creator<FullDescription> {
            override fun createFromParcel(parcel: Parcel) = FullDescription(
                ResourceImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextBadge.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Titled>(Titled::class.java.classLoader),
            )

            override fun newArray(size: Int) = arrayOfNulls<FullDescription>(size)
        }
    }

}
