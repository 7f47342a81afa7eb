/*
 * Margin level row whose state lives in a flow that starts at INITIAL; equals and hashCode follow
 * the flow's current value.
 */
package account.funds.items

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow
import ui.model.MarginLevelState

class UiItemMarginLevel : ListItem {
    val valueFlow = MutableStateFlow<MarginLevelState>(MarginLevelState.INITIAL)

    /**
     * The layout resource number serves as the id, so every instance shares the same id.
     */
    override val id: String get() = layoutRes().toString()

    override fun equals(other: Any?): Boolean {
        return (
                this === other ||
                        (other is UiItemMarginLevel &&
                                valueFlow.value == other.valueFlow.value
                                )
                )
    }

    override fun hashCode(): Int {
        return valueFlow.value.hashCode() + 1895094211
    }

    override fun toString(): String {
        return "UiItemMarginLevel(valueFlow=${valueFlow.value})"
    }

    override fun layoutRes(): Int {
        return R.layout.item_margin_level_fund
    }
}
