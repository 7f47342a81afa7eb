package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.TaggedParcelCreator
import com.miralio.core.utils.daysBetween
import java.util.Date

data class SeldeRioUserState(
    val currentTierId: String,
    val tierStartDate: Date,
    val tierRequalificationDate: Date,
    val tierMaintainedDate: Date,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeldeRioUserState> = TaggedParcelCreator(11)
    }

    /**
     * Passes currentDate first and the requalification date second; the result is narrowed with
     * toInt().
     */
    fun daysUntilRequalification(currentDate: Date) = currentDate
        .daysBetween(tierRequalificationDate)
        .toInt()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentTierId)
        // Dates are written with writeSerializable, so the reading side must read three
        // Serializable values in this order.
        parcel.writeSerializable(tierStartDate)
        parcel.writeSerializable(tierRequalificationDate)
        parcel.writeSerializable(tierMaintainedDate)
    }
}
