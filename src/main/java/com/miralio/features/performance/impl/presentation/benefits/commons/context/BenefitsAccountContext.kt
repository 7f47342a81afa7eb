/*
 * Exposes the selected account and the account count as flows; setAccount accepts null, so
 * selectedAccountFlow may emit null.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.context

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.flow.Flow

interface BenefitsAccountContext {

    val selectedAccountFlow: Flow<AccountModel?>

    val accountsCountFlow: Flow<Int>

    fun setAccount(account: AccountModel?)
}
