package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.terminal.state.ParcelCreator

data class ResourceColor(
    val light: ParcelableItem,
    val dark: ParcelableItem
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * writeParcelable stores each item with its class, so light and dark each carry their own
     * type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(light, flags)
        dest.writeParcelable(dark, flags)
    }

    override fun toString(): String = "ExdResourceColor(light=$light, dark=$dark)"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResourceColor> = ParcelCreator(22)

        // Same color for light and dark theme
        @JvmField
        val DEFAULT = ResourceColor(DefaultColor, DefaultColor)

    }

}
