/*
 * Produces trading accounts by taking the unfiltered account list, then removing crypto accounts,
 * then removing partner accounts.
 */
package com.miralio.card.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.account.GetAllAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.removeCryptoAccounts
import com.miralio.android.pa.domain.interactor.model.account.removePartnerAccounts
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

internal class GetAllTradingAccountsUseCaseImpl @Inject constructor(
    private val getAllAccountsList: GetAllAccountList
) : GetAllTradingAccountsUseCase {

    override fun execute(): Flow<List<AccountModel>> {
        // The Rx source is turned into a Flow, so each list it emits passes through both filters
        // again before it is re-emitted downstream.
        return getAllAccountsList
            .execute(GetAllAccountList.Params.NO_FILTERS)
            .asFlow()
            .map { it!!.removeCryptoAccounts() }
            .map { it.removePartnerAccounts() }
    }
}
