/*
 * Binds a row of operation buttons. It unwraps the item, passes its buttons, the container view
 * and the click callback to the operation button inflater, and then applies the item's corner
 * shape to the row's root view.
 */
package com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders

import com.miralio.account.details.presentation.funds.models.item.UiItemActionButtons
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.renderCorners
import com.miralio.features.account.details.impl.databinding.ItemButtonsFundBinding
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonInflater

internal class ActionButtonsAccountFundViewHolder(
    private val binding: ItemButtonsFundBinding,
    private val operationButtonInflater: OperationButtonInflater,
    private val onOperationButtonClick: (OperationButton) -> Unit
) : AccountFundViewHolder(binding.root) {

    override fun bind(item: ListItem) {
        // The item must be a BackgroundWrapperListItem that wraps UiItemActionButtons. Any other
        // type throws ClassCastException here or on the next line.
        item as BackgroundWrapperListItem<*>
        val content = item.content as UiItemActionButtons

        operationButtonInflater.inflate(
            content.operationButtons,
            binding.buttonsContainer,
            onOperationButtonClick
        )
        item.corners.renderCorners(binding.root)
    }
}
