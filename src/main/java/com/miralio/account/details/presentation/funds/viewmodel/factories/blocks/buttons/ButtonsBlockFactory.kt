/*
 * Single-method contract that turns operation buttons into the list items that make up a buttons
 * block.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.operationbuttons.api.OperationButton

fun interface ButtonsBlockFactory {

    fun create(buttons: List<OperationButton>): List<ListItem>
}
