/*
 * Holds a simple value row's fixed title and a value that changes through a flow, starting at
 * DefaultSpec. Equality and hash read the flow's current value, so they change whenever the value
 * is updated.
 */
package account.funds.items

import com.miralio.core.widget.recycler.optional.ListItem
import app.theme5.ResourceText
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow

class SimpleValueItem(val title: ResourceText) : ListItem {
    val valueFlow = MutableStateFlow(DefaultSpec)
    /**
     * The id depends on the title alone, so items whose titles hash alike share an id even when
     * their values differ.
     */
    override fun getId(): String = title.hashCode().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact-class comparison keeps subclasses from matching.
        if (other?.javaClass != SimpleValueItem::class.java) return false

        other as SimpleValueItem

        if (title != other.title) return false
        if (valueFlow.value != other.valueFlow.value) return false

        return true
    }

    override val layoutRes: Int
        get() = R.layout.item_simple_value_fund

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + valueFlow.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiSimpleValueItem(title=$title, valueFlow=${valueFlow.value})"
    }
}
