/*
 * Formats an account type's minimum deposit as a USD amount for the picker, or returns a dash when
 * there is no amount to show. Standard accounts hide any amount up to 10, while other types hide
 * only an amount of exactly zero.
 */
package com.miralio.createnew.impl.presentation.type.factories

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.core.utils.toMoneyFormatWithCurrencySlim

import javax.inject.Inject

internal class AccountTypeDepositFactory @Inject constructor() {

    private fun formatDeposit(
        amount: Double
    ): String {
        return amount.toMoneyFormatWithCurrencySlim(USD)
    }

    fun create(accountTypeDetails: AccountTypeDetails): String = with(accountTypeDetails) {
        return@with if (accountType == AccountType.Standard) {
            // For example, a Standard account with minDepositUSD 10.0 shows "—", and one with 25.0
            // shows the formatted amount.
            if (minDepositUSD <= MIN_DEPOSIT) {
                "—"
            } else {
                formatDeposit(minDepositUSD)
            }
        } else {
            // The check is exact equality with 0.0, so for non-Standard types any other value,
            // even a small one, is formatted.
            if (minDepositUSD == EMPTY_DEPOSIT) {
                "—"
            } else {
                formatDeposit(minDepositUSD)
            }
        }
    }

    private companion object {
        const val USD = "USD"
        const val MIN_DEPOSIT = 10
        const val EMPTY_DEPOSIT = 0.0
    }
}
