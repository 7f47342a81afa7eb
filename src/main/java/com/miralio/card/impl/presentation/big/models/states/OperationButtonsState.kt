/*
 * Models the operation-buttons area as idle, hidden or shown, and every state exposes an account
 * and a button list.
 */
package com.miralio.card.impl.presentation.big.models.states

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.operationbuttons.api.OperationButton

internal sealed class OperationButtonsState(
    open val accountModel: AccountModel,
    open val buttons: List<OperationButton>,
) {
    /**
     * Idle and Hidden carry an AccountModel.createEmpty() account and no buttons, so callers can
     * read both properties without a type check.
     */
    object Idle: OperationButtonsState(AccountModel.createEmpty(), emptyList())
    object Hidden : OperationButtonsState(AccountModel.createEmpty(), emptyList())
    data class Shown(
        override val accountModel: AccountModel,
        override val buttons: List<OperationButton>,
    ) : OperationButtonsState(accountModel, buttons)
}
