package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator
import java.util.Date

/**
 * Both image strings may be null; the data class compares all eight fields.
 */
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
        // The enum is stored by name, so renaming a CampaignStatus constant changes what parcels
        // carry.
        dest.writeString(type.name)
        dest.writeString(tierId)
        dest.writeString(tierName)
        dest.writeString(tierImageLight)
        dest.writeString(tierImageDark)
        dest.writeSerializable(statusActiveDate)
        // Booleans are written as 1 or 0.
        dest.writeInt(if (isFirstTier) 1 else 0)
        dest.writeInt(if (isLastTier) 1 else 0)
    }

    companion object {

        // Index of this type in the shared parcel creator
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyStatusPopup> = ParcelCreator(15)
    }
}
