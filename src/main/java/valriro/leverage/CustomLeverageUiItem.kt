/*
 * List row for a custom leverage entry; its id is the input's string, such as Custom(text=...) for
 * a CustomLeverageValue.
 */
package valriro.leverage

import com.miralio.android.pa.R

import account4.Leverage

import background.list.ListItem

internal data class CustomLeverageUiItem(
    val value: LeverageInput,
    val leverage: Leverage
) : ListItem {

    override val layoutRes = R.layout.item_change_leverage_custom
    override val id = value.toString()
}
