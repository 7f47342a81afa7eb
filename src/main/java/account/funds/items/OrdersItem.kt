/*
 * Holds an orders count badge in a mutable flow for a list row. Equality and hash follow the
 * flow's current badge value, so they shift whenever the count is updated.
 */
package account.funds.items

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow

class OrdersItem(countModel: BadgeModel.Text) : ListItem {
    val countFlow = MutableStateFlow(countModel)

    /**
     * The id is the layout resource number as text, so every OrdersItem shares one id.
     */
    override fun getId(): String = layoutRes.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != OrdersItem::class.java) return false

        other as OrdersItem

        if (countFlow.value != other.countFlow.value) return false

        return true
    }

    override val layoutRes: Int
        get() = R.layout.item_orders_fund

    override fun hashCode(): Int {
        return countFlow.value.hashCode()
    }
}
