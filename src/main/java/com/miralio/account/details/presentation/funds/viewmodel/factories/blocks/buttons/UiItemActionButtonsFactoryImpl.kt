/*
 * Default action-buttons factory: it passes the button list as given to the UiItemActionButtons
 * constructor, with no filtering or reordering.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons

import com.miralio.account.details.presentation.funds.models.item.UiItemActionButtons
import com.miralio.operationbuttons.api.OperationButton
import javax.inject.Inject

internal class UiItemActionButtonsFactoryImpl @Inject constructor() : UiItemActionButtonsFactory {

    override fun create(buttons: List<OperationButton>) = UiItemActionButtons(buttons)
}
