/*
 * Exposes the repository's full account list as domain models, with no filtering, sorting or
 * scheduler handling. Each emitted list is mapped element by element through DataMapper.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.interactor.account.GetAllAccountModels
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable
import javax.inject.Inject

class GetAllAccountModelsImpl @Inject constructor(private val accountRepository: AccountRepository) :
    GetAllAccountModels {

    /**
     * Order and content stay exactly as allList() emits them, and its errors pass through
     * unchanged.
     */
    override fun execute(): Observable<List<AccountModel>> = accountRepository.allList().map(::toModels)

    private fun toModels(list: List<Account>): List<AccountModel> = list.map(DataMapper::map)
}
