/*
 * Domain-facing contract for account market figures. It mirrors the market repository but takes
 * the account, so implementations can seed flows from the account's stored values.
 */
package com.miralio.account.details.domain.usecase.market

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.flow.Flow

interface AccountDetailsMarketInteractor {

    /**
     * The only member here with no account argument; the margin-call state is not tied to a passed
     * account.
     */
    fun getMarginCall(): Flow<Boolean>

    fun getAccountBalance(account: AccountModel): Flow<Double>

    fun getAccountEquity(account: AccountModel): Flow<Double>

    fun getAccountProfit(account: AccountModel): Flow<Double>

    fun getAccountMargin(account: AccountModel): Flow<Double>

    fun getFreeMargin(account: AccountModel): Flow<Double>

    fun getMarginLevel(account: AccountModel): Flow<Double>
}
