/*
 * Parcelable pair of light- and dark-theme color values. writeToParcel stores each ParcelableItem
 * with writeParcelable, which records its class so CREATOR can rebuild it with this class's
 * loader. TextBadge embeds two of these through the same pair of methods.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class ResourceColor(
    val light: ParcelableItem,
    val dark: ParcelableItem
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Light goes before dark; createFromParcel reads by position, so swapping these lines
        // swaps the themes.
        dest.writeParcelable(light, flags)
        dest.writeParcelable(dark, flags)
    }

    override fun toString(): String = "ExdResourceColor(light=$light, dark=$dark)"

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 22 of the shared
        // app.terminal.state.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceColor> = object : Parcelable.Creator<ResourceColor> {
            override fun createFromParcel(parcel: Parcel) = ResourceColor(
                parcel.readParcelable<ParcelableItem>(ResourceColor::class.java.classLoader)!!,
                parcel.readParcelable<ParcelableItem>(ResourceColor::class.java.classLoader)!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<ResourceColor>(size)
        }

        // Same color for light and dark theme
        @JvmField
        val DEFAULT = ResourceColor(DefaultColor, DefaultColor)

    }

}
