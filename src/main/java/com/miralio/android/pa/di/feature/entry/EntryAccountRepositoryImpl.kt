package com.miralio.android.pa.di.feature.entry

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.model.Account
import com.miralio.features.entry.impl.presentation.providers.EntryAccountRepository
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject

class EntryAccountRepositoryImpl @Inject constructor() : EntryAccountRepository {

    private val accountRepository
        get() = TraderApp.profileComponent!!.accountRepository()

    override suspend fun list(): List<Account> = accountRepository.list().awaitFirst()

    override suspend fun refresh(accountNumber: String?) {
        accountRepository.refresh(accountNumber).await()
    }
}
