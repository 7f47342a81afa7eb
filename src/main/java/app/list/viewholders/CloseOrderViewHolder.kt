/*
 * Binds a card with dialog buttons whose secondary button, a TextButton, calls onCloseOrderClick
 * when pressed, then applies the wrapper's card corners. Each bind also restarts a coroutine on
 * the main dispatcher.
 */
package app.list.viewholders

import app.binding.DialogButtonsBinding
import app.config5.applyCardCorners
import app.flow13.CoroutineDispatchers
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import com.miralio.android.uikit.widgets.buttons.TextButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CloseOrderViewHolder(
    coroutineDispatchers: CoroutineDispatchers,
    private val binding: DialogButtonsBinding,
    private val onCloseOrderClick: () -> Unit
) : ItemViewHolder(binding.root) {

    private var item: BackgroundWrapperListItem? = null
    private val scope = CoroutineScope(coroutineDispatchers.main)
    private var job: Job? = null

    override fun bind(uiItem: ListItem) {
        val wrapperItem = uiItem as BackgroundWrapperListItem
        this.item = wrapperItem
        with(binding) {
            with(secondaryView as TextButton) {
                // Set on every bind, replacing any listener from an earlier item.
                setOnClickListener {
                    onCloseOrderClick.invoke()
                }
            }
            wrapperItem.corners.applyCardCorners(root)
        }
        // Cancelling first keeps at most one job alive when the holder is rebound.
        job?.cancel()
        job = scope.launch {}
    }
}
