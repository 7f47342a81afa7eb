/*
 * Pairs a fixed title with a total profit state, which sits in a mutable flow so the row can
 * update in place. The id depends on the title alone, so a row keeps its id as the profit changes.
 * Equality and hash weigh both the title and the flow's current value.
 */
package com.miralio.account.details.presentation.funds.models.item

import com.miralio.account.details.presentation.funds.models.TotalProfitState
import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.details.impl.R
import kotlinx.coroutines.flow.MutableStateFlow

internal class UiItemProfit(
    val title: Text,
    initialState: TotalProfitState
) : ListItem {

    val valueFlow = MutableStateFlow(initialState)

    override val layoutId: Int get() = R.layout.item_profit_value_fund
    /**
     * Two rows with equal titles get the same id string, whatever their values.
     */
    override val id: String get() = title.hashCode().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiItemProfit

        if (title != other.title) return false
        if (valueFlow.value != other.valueFlow.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Mixes the title hash with the current value's hash using the 31 multiplier, so the hash
        // agrees with equals.
        result = 31 * result + valueFlow.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiItemProfit(title='$title', valueFlow=${valueFlow.value})"
    }
}
