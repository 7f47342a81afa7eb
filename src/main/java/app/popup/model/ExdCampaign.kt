/*
 * Parcelable campaign record with a required id and group id and an optional amount and date.
 * Equality and hashing cover all four fields.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

open class ExdCampaign(
    open val id: String,
    open val groupId: String,
    open val amount: Double?,
    open val date: Date?
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means a subclass instance never equals a plain
        // ExdCampaign, even with the same four values.
        if (javaClass != other?.javaClass) return false

        if (id != (other as ExdCampaign).id) return false
        if (groupId != other.groupId) return false
        if (amount != other.amount) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(groupId)
        val amount = this.amount
        // Parcel has no nullable double, so a 0/1 marker comes first. For example, null writes
        // just 0, while 2.5 writes 1 then 2.5, and the reader checks the marker before reading a
        // double.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
        // A null date is written as a serializable null and comes back as null through the Date?
        // cast.
        dest.writeSerializable(date)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 8 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<ExdCampaign> = object : Parcelable.Creator<ExdCampaign> {
            override fun createFromParcel(parcel: Parcel) = ExdCampaign(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readSerializable() as Date?,
            )

            override fun newArray(size: Int) = arrayOfNulls<ExdCampaign>(size)
        }
    }
}
