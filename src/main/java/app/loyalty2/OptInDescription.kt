/*
 * Carries the optional opt-in background, profile background and card color, and moves them
 * through an Android Parcel. Each field is written as an int flag, 0 for null or 1 followed by the
 * object's own data, and the creator reads the same three flags in the same order.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.ResourceColor
import app.model2.ResourceImage

data class OptInDescription(
    val background: ResourceImage?,
    val profileBackground: ResourceImage?,
    val cardColor: ResourceColor?,
) : Parcelable {
    companion object {
        // Reads the fields back in the order writeToParcel wrote them (case 10 of the shared
        // app.model2.TaggedParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<OptInDescription> = object : Parcelable.Creator<OptInDescription> {
            // Kotlin evaluates these arguments left to right, so each flag read is followed at
            // once by that field's object read, matching the write order; a 0 flag means no object
            // data follows and the field becomes null.
            override fun createFromParcel(parcel: Parcel) = OptInDescription(
                if (parcel.readInt() == 0) null else ResourceImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ResourceImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ResourceColor.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<OptInDescription>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        background.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        profileBackground.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        cardColor.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
