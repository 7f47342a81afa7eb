/*
 * Picks an account type's commission label: the no-commission text when the details report no
 * commission, otherwise a commission-from text built from the per-lot minimum.
 */
package com.miralio.createnew.impl.presentation.type.factories.comission

import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.core.utils.toMoneyFormatWithCurrency
import javax.inject.Inject

internal class AccountTypeCommissionFactory @Inject constructor() {

    fun create(
        accountTypeDetails: AccountTypeDetails,
        accountCommissionStringProvider: AccountCommissionStringProvider
    ): String = if (accountTypeDetails.isWithoutCommission()) {
        accountCommissionStringProvider.getNoCommission()
    } else {
        // The per-lot minimum is always formatted with the fixed USD code before it reaches the
        // provider, so the provider only inserts text.
        accountCommissionStringProvider.getCommission(
            accountTypeDetails.commissionPerLotFrom.toMoneyFormatWithCurrency(USD)
        )
    }

    companion object {
        @Deprecated("")
        private const val USD = "USD"
    }
}
