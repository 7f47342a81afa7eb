/*
 * Row carrying the operation buttons; its id is the layout resource number, so every instance
 * shares one id.
 */
package account.funds.items

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.android.pa.R

data class UiItemActionButtons(
    val operationButtons: List<ButtonSpec>
) : ListItem {
    override val id: String get() = layoutRes().toString()

    override fun layoutRes(): Int {
        return R.layout.item_buttons_fund
    }
}
