/*
 * Rebuilds many model objects from a Parcel through one creator class, where the integer kind
 * fixed at construction picks which branch of createFromParcel and newArray runs. Each branch
 * reads fields in a fixed order, so it must match the order that type's writeToParcel used. Nested
 * values are read by calling other CREATORs; RawColor's CREATOR is itself an instance of this
 * class with kind 3. Nullable fields are usually preceded by an int flag, and lists and maps by an
 * int count.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.animation.ShowAnimationEvent
import app.loyalty2.AvailabilityStatus
import app.loyalty2.SeldeRio
import app.loyalty2.SeldeRioUserState
import app.loyalty2.ExdTier
import app.loyalty2.ExdTierBenefit
import app.loyalty2.ExdTortaRo
import app.loyalty2.Deeplink
import app.loyalty2.FullDescription
import app.loyalty2.Icon2
import app.loyalty2.MetaInformation
import app.loyalty2.OptInDescription
import app.loyalty2.Query
import app.loyalty2.ShortDescription
import app.mfp2.CancelledState
import app.mfp2.EmptyState
import app.mfp2.ErrorState
import app.mfp2.JsonPayload
import app.mfp2.LoadingState
import app.mfp2.SuccessState
import app.mfp2.UnknownState
import app.onboarding.ExdVideoOnboardingPage
import app.onboarding.TermsAndConditions
import app.payload.StringMapPayload
import app.time.source.DurationCompanion
import java.util.Date

/** Shared Parcelable creator; [kind] selects which type is read from the parcel. */
class HolderComponent(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch must consume exactly what its writer produced. Reading one value too many or too
     * few shifts every later read, including the fields of any enclosing object that called this
     * creator for a nested value.
     */
    override fun createFromParcel(parcel: Parcel) = when (kind) {
        // Singleton kinds read one int and throw it away, which moves the parcel position past the
        // value the writer stored. The same shared object is returned every time.
        0 -> {
            parcel.readInt()
            AccountComponent
        }
        1 -> {
            parcel.readInt()
            FormState
        }
        2 -> {
            parcel.readInt()
            QuadRelativeSegment
        }
        // A single long is read, in step with RawColor.writeToParcel, which writes only that long.
        3 -> RawColor(color = parcel.readLong())
        4 -> {
            parcel.readInt()
            SmoothQuadRelativeSegment
        }
        5 -> {
            parcel.readInt()
            NetworkCollector
        }
        // The !! fails with NullPointerException if the parcel holds a null string here. The same
        // applies to every readString()!! below.
        6 -> Video(id = parcel.readString()!!, url = parcel.readString()!!)
        7 -> ShowAnimationEvent().apply {
            startOffset = parcel.readFloat()
            progress = parcel.readFloat()
            // Only a flag of exactly 1 means a parcelable follows; 0, 2 or any other value gives a
            // null payload.
            payload = when (parcel.readInt()) {
                1 -> parcel.readParcelable(ShowAnimationEvent::class.java.classLoader)
                else -> null
            }
        }
        // The map is stored as a count and then that many key/value string pairs. For example, a
        // count of 2 reads four strings: key, value, key, value.
        8 -> StringMapPayload(
            channel = parcel.readString()!!,
            data = parcel.readInt().let { count ->
                LinkedHashMap<String, String>(count).apply {
                    repeat(count) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
            }
        )
        // The currency and the tier list come first. User state and opt-in description follow with
        // no presence flag, so they are never null here.
        9 -> SeldeRio(
            currency = parcel.readString()!!,
            tiers = parcel.readInt().let { count ->
                ArrayList<ExdTier>(count).apply {
                    repeat(count) {
                        add(ExdTier.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            userState = SeldeRioUserState.CREATOR.createFromParcel(parcel),
            optInDescription = OptInDescription.CREATOR.createFromParcel(parcel)
        )
        // Each optional field has its own int flag. A 0 yields null, and any non-zero value means
        // an object follows at that position.
        10 -> OptInDescription(
            banner = when (parcel.readInt()) {
                0 -> null
                else -> ResourceImage.CREATOR.createFromParcel(parcel)
            },
            badge = when (parcel.readInt()) {
                0 -> null
                else -> ResourceImage.CREATOR.createFromParcel(parcel)
            },
            color = when (parcel.readInt()) {
                0 -> null
                else -> ResourceColor.CREATOR.createFromParcel(parcel)
            }
        )
        // The three dates are read as serialized objects in the order expiry, validation,
        // creation. A stored null or a non-Date value fails the cast.
        11 -> SeldeRioUserState(
            tierName = parcel.readString()!!,
            expiryDate = parcel.readSerializable() as Date,
            validationDate = parcel.readSerializable() as Date,
            creationDate = parcel.readSerializable() as Date
        )
        // Field order is name, description, three optional images, a required color, an optional
        // video, and then two counted lists. Each list is read in full before the next begins.
        12 -> ExdTier(
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            character = when (parcel.readInt()) {
                0 -> null
                else -> ResourceImage.CREATOR.createFromParcel(parcel)
            },
            logo = when (parcel.readInt()) {
                0 -> null
                else -> ResourceImage.CREATOR.createFromParcel(parcel)
            },
            card = when (parcel.readInt()) {
                0 -> null
                else -> ResourceImage.CREATOR.createFromParcel(parcel)
            },
            color = ResourceColor.CREATOR.createFromParcel(parcel),
            video = when (parcel.readInt()) {
                0 -> null
                else -> Video.CREATOR.createFromParcel(parcel)
            },
            benefits = parcel.readInt().let { count ->
                ArrayList<ExdTierBenefit>(count).apply {
                    repeat(count) {
                        add(ExdTierBenefit.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            criteria = parcel.readInt().let { count ->
                ArrayList<ExdTortaRo>(count).apply {
                    repeat(count) {
                        add(ExdTortaRo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )
        13 -> Deeplink(
            type = parcel.readString()!!,
            path = parcel.readString()!!
        )
        14 -> Query(
            name = parcel.readString()!!
        )
        // The status is stored as the enum constant's name. valueOf throws
        // IllegalArgumentException if the name matches no AvailabilityStatus constant.
        15 -> ExdTierBenefit(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            status = AvailabilityStatus.valueOf(parcel.readString()!!),
            longDescriptionKey = parcel.readString()!!,
            image = ShortDescription.CREATOR.createFromParcel(parcel),
            badge = FullDescription.CREATOR.createFromParcel(parcel),
            meta = MetaInformation.CREATOR.createFromParcel(parcel)
        )
        // readParcelable reads the class name the writer stored and resolves it through the given
        // class loader, so the concrete deeplink type comes from the parcel. A written null comes
        // back as null.
        16 -> FullDescription(
            banner = ResourceImage.CREATOR.createFromParcel(parcel),
            badge = when (parcel.readInt()) {
                0 -> null
                else -> TextBadge.CREATOR.createFromParcel(parcel)
            },
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            deeplink = parcel.readParcelable(FullDescription::class.java.classLoader)
        )
        17 -> Icon2(
            image = ResourceImage.CREATOR.createFromParcel(parcel),
            badge = when (parcel.readInt()) {
                0 -> null
                else -> IconBadge.CREATOR.createFromParcel(parcel)
            }
        )
        // When present, the duration is one long after the flag, wrapped in a new
        // DurationCompanion.
        18 -> MetaInformation(
            computingTime = when (parcel.readInt()) {
                0 -> null
                else -> DurationCompanion(parcel.readLong())
            }
        )
        19 -> ShortDescription(
            image = Icon2.CREATOR.createFromParcel(parcel),
            name = parcel.readString()!!,
            summary = parcel.readString()!!,
            deeplink = when (parcel.readInt()) {
                0 -> null
                else -> TextBadge.CREATOR.createFromParcel(parcel)
            }
        )
        // The two doubles sit between the id/type strings and the unit/endDate/term strings. Their
        // position must match the writer exactly.
        20 -> ExdTortaRo(
            id = parcel.readString()!!,
            type = parcel.readString()!!,
            min = parcel.readDouble(),
            max = parcel.readDouble(),
            unit = parcel.readString()!!,
            endDate = parcel.readString()!!,
            term = parcel.readString()!!
        )
        // The first three fields carry their own class information through readParcelable. They
        // are followed by two required images and an optional terms entry behind a flag.
        21 -> ExdVideoOnboardingPage(
            left = parcel.readParcelable(ExdVideoOnboardingPage::class.java.classLoader),
            title = parcel.readParcelable(ExdVideoOnboardingPage::class.java.classLoader),
            description = parcel.readParcelable(ExdVideoOnboardingPage::class.java.classLoader),
            video = ResourceImage.CREATOR.createFromParcel(parcel),
            color = ResourceImage.CREATOR.createFromParcel(parcel),
            termsAndConditionsUrl = when (parcel.readInt()) {
                0 -> null
                else -> TermsAndConditions.CREATOR.createFromParcel(parcel)
            }
        )
        22 -> TermsAndConditions(
            name = parcel.readParcelable(TermsAndConditions::class.java.classLoader),
            url = parcel.readString()!!
        )
        // The load-state singletons follow the same read-and-discard-an-int pattern as kinds 0, 1,
        // 2, 4 and 5.
        23 -> {
            parcel.readInt()
            LoadingState
        }
        24 -> {
            parcel.readInt()
            ErrorState
        }
        25 -> {
            parcel.readInt()
            EmptyState
        }
        26 -> {
            parcel.readInt()
            SuccessState
        }
        27 -> {
            parcel.readInt()
            CancelledState
        }
        // The whole payload is one string, read back unchanged.
        28 -> JsonPayload(data = parcel.readString()!!)
        else -> {
            parcel.readInt()
            UnknownState
        }
    }

    /**
     * The component type of each returned array follows the same kind mapping as createFromParcel.
     * Unlisted kinds get UnknownState arrays, and every slot starts as null.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<AccountComponent>(size)
        1 -> arrayOfNulls<FormState>(size)
        2 -> arrayOfNulls<QuadRelativeSegment>(size)
        3 -> arrayOfNulls<RawColor>(size)
        4 -> arrayOfNulls<SmoothQuadRelativeSegment>(size)
        5 -> arrayOfNulls<NetworkCollector>(size)
        6 -> arrayOfNulls<Video>(size)
        7 -> arrayOfNulls<ShowAnimationEvent>(size)
        8 -> arrayOfNulls<StringMapPayload>(size)
        9 -> arrayOfNulls<SeldeRio>(size)
        10 -> arrayOfNulls<OptInDescription>(size)
        11 -> arrayOfNulls<SeldeRioUserState>(size)
        12 -> arrayOfNulls<ExdTier>(size)
        13 -> arrayOfNulls<Deeplink>(size)
        14 -> arrayOfNulls<Query>(size)
        15 -> arrayOfNulls<ExdTierBenefit>(size)
        16 -> arrayOfNulls<FullDescription>(size)
        17 -> arrayOfNulls<Icon2>(size)
        18 -> arrayOfNulls<MetaInformation>(size)
        19 -> arrayOfNulls<ShortDescription>(size)
        20 -> arrayOfNulls<ExdTortaRo>(size)
        21 -> arrayOfNulls<ExdVideoOnboardingPage>(size)
        22 -> arrayOfNulls<TermsAndConditions>(size)
        23 -> arrayOfNulls<LoadingState>(size)
        24 -> arrayOfNulls<ErrorState>(size)
        25 -> arrayOfNulls<EmptyState>(size)
        26 -> arrayOfNulls<SuccessState>(size)
        27 -> arrayOfNulls<CancelledState>(size)
        28 -> arrayOfNulls<JsonPayload>(size)
        else -> arrayOfNulls<UnknownState>(size)
    }
}
