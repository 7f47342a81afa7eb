package app.terminal.state

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.exd.selectaccount.ExdSelectAccountArgs
import app.exd.selectaccount.SelectAccountType
import app.loyalty2.SeldeRio
import app.model2.Account2
import app.model2.BaseException
import app.model2.Campaign
import app.model2.CampaignStatus
import app.model2.ExdSummary
import app.model2.Expiration
import app.model2.IconBadge
import com.miralio.features.exd.api.domain.models.ExdLimits
import app.model2.ParcelableItem
import app.model2.ResourceColor
import app.model2.ResourceImage
import app.model2.TextBadge
import app.model2.UpcomingTransaction
import app.model2.UpcomingTransactions
import app.popup.model.Destination
import app.popup.model.ExdSummaryTexts
import app.push.payload.NotifyMeAction
import app.push.payload.RawAction
import app.template.model.TemplateId
import app.ui.tabs.Tab
import belrino.LimitsSelection
import request.ActionRequest
import java.math.BigDecimal
import java.util.Date

/**
 * Creator shared by several parcelable types; [kind] selects which one is read, in the order its
 * writeToParcel wrote it.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        2 -> ExdSelectAccountArgs(
            parcel.readInt() != 0,
            SelectAccountType.valueOf(parcel.readString()!!),
            parcel.readParcelable(ExdSelectAccountArgs::class.java.classLoader)!!,
        )
        3 -> NotifyMeAction(parcel.readInt(), parcel.readLong(), parcel.readBundle(NotifyMeAction::class.java.classLoader) ?: Bundle())
        4 -> RawAction(parcel.readString()!!, parcel.readSerializable() as ActionRequest)
        6 -> Tab(parcel.readInt(), parcel.readSerializable() as Class<*>, parcel.readString()!!)
        13 -> TemplateId(parcel.readString()!!)
        14 -> LimitsSelection(
            parcel.readParcelable(LimitsSelection::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readSerializable() as ExdLimits,
        )
        20 -> IconBadge(
            ResourceImage.CREATOR.createFromParcel(parcel),
            BaseException.valueOf(parcel.readString()!!),
            ResourceColor.CREATOR.createFromParcel(parcel),
        )
        21 -> TextBadge(
            parcel.readString()!!,
            readOptional(parcel, ResourceImage.CREATOR),
            ResourceColor.CREATOR.createFromParcel(parcel),
            ResourceColor.CREATOR.createFromParcel(parcel),
        )
        22 -> ResourceColor(
            parcel.readParcelable<ParcelableItem>(ResourceColor::class.java.classLoader)!!,
            parcel.readParcelable<ParcelableItem>(ResourceColor::class.java.classLoader)!!,
        )
        23 -> ResourceImage(parcel.readString()!!, parcel.readString()!!)
        24 -> Campaign(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString()!!,
            CampaignStatus.valueOf(parcel.readString()!!),
            readOptional(parcel, ResourceColor.CREATOR),
            readOptional(parcel, ResourceImage.CREATOR),
            parcel.readParcelable<Destination>(Campaign::class.java.classLoader),
            parcel.readString()!!,
            parcel.readString(),
            readOptional(parcel, Expiration.CREATOR),
            readOptional(parcel, Expiration.CREATOR),
            parcel.readSerializable() as Date?,
        )
        25 -> ExdSummary(
            parcel.readSerializable() as BigDecimal,
            parcel.readString()!!,
            List(parcel.readInt()) { Campaign.CREATOR.createFromParcel(parcel) },
            parcel.readParcelable<ExdSummaryTexts>(ExdSummary::class.java.classLoader)!!,
            UpcomingTransactions.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<Destination>(ExdSummary::class.java.classLoader),
            List(parcel.readInt()) { parcel.readSerializable() as Account2 },
            parcel.readInt() != 0,
            readOptional(parcel, SeldeRio.CREATOR),
        )
        26 -> Expiration(
            readOptional(parcel, ResourceColor.CREATOR),
            readOptional(parcel, ResourceImage.CREATOR),
            parcel.readString()!!,
        )
        27 -> UpcomingTransaction(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            readOptional(parcel, ResourceImage.CREATOR),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )
        28 -> UpcomingTransactions(List(parcel.readInt()) { UpcomingTransaction.CREATOR.createFromParcel(parcel) })
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        2 -> arrayOfNulls<ExdSelectAccountArgs>(size)
        3 -> arrayOfNulls<NotifyMeAction>(size)
        4 -> arrayOfNulls<RawAction>(size)
        6 -> arrayOfNulls<Tab>(size)
        13 -> arrayOfNulls<TemplateId>(size)
        14 -> arrayOfNulls<LimitsSelection>(size)
        20 -> arrayOfNulls<IconBadge>(size)
        21 -> arrayOfNulls<TextBadge>(size)
        22 -> arrayOfNulls<ResourceColor>(size)
        23 -> arrayOfNulls<ResourceImage>(size)
        24 -> arrayOfNulls<Campaign>(size)
        25 -> arrayOfNulls<ExdSummary>(size)
        26 -> arrayOfNulls<Expiration>(size)
        27 -> arrayOfNulls<UpcomingTransaction>(size)
        28 -> arrayOfNulls<UpcomingTransactions>(size)
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as Array<T?>

    private fun <V> readOptional(parcel: Parcel, creator: Parcelable.Creator<V>): V? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
