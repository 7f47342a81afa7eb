/*
 * Data row for the current tier layout; it compares by every constructor value, while its id comes
 * from the layout and is shared by all instances.
 */
package app.premier.benefits

import androidx.annotation.DrawableRes
import app.theme5.ResourceText
import background.list.ListItem
import com.miralio.android.pa.R

data class CurrentTierListUiItem(
    val currentTierLevelState: TierLevelState,
    val tierName: ResourceText,
    val description: ShownText,
    val validDateState: PremierSectionMarker,
    @DrawableRes val backgroundDrawable: Int
) : ListItem {
    override val id: String = R.layout.item_current_tier.toString()

    override val layoutRes: Int = R.layout.item_current_tier
}
