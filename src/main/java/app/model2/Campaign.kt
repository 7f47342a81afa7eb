/*
 * Campaign holds one offer's identity, status and display data, passes the four overridden fields
 * up to ExdCampaign, and flattens itself into a Parcel in a fixed field order. The rate and each
 * nullable nested value are preceded by an int flag: 0 when the value is null, 1 when it is
 * present and follows. Because CREATOR comes from ParcelCreator(24), any change to the write order
 * here needs the same change on the reading side.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.popup.model.Destination
import app.popup.model.ExdCampaign
import app.terminal.state.ParcelCreator
import java.util.Date

internal data class Campaign(
    override val id: String,
    override val groupId: String,
    override val rate: Double?,
    override val expirationDate: Date?,
    val premierCampaignId: String?,
    val accrualCampaignId: String,
    val campaignStatus: CampaignStatus,
    val backgroundColor: ResourceColor?,
    val image: ResourceImage?,
    val landing: Destination?,
    val name: String,
    val description: String?,
    val expiration: Expiration?,
    val optInExpiration: Expiration?,
    val optInExpirationDate: Date?,
) : ExdCampaign(id, groupId, rate, expirationDate), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(groupId)
        // Example: a rate of 2.5 writes int 1 and then double 2.5. A null rate writes only int 0,
        // so nothing else is written for this field.
        if (rate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rate)
        }
        // writeSerializable accepts null, so no presence flag is written for this date.
        dest.writeSerializable(expirationDate)
        dest.writeString(premierCampaignId)
        dest.writeString(accrualCampaignId)
        // The status is stored as the enum constant's name, not its ordinal. Renaming a constant
        // therefore changes the stored text.
        dest.writeString(campaignStatus.name)
        if (backgroundColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backgroundColor.writeToParcel(dest, flags)
        }
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        // writeParcelable records the class name along with the content and handles null itself,
        // unlike the flag-then-inline writes used for the other nested values.
        dest.writeParcelable(this.landing, flags)
        dest.writeString(name)
        dest.writeString(description)
        if (expiration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            expiration.writeToParcel(dest, flags)
        }
        if (optInExpiration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            optInExpiration.writeToParcel(dest, flags)
        }
        dest.writeSerializable(optInExpirationDate)
    }

    companion object {
        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = ParcelCreator(24)
    }

}
