/*
 * Holds two doubles, current and max, plus a value format string and two texts as a flat
 * Parcelable. Its writer and CREATOR mirror each other field by field in order and type.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable

data class ExdTortaRo(
    val id: String,
    val mechanic: String,
    val current: Double,
    val max: Double,
    val valueFormat: String,
    val uncompletedText: String,
    val completedText: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mechanic)
        // Doubles are written as they are; nothing here ties current to max or checks their range.
        parcel.writeDouble(current)
        parcel.writeDouble(max)
        parcel.writeString(valueFormat)
        parcel.writeString(uncompletedText)
        parcel.writeString(completedText)
    }

    companion object {
        // Reads the fields back in the order writeToParcel wrote them (case 20 of the shared
        // app.model2.TaggedParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<ExdTortaRo> = object : Parcelable.Creator<ExdTortaRo> {
            // Each readString result is asserted with !!, so a parcel with a null where a string
            // is expected throws NullPointerException instead of building an object.
            override fun createFromParcel(parcel: Parcel) = ExdTortaRo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<ExdTortaRo>(size)
        }
    }

}
