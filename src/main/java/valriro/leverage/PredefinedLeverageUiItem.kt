/*
 * List row for one predefined leverage, with its risk title and risk indicator; its id is the
 * leverage's value turned into a string.
 */
package valriro.leverage

import com.miralio.android.pa.R

import account4.Leverage

import background.list.ListItem

import app.theme5.ResourceText

internal data class PredefinedLeverageUiItem(
    val value: LeverageValue,
    val riskTitle: ResourceText,
    val riskIndicator: BenefitBinder,
    val leverage: Leverage
) : ListItem {
    override val layoutRes = R.layout.item_change_leverage_predefined
    override val id = leverage.value.toString()
}
