/*
 * Parcelable badge of an icon, a position and a color; writeToParcel writes them in that order,
 * and the shared ParcelCreator reads them back.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.terminal.state.ParcelCreator

data class IconBadge(
    val icon: ResourceImage,
    val position: BaseException,
    val color: ResourceColor
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        icon.writeToParcel(dest, flags)
        // Only the position's name is stored, so reading must look it up by name.
        dest.writeString(position.name)
        color.writeToParcel(dest, flags)
    }

    override fun toString(): String = "ExdDynamicIconBadge(icon=$icon, position=$position, color=$color)"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IconBadge> = ParcelCreator(20)

    }

}
