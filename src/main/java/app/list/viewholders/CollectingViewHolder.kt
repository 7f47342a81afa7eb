/*
 * Keeps the latest BackgroundWrapperListItem and, on each bind, cancels the previous coroutine and
 * launches a new one in a scope on the main dispatcher; nothing is written to the binding's views.
 */
package app.list.viewholders

import app.flow13.CoroutineDispatchers
import app.premier.binding.OpenOrderListItemBinding
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CollectingViewHolder(
    coroutineDispatchers: CoroutineDispatchers,
    private val binding: OpenOrderListItemBinding
) : ItemViewHolder(binding.root) {

    private var item: BackgroundWrapperListItem? = null
    private val scope = CoroutineScope(coroutineDispatchers.main)
    private var job: Job? = null

    override fun bind(uiItem: ListItem) {
        // Throws ClassCastException for any other ListItem type.
        val wrapperItem = uiItem as BackgroundWrapperListItem
        this.item = wrapperItem
        with(binding) {
            job?.cancel()
            job = scope.launch {
            }
        }
    }
}
