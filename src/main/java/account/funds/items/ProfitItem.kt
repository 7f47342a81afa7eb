/*
 * Holds a profit row's fixed title and a value that changes through a flow, starting at
 * EmptyValue.EMPTY. Equality, hash and text form all read the flow's current value, so an item
 * compares differently after its value is updated.
 */
package account.funds.items

import com.miralio.core.widget.recycler.optional.ListItem
import app.theme5.ResourceText
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow
import ui.model.EmptyValue

class ProfitItem(val title: ResourceText) : ListItem {
    val valueFlow = MutableStateFlow(EmptyValue.EMPTY)
    /**
     * The id comes only from the title's hash, so two items with equal title hashes share an id
     * whatever their values.
     */
    override fun getId(): String = title.hashCode().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check requires the exact class, so a subclass instance is never equal to this one.
        if (other?.javaClass != ProfitItem::class.java) return false

        other as ProfitItem

        if (title != other.title) return false
        if (valueFlow.value != other.valueFlow.value) return false

        return true
    }

    override val layoutRes: Int
        get() = R.layout.item_profit_value_fund

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + valueFlow.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiItemProfit(title='$title', valueFlow=${valueFlow.value})"
    }

}
