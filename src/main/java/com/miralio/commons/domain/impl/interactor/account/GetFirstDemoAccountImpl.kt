/*
 * Suspends until the refreshed account list first arrives. It then returns the first demo MT5
 * account, optionally limited to one currency and mapped to a domain model, or null if none
 * matches.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.interactor.account.GetFirstDemoAccount
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject

class GetFirstDemoAccountImpl @Inject constructor(private val accountRepository: AccountRepository) : GetFirstDemoAccount {

    override suspend fun invoke(currency: String?): AccountModel? {
        // awaitFirst takes only the first list emitted after the refresh and then cancels the
        // subscription, so later changes are ignored. It throws if the stream fails or completes
        // without emitting.
        val accounts = accountRepository.refresh()
            .flatMapObservable { accountRepository.list() }
            .awaitFirst()

        val demoAccount = accounts
            .firstOrNull {
                it.isReal.not()
                    && it.platform == Platform.MT5
                    && (currency == null || currency == it.currency)
            }

        return demoAccount?.let(DataMapper::map)
    }
}
