/*
 * Functional interface that folds a list of operation buttons into a single action-buttons UI
 * item.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons

import com.miralio.account.details.presentation.funds.models.item.UiItemActionButtons
import com.miralio.operationbuttons.api.OperationButton

internal fun interface UiItemActionButtonsFactory {

    fun create(buttons: List<OperationButton>): UiItemActionButtons
}
