/*
 * Shows a ProfitItem's title in a shimmer card. On every bind it cancels the previous coroutine
 * and launches a new one on the main dispatcher with the item in scope; no card corners are
 * applied.
 */
package app.list.viewholders

import account.funds.items.ProfitItem
import app.flow13.CoroutineDispatchers
import accountdetails.ShimmerCardBinding
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TextBalanceViewHolder(
    coroutineDispatchers: CoroutineDispatchers,
    private val binding: ShimmerCardBinding
) : ItemViewHolder(binding.card) {

    private var item: BackgroundWrapperListItem? = null
    private val scope = CoroutineScope(coroutineDispatchers.main)
    private var job: Job? = null

    override fun bind(uiItem: ListItem) {
        val wrapperItem = uiItem as BackgroundWrapperListItem
        this.item = wrapperItem
        with(binding) {
            // Content must be a ProfitItem, or the cast throws.
            val textBalanceItem = wrapperItem.content as ProfitItem
            primaryText.text = textBalanceItem.title.label(itemView.context)
            job?.cancel()
            job = scope.launch {
                with(textBalanceItem) {

                }
            }
        }
    }
}
