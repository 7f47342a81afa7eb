/*
 * Forces a repository refresh, then emits the first real Standard or Pro account, mapped to a
 * domain model and wrapped in an Optional. list() is subscribed only after refresh() emits, so a
 * failed refresh ends the stream with that error.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.api.utils.Optional
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.GetFirstAccount
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable
import javax.inject.Inject

class GetFirstAccountImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler,
) : UseCase<Optional<AccountModel>, Unit>(schedulerExecutor, postExecutionScheduler),
    GetFirstAccount {

    /**
     * Both conditions must hold, so a demo Standard account is skipped, and so is a real account
     * of any other type. The type list is rebuilt on each check.
     */
    private val accountFilter: (Account) -> Boolean = { account ->
        account.isReal && account.type in listOf(AccountType.Standard, AccountType.Pro)
    }

    /**
     * Each later emission of list() yields a new Optional. An empty Optional means that no account
     * matched, not that loading failed.
     */
    override fun buildUseCaseObservable(params: Unit): Observable<Optional<AccountModel>> =
        accountRepository.refresh()
            .flatMapObservable { accountRepository.list() }
            .map { list ->
                Optional.ofNullable(list.firstOrNull(accountFilter)?.let(DataMapper::map))
            }
}
