/*
 * Fetches one account by its number as a suspend call, turning the repository's Rx result into an
 * AccountModel through DataMapper.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.interactor.account.GetSingleAccount
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

import kotlinx.coroutines.rx2.await

import javax.inject.Inject

class GetSingleAccountImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : GetSingleAccount {
    override suspend fun invoke(accountNumber: String): AccountModel {
        // await suspends until the Rx source produces its value, and any error from the repository
        // or the mapper is thrown to the caller.
        return accountRepository.getSingleByNumber(accountNumber)
            .map { DataMapper.map(it) }.await()
    }
}
