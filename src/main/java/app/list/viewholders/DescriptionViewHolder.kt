/*
 * Shows a SimpleValueItem's title in a shimmer card. bind casts the item to a
 * BackgroundWrapperListItem, resolves the title label with the view's context, restarts the
 * holder's main-dispatcher coroutine and applies the wrapper's card corners to the card, which is
 * also the holder's root view.
 */
package app.list.viewholders

import account.funds.items.SimpleValueItem
import app.config5.applyCardCorners
import app.flow13.CoroutineDispatchers
import accountdetails.ShimmerCardBinding
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DescriptionViewHolder(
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
            val valueItem = wrapperItem.content as SimpleValueItem
            primaryText.text = valueItem.title.label(itemView.context)
            // Cancel before relaunching so a rebound holder keeps one job.
            job?.cancel()
            job = scope.launch {

            }
            wrapperItem.corners.applyCardCorners(card)
        }
    }
}
