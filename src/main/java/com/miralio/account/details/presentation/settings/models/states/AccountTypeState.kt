/*
 * Tracks whether the account type is displayed; only Shown carries the account it describes.
 */
package com.miralio.account.details.presentation.settings.models.states

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

sealed interface AccountTypeState {
    object Idle : AccountTypeState
    data class Shown(val accountModel: AccountModel) : AccountTypeState
}
