/*
 * Keeps the order count badge of a funds list row in a mutable flow that can be updated in place.
 * Equality and hash follow the badge the flow holds at the moment. toString is not overridden, so
 * the default applies.
 */
package com.miralio.account.details.presentation.funds.models.item

import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.details.impl.R
import kotlinx.coroutines.flow.MutableStateFlow

internal class UiItemOrders(countModel: BadgeModel.Text) : ListItem {

    /**
     * Whatever is pushed here becomes what equals and hashCode compare.
     */
    val countModelFlow = MutableStateFlow(countModel)

    override val layoutId: Int get() = R.layout.item_orders_fund
    /**
     * The id comes only from the layout, so it stays the same however the count changes.
     */
    override val id: String get() = layoutId.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiItemOrders

        if (countModelFlow.value != other.countModelFlow.value) return false

        return true
    }

    override fun hashCode(): Int {
        val result = countModelFlow.value.hashCode()
        return result
    }

}
