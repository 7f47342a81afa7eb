/*
 * Parcelable loyalty-tier popup holding a campaign status, a tier id and name, optional light and
 * dark image strings, an activation date and first-tier and last-tier flags. The data class
 * compares all eight fields.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class LoyaltyStatusPopup(
    val type: CampaignStatus,
    val tierId: String,
    val tierName: String,
    val tierImageLight: String?,
    val tierImageDark: String?,
    val statusActiveDate: Date,
    val isFirstTier: Boolean,
    val isLastTier: Boolean,
) : ImageMetadata, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum travels as its constant name and is rebuilt with valueOf, which throws for any
        // name that the current CampaignStatus does not define.
        dest.writeString(type.name)
        dest.writeString(tierId)
        dest.writeString(tierName)
        dest.writeString(tierImageLight)
        dest.writeString(tierImageDark)
        dest.writeSerializable(statusActiveDate)
        // Booleans are stored as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (isFirstTier) 1 else 0)
        dest.writeInt(if (isLastTier) 1 else 0)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 15 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyStatusPopup> = object : Parcelable.Creator<LoyaltyStatusPopup> {
            override fun createFromParcel(parcel: Parcel) = LoyaltyStatusPopup(
                CampaignStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<LoyaltyStatusPopup>(size)
        }
    }
}
