/*
 * List row holding the benefits to show, bound to the premier benefits layout.
 */
package app.premier.benefits

import background.list.ListItem
import com.miralio.android.pa.R

data class BenefitsListUiItem(
    val benefits: List<ObvaNiaInfo>
) : ListItem {
    /**
     * The id comes from the layout resource, so every instance shares one id.
     */
    override val id: String = R.layout.item_premier_benefits.toString()

    override val layoutRes: Int = R.layout.item_premier_benefits

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BenefitsListUiItem) return false

        if (benefits != other.benefits) return false

        return true
    }
}
