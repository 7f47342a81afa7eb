package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.loyalty2.AvailabilityStatus
import app.loyalty2.Deeplink
import app.loyalty2.ExdTier
import app.loyalty2.ExdTierBenefit
import app.loyalty2.ExdTortaRo
import app.loyalty2.FullDescription
import app.loyalty2.Icon
import app.loyalty2.MetaInformation
import app.loyalty2.OptInDescription
import app.loyalty2.Query
import app.loyalty2.SeldeRio
import app.loyalty2.SeldeRioUserState
import app.loyalty2.ShortDescription
import app.loyalty2.Titled
import app.mfp2.JsonPayload
import kotlin.time.Duration.Companion.milliseconds
import java.util.Date

/**
 * Creator shared by several parcelable types; [type] selects which one is read, in the order its
 * writeToParcel wrote it.
 */
class TaggedParcelCreator<T>(val type: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        6 -> Video(parcel.readString()!!, parcel.readString()!!)
        9 -> SeldeRio(
            parcel.readString()!!,
            List(parcel.readInt()) { ExdTier.CREATOR.createFromParcel(parcel) },
            SeldeRioUserState.CREATOR.createFromParcel(parcel),
            OptInDescription.CREATOR.createFromParcel(parcel),
        )
        10 -> OptInDescription(
            readOptional(parcel, ResourceImage.CREATOR),
            readOptional(parcel, ResourceImage.CREATOR),
            readOptional(parcel, ResourceColor.CREATOR),
        )
        11 -> SeldeRioUserState(
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
        )
        12 -> ExdTier(
            parcel.readString()!!,
            parcel.readString()!!,
            readOptional(parcel, ResourceImage.CREATOR),
            readOptional(parcel, ResourceImage.CREATOR),
            readOptional(parcel, ResourceImage.CREATOR),
            ResourceColor.CREATOR.createFromParcel(parcel),
            readOptional(parcel, Video.CREATOR),
            ArrayList(List(parcel.readInt()) { ExdTierBenefit.CREATOR.createFromParcel(parcel) }),
            List(parcel.readInt()) { ExdTortaRo.CREATOR.createFromParcel(parcel) },
        )
        13 -> Deeplink(parcel.readString()!!, parcel.readString()!!)
        14 -> Query(parcel.readString()!!)
        15 -> ExdTierBenefit(
            parcel.readString()!!,
            parcel.readString()!!,
            AvailabilityStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            ShortDescription.CREATOR.createFromParcel(parcel),
            FullDescription.CREATOR.createFromParcel(parcel),
            MetaInformation.CREATOR.createFromParcel(parcel),
        )
        16 -> FullDescription(
            ResourceImage.CREATOR.createFromParcel(parcel),
            readOptional(parcel, TextBadge.CREATOR),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Titled>(Titled::class.java.classLoader),
        )
        17 -> Icon(ResourceImage.CREATOR.createFromParcel(parcel), readOptional(parcel, IconBadge.CREATOR))
        18 -> MetaInformation(if (parcel.readInt() == 0) null else parcel.readLong().milliseconds)
        19 -> ShortDescription(
            Icon.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            readOptional(parcel, TextBadge.CREATOR),
        )
        20 -> ExdTortaRo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )
        28 -> JsonPayload(parcel.readString()!!)
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (type) {
        6 -> arrayOfNulls<Video>(size)
        9 -> arrayOfNulls<SeldeRio>(size)
        10 -> arrayOfNulls<OptInDescription>(size)
        11 -> arrayOfNulls<SeldeRioUserState>(size)
        12 -> arrayOfNulls<ExdTier>(size)
        13 -> arrayOfNulls<Deeplink>(size)
        14 -> arrayOfNulls<Query>(size)
        15 -> arrayOfNulls<ExdTierBenefit>(size)
        16 -> arrayOfNulls<FullDescription>(size)
        17 -> arrayOfNulls<Icon>(size)
        18 -> arrayOfNulls<MetaInformation>(size)
        19 -> arrayOfNulls<ShortDescription>(size)
        20 -> arrayOfNulls<ExdTortaRo>(size)
        28 -> arrayOfNulls<JsonPayload>(size)
        else -> throw IllegalArgumentException("Unknown parcel type $type")
    } as Array<T?>

    private fun <V> readOptional(parcel: Parcel, creator: Parcelable.Creator<V>): V? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
