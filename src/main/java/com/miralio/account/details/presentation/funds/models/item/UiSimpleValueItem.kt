/*
 * Models a titled row in the funds list whose value is either loading or shown. The state sits in
 * a mutable flow and can be replaced after the row is built. The id depends on the title alone,
 * while equals, hashCode and toString also read the flow's current state.
 */
package com.miralio.account.details.presentation.funds.models.item

import androidx.annotation.StringRes
import com.miralio.core.utils.Text
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.details.impl.R
import kotlinx.coroutines.flow.MutableStateFlow

internal class UiSimpleValueItem(
    val title: Text,
    initialState: State
) : ListItem {

    val valueFlow: MutableStateFlow<State> = MutableStateFlow(initialState)

    override val layoutId: Int get() = R.layout.item_simple_value_fund
    /**
     * Keeping the value out of the id lets a row move from Loading to Shown under the same id.
     */
    override val id: String get() = title.hashCode().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiSimpleValueItem

        if (title != other.title) return false
        if (valueFlow.value != other.valueFlow.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Combines the title and current state with the 31 multiplier, matching the fields equals
        // compares.
        result = 31 * result + valueFlow.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiSimpleValueItem(title=$title, valueFlow=${valueFlow.value})"
    }

    /**
     * Loading carries no data, while Shown carries the text and a flag saying whether the value is
     * hidden.
     */
    sealed interface State {
        object Loading : State

        data class Shown(
            val text: Text,
            val isValueHidden: Boolean
        ) : State {
            /**
             * Wraps a plain string in Text.Value, so Shown("x") equals Shown(Text.Value("x"),
             * false).
             */
            constructor(
                text: String,
                isValueHidden: Boolean = false
            ) : this(Text.Value(text), isValueHidden)

            /**
             * Wraps a string resource id in Text.Resource, and the value is visible unless
             * isValueHidden is set.
             */
            constructor(
                @StringRes text: Int,
                isValueHidden: Boolean = false
            ) : this(Text.Resource(text), isValueHidden)
        }
    }

}
