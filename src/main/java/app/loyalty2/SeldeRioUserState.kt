/*
 * Tracks the user's current tier id and its start, requalification and maintained dates, and
 * passes them through an Android Parcel with the dates written as Serializable. The creator reads
 * the string and then the three dates in the same order that writeToParcel writes them.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import com.miralio.core.utils.daysBetween
import java.util.Date

data class SeldeRioUserState(
    val currentTierId: String,
    val tierStartDate: Date,
    val tierRequalificationDate: Date,
    val tierMaintainedDate: Date,
) : Parcelable {
    companion object {
        // Reads the fields back in the order writeToParcel wrote them (case 11 of the shared
        // app.model2.TaggedParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<SeldeRioUserState> = object : Parcelable.Creator<SeldeRioUserState> {
            override fun createFromParcel(parcel: Parcel) = SeldeRioUserState(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
            )

            override fun newArray(size: Int) = arrayOfNulls<SeldeRioUserState>(size)
        }
    }

    /**
     * Calls daysBetween with currentDate as the receiver and tierRequalificationDate as the
     * argument, then narrows the result to Int with toInt.
     */
    fun daysUntilRequalification(currentDate: Date) = currentDate
        .daysBetween(tierRequalificationDate)
        .toInt()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentTierId)
        parcel.writeSerializable(tierStartDate)
        parcel.writeSerializable(tierRequalificationDate)
        parcel.writeSerializable(tierMaintainedDate)
    }
}
