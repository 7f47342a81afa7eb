/*
 * Holds a campaign's ordered tier list together with the user's state and opt-in description,
 * parcels them under tag 9 of the shared TaggedParcelCreator, and works out where the user stands
 * by matching userState.currentTierId against tier ids.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.TaggedParcelCreator

data class SeldeRio(
    val premierCampaignId: String,
    val tiers: List<ExdTier>,
    val userState: SeldeRioUserState,
    val optInDescription: OptInDescription,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeldeRio> = TaggedParcelCreator(9)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(premierCampaignId)
        tiers.let {
            parcel.writeInt(it.size)
            it.forEach { value ->
                value.writeToParcel(parcel, flags)
            }
        }
        userState.writeToParcel(parcel, flags)
        optInDescription.writeToParcel(parcel, flags)
    }

    fun getCurrentTierIndex() = tiers.indexOfFirst { it.id == userState.currentTierId }
    /**
     * getCurrentTier and getTier throw NoSuchElementException when no tier matches, while
     * getNextTier returns null when the current tier is missing or is the last one.
     */
    fun getCurrentTier() = tiers.first { it.id == userState.currentTierId }
    fun getNextTier() = getCurrentTierIndex()
        .takeIf { it != -1 }
        ?.let { tiers.getOrNull(it + 1) }
    fun getTier(id: String) = tiers.first { it.id == id }

    // Position of the given tier relative to the user's current tier
    fun getTierStatus(tier: ExdTier): TierStatus {
        // Example: for tiers A, B, C, D with current tier B, A is Passed, B Current, C Next and D
        // Locked; if the current tier is unknown (-1), index 0 becomes Next and the rest Locked.
        val index = tiers.indexOfFirst { it.id == tier.id }
        val currentIndex = getCurrentTierIndex()
        return when {
            index < currentIndex -> TierStatus.Passed
            index == currentIndex -> TierStatus.Current
            index == currentIndex + 1 -> TierStatus.Next
            else -> TierStatus.Locked
        }
    }
}
