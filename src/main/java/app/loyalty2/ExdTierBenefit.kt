/*
 * Bundles a benefit's identity, status and short, full and meta descriptions into one Parcelable.
 * writeToParcel writes its own strings first and then has each nested part write itself, in a
 * fixed order. Reading is handed to the shared TaggedParcelCreator under tag 15.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.TaggedParcelCreator

data class ExdTierBenefit(
    val id: String,
    val mechanic: String,
    val status: AvailabilityStatus,
    val state: String?,

    val shortDescription: ShortDescription,
    val fullDescription: FullDescription,

    val meta: MetaInformation,
) : Parcelable {

    /**
     * True only for AvailabilityStatus.Enabled; every other status reads as disabled.
     */
    val isEnabled: Boolean
        get() = status == AvailabilityStatus.Enabled


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mechanic)
        // Status is stored by enum constant name, so renaming an AvailabilityStatus constant changes the
        // written string.
        parcel.writeString(status.name)
        parcel.writeString(state)
        // The three nested parts are non-null and written without presence flags, so a reader must
        // consume them in exactly this order.
        shortDescription.writeToParcel(parcel, flags)
        fullDescription.writeToParcel(parcel, flags)
        meta.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExdTierBenefit> = TaggedParcelCreator(15)
    }

}
