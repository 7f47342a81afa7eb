/*
 * List row for a tier benefit, pairing an icon resource with a title wrapped as ResourceText.
 * Equality and hashing both use the icon and the title.
 */
package benefits2

import app.theme5.ResourceText
import background.list.ListItem
import com.miralio.android.pa.R

class TierBenefitsListItem(
    val icon: Int,
    titleRes: Int
) : ListItem {
    val title = ResourceText(titleRes)

    /**
     * Every instance returns the same id, derived from the layout resource.
     */
    override fun getId(): String = R.layout.item_benefit_tier.toString()

    override fun getLayoutRes(): Int = R.layout.item_benefit_tier

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TierBenefitsListItem) return false
        return icon == other.icon && title == other.title
    }

    override fun hashCode(): Int = icon * 31 + title.hashCode()

    override fun toString(): String = "TierBenefitsListItem(icon=$icon, title=$title)"
}
