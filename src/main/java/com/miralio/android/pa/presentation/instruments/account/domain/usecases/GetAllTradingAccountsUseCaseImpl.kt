/*
 * Turns the Rx account-list stream into a Flow and filters each emitted list before it reaches
 * collectors.
 */
package com.miralio.android.pa.presentation.instruments.account.domain.usecases

import com.miralio.android.pa.domain.interactor.account.GetAllAccountList
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.removeCryptoAccounts
import com.miralio.android.pa.domain.interactor.model.account.removePartnerAccounts
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class GetAllTradingAccountsUseCaseImpl @Inject constructor(
        private val getAllAccountList: GetAllAccountList,
) : GetAllTradingAccountsUseCase {

    override fun execute(): Flow<List<AccountModel>> {
        // Uses the NO_FILTERS params, converts the Rx stream with asFlow, then removes crypto
        // accounts and then partner accounts from every emission.
        return getAllAccountList.execute(GetAllAccountList.Params.NO_FILTERS).asFlow()
                .map { it.removeCryptoAccounts() }
                .map { it.removePartnerAccounts() }
    }
}
