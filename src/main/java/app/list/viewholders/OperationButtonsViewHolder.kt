/*
 * Shows a row of operation buttons. bind takes the ActionButtonsItem from the wrapper and hands
 * its buttons, the container and the click callback to OperationButtonInflater, which builds the
 * buttons. It then applies the wrapper's card corners to the root.
 */
package app.list.viewholders

import account.funds.items.ActionButtonsItem
import app.binding.ShowMoreBinding
import app.config5.applyCardCorners
import app.operation.OperationButtonInflater
import background.list.BackgroundWrapperListItem
import background.list.ListItem

class OperationButtonsViewHolder(
    private val binding: ShowMoreBinding,
    private val operationButtonInflater: OperationButtonInflater,
    private val onOperationButtonClick: (OperationButtonItem) -> Unit
) : ItemViewHolder(binding.root) {

    override fun bind(item: ListItem) {
        // Any other ListItem type throws ClassCastException.
        val wrapperItem = item as BackgroundWrapperListItem

        val operationButtonsItem = wrapperItem.content as ActionButtonsItem
        operationButtonInflater.inflateButtons(
            items = operationButtonsItem.operationButtons,
            container = binding.buttonsContainer,
            listener = onOperationButtonClick
        )
        wrapperItem.corners.applyCardCorners(binding.root)
    }
}
