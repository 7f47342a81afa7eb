/*
 * Describes one loyalty tier with its images, colors, optional video, benefits and criteria, and
 * writes itself into an Android Parcel for the shared TaggedParcelCreator to read back under tag
 * 12. Nullable fields are written as a 0/1 presence flag followed by the object, and lists as a
 * count followed by each element, so the reading side must follow the same field order. The lookup
 * helpers search benefits by id or mechanic, and isCriteriaMet checks progress on every criterion.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.ResourceColor
import app.model2.ResourceImage
import app.model2.TaggedParcelCreator
import app.model2.Video

data class ExdTier(
    val id: String,
    val title: String,
    val logo: ResourceImage?,
    val headerBackground: ResourceImage?,
    val profileBackground: ResourceImage?,
    val cardBackgroundColor: ResourceColor,
    val videoBackground: Video?,
    val benefits: ArrayList<ExdTierBenefit>,
    val criteria: List<ExdTortaRo>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExdTier> = TaggedParcelCreator(12)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        logo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        headerBackground.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        profileBackground.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        cardBackgroundColor.writeToParcel(parcel, flags)
        videoBackground.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        benefits.let {
            parcel.writeInt(it.size)
            it.forEach { value ->
                value.writeToParcel(parcel, flags)
            }
        }
        criteria.let {
            parcel.writeInt(it.size)
            it.forEach { value ->
                value.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Throws NoSuchElementException when no benefit has this id, while findBenefit returns null
     * instead; with duplicate ids both return the first match in list order.
     */
    fun getBenefit(id: String) = benefits.first { it.id == id }
    fun findBenefit(id: String) = benefits.find { it.id == id }
    fun findBenefitByMechanic(mechanic: String) = benefits.find { it.mechanic == mechanic }
    /**
     * Returns true for an empty criteria list, since all holds vacuously.
     */
    fun isCriteriaMet() = criteria.all { it.current >= it.max }
}
