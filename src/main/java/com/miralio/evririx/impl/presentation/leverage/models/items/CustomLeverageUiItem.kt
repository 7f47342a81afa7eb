/*
 * List item for a custom leverage: the shown value is either a not-set string resource or free
 * text, paired with a risk indicator and the Leverage.
 */
package com.miralio.evririx.impl.presentation.leverage.models.items

import androidx.annotation.StringRes
import account4.Leverage
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.evririx.impl.R
import java.io.Serializable

internal data class CustomLeverageUiItem(
    val value: Value,
    val riskIndicator: RiskIndicator,
    val leverage: Leverage
) : ListItem {

    internal sealed interface Value : Serializable {
        data class NotSet(@StringRes val stringRes: Int) : Value

        data class Custom(val text: String) : Value
    }

    /**
     * The id is the value's data-class text, so it changes when the value switches between NotSet
     * and Custom or the text changes.
     */
    override val id: String
        get() = value.toString()

    override val layoutId: Int
        get() = R.layout.item_change_leverage_custom
}
