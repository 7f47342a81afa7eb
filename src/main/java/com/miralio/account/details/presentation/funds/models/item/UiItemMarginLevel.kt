/*
 * Keeps a margin level state in a mutable flow, so the row's value can change while the row object
 * stays the same. Equality, hash and text form all read the flow's current value, never the
 * constructor argument.
 */
package com.miralio.account.details.presentation.funds.models.item

import com.miralio.account.details.presentation.funds.models.MarginLevelState
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.details.impl.R
import kotlinx.coroutines.flow.MutableStateFlow

internal class UiItemMarginLevel(val initialState: MarginLevelState) : ListItem {

    /**
     * initialState only seeds the flow, and later pushes to the flow leave initialState unchanged.
     */
    val valueFlow = MutableStateFlow(initialState)

    override val layoutId: Int get() = R.layout.item_margin_level_fund
    override val id: String get() = layoutId.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiItemMarginLevel

        // Compares the current values, so two items can become equal or unequal after their flows
        // are updated.
        if (valueFlow.value != other.valueFlow.value) return false

        return true
    }

    override fun hashCode(): Int {
        return valueFlow.value.hashCode()
    }

    override fun toString(): String {
        return "UiItemMarginLevel(valueFlow=${valueFlow.value})"
    }
}
