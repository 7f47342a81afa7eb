/*
 * Margin call state with no Idle case: Shown carries the account, otherwise Hidden.
 */
package com.miralio.card.impl.presentation.small.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal sealed interface MarginCallState {

    data class Shown(
        val account: AccountModel,
    ) : MarginCallState

    data object Hidden : MarginCallState
}
