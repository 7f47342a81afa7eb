/*
 * Account type header state: idle, or shown with the account type the header displays.
 */
package com.miralio.account.details.presentation.settings.models.states

import com.miralio.android.pa.api.model.AccountType

sealed interface AccountTypeHeaderState {

    object Idle : AccountTypeHeaderState

    data class Shown(
        val accountType: AccountType
    ) : AccountTypeHeaderState
}
