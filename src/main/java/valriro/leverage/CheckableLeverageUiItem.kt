/*
 * List row that pairs a checked flag with a predefined leverage item, delegating id, change
 * payload and content comparison to that item and using the predefined row layout.
 */
package valriro.leverage

import com.miralio.android.pa.R

import app.adapter2.DiffItem

import background.list.ListItem

internal data class CheckableLeverageUiItem(
    val isChecked: Boolean,
    val leverageUiItem: PredefinedLeverageUiItem
) : ListItem {

    override fun getChangePayload(another: DiffItem): Any? = leverageUiItem.getChangePayload(another)

    override fun areContentsTheSame(another: DiffItem): Boolean = leverageUiItem.areContentsTheSame(another)

    override val layoutRes = R.layout.item_change_leverage_predefined

    override val id = leverageUiItem.id
}
