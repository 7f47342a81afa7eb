/*
 * Gives the rate-app feature the account repository from TraderApp's current profile component on
 * each call; the !! throws if that component is null.
 */
package com.miralio.android.pa.di.feature.rateapp

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.features.rateapp.impl.data.repositories.AccountRepositoryProvider
import javax.inject.Inject

class AccountRepositoryProviderImpl @Inject constructor() : AccountRepositoryProvider {

    override fun provide(): AccountRepository = TraderApp.profileComponent!!.accountRepository()
}
