/*
 * Row showing a title with a balance state that can be replaced after creation through valueFlow;
 * equals and hashCode read the flow's current value, so their results change when it is updated.
 */
package account.funds.items

import com.miralio.core.widget.recycler.optional.ListItem
import app.theme5.ResourceText
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow

class UiItemExd(
    val title: ResourceText,
    state: BalanceState
) : ListItem {
    /**
     * Seeded with the constructor state; each later update replaces the value this row is compared
     * by.
     */
    val valueFlow = MutableStateFlow(state)

    override fun equals(other: Any?): Boolean {
        return (
                this === other ||
                        (other is UiItemExd &&
                                title == other.title &&
                                valueFlow.value == other.valueFlow.value
                                )
                )
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + valueFlow.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiItemProfit(title='$title', valueFlow=${valueFlow.value})"
    }

    override val layoutId: Int get() {
        return R.layout.item_exd_value_fund
    }

    /**
     * Built only from the title's hash, so the id stays put while the balance changes.
     */
    override val id: String get() = title.hashCode().toString()
}
