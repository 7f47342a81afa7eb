/*
 * ExdSummary builds the wallet summary model that extends the popup-layer ExdSummary. It derives
 * the account balance and the two loyalty flags from its own fields at construction. In the parcel
 * form, each list is a count followed by its elements, and the nullable loyalty value is prefixed
 * by a 0/1 flag.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.loyalty2.SeldeRio
import app.popup.model.Destination
import app.popup.model.ExdSummaryTexts
import app.terminal.state.ParcelCreator
import accountcard.AccountCardFragmentFactory
import java.math.BigDecimal

/**
 * accountBalance is the sum of every account's balance, and an empty account list gives zero.
 * isPremierClub falls back to false when findLoyaltyCampaign returns null or the status is null.
 * hasLoyalty is true whenever a loyalty campaign is found, whatever its status.
 */
internal data class ExdSummary(
    override val walletBalance: BigDecimal,
    override val currency: String,
    override val campaigns: List<Campaign>,
    override val texts: ExdSummaryTexts,
    val upcomingTransactions: UpcomingTransactions,
    val landing: Destination?,
    val accounts: List<Account2>,
    val hasAllocationToAccounts: Boolean,
    val loyalty: SeldeRio?,
) : app.popup.model.ExdSummary(
    walletBalance = walletBalance,
    accountBalance = accounts.sumOf { it.balance },
    texts = texts,
    currency = currency,
    campaigns = campaigns,
    // Premier club only while the loyalty campaign is available or accepted
    isPremierClub = AccountCardFragmentFactory.findLoyaltyCampaign(loyalty, campaigns)
        ?.campaignStatus?.run { this == CampaignStatus.Available || this == CampaignStatus.OptInAccepted } ?: false,
    hasLoyalty = AccountCardFragmentFactory.findLoyaltyCampaign(loyalty, campaigns) != null
), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(walletBalance)
        dest.writeString(currency)
        // The count is written first because campaigns follow inline with no per-item null flag.
        // Every element must therefore be non-null.
        dest.writeInt(campaigns.size)
        campaigns.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeParcelable(texts, flags)
        upcomingTransactions.writeToParcel(dest, flags)
        dest.writeParcelable(landing, flags)
        dest.writeInt(accounts.size)
        accounts.forEach {
            // Each account goes through Java serialization rather than through Parcelable.
            dest.writeSerializable(it)
        }
        // Parcel has no plain boolean write here, so true is stored as int 1 and false as int 0.
        dest.writeInt(if (hasAllocationToAccounts) 1 else 0)
        if (loyalty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loyalty.writeToParcel(dest, flags)
        }
    }

    companion object {
        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<ExdSummary> = ParcelCreator(25)
    }

}
