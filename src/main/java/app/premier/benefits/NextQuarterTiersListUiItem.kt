/*
 * Data row with next quarter tier models and the selected tab index, compared by both; its id is
 * shared by all instances.
 */
package app.premier.benefits

import background.list.ListItem
import com.miralio.android.pa.R

data class NextQuarterTiersListUiItem(
    val nextQuarterTierUiModels: ArrayList<NextQuarterTierUiModel>,
    val selectedTabIndex: Int
) : ListItem {
    override val id: String = R.layout.item_next_quarter_tiers.toString()

    override val layoutRes: Int = R.layout.item_next_quarter_tiers
}
