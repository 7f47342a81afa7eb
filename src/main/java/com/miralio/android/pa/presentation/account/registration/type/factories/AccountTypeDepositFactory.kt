/*
 * Turns an account type's minimum deposit in USD into the display string for the type picker, or
 * into an em dash when no deposit should be shown.
 */
package com.miralio.android.pa.presentation.account.registration.type.factories

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.core.utils.toMoneyFormatWithCurrencySlim

import javax.inject.Inject

class AccountTypeDepositFactory @Inject constructor() {

    fun formatDeposit(value: Double): String = value.toMoneyFormatWithCurrencySlim(USD)

    fun create(accountTypeDetails: AccountTypeDetails): String {
        val emptyDepositStub = "\u2014"
        // Standard hides deposits up to MIN_DEPOSIT, so 10.0 gives the dash and 25.0 gives a
        // USD-formatted amount. Other types hide only an exact 0.0, so 5.0 is still formatted.
        return if (accountTypeDetails.accountType == AccountType.Standard) {
            if (accountTypeDetails.minDepositUSD <= MIN_DEPOSIT) {
                emptyDepositStub
            } else {
                formatDeposit(accountTypeDetails.minDepositUSD)
            }
        } else {
            if (accountTypeDetails.minDepositUSD != EMPTY_DEPOSIT) {
                formatDeposit(accountTypeDetails.minDepositUSD)
            } else {
                emptyDepositStub
            }
        }
    }

    companion object {
        @Deprecated("Нужен только пока бек не даст ответ с указанием валюты")
        const val EMPTY_DEPOSIT = 0.0

        @Deprecated("Нужен только пока бек не даст ответ с указанием валюты")
        const val USD = "USD"

        @Deprecated("Нужен только пока бек не даст ответ с указанием валюты")
        const val MIN_DEPOSIT = 10
    }
}
