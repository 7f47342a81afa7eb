/*
 * Parcelable summary of a wallet balance, an amount, display texts, a currency, a campaign list
 * and enabled and dismissible flags. Equality and hashing use only the balance, currency,
 * campaigns and amount. The writer and reader walk the same field order, with the texts embedded
 * inline and the campaigns stored as a count followed by each element.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

open class ExdSummary(
    open val walletBalance: BigDecimal,
    val amount: Double,
    open val texts: ExdSummaryTexts,
    open val currency: String,
    open val campaigns: List<ExdCampaign>,
    val isEnabled: Boolean,
    val isDismissible: Boolean
) : Parcelable {

    override fun describeContents() = 0

    // Texts and flags are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // BigDecimal equality also compares scale, so balances of 1.0 and 1.00 make two summaries
        // unequal.
        if (javaClass != other?.javaClass) return false

        if (walletBalance != (other as ExdSummary).walletBalance) return false
        if (currency != other.currency) return false
        if (campaigns != other.campaigns) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = walletBalance.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + campaigns.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(walletBalance)
        dest.writeDouble(amount)
        // The texts are written without a class name and read back directly through
        // ExdSummaryTexts.CREATOR, so this slot must stay in step with that reader.
        texts.writeToParcel(dest, flags)
        dest.writeString(currency)
        dest.writeInt(campaigns.size)
        // Each campaign is written with its class name, so a list of 2 becomes the count 2
        // followed by two tagged parcelables.
        campaigns.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isDismissible) 1 else 0)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 7 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<ExdSummary> = object : Parcelable.Creator<ExdSummary> {
            // readParcelable yields nullable elements, so the list is cast unchecked to
            // List<ExdCampaign>.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = ExdSummary(
                parcel.readSerializable() as BigDecimal,
                parcel.readDouble(),
                ExdSummaryTexts.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                List(parcel.readInt()) { parcel.readParcelable<ExdCampaign>(ExdSummary::class.java.classLoader) } as List<ExdCampaign>,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<ExdSummary>(size)
        }
    }
}
