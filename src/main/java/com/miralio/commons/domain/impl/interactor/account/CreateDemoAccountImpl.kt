/*
 * Creates a demo account with fixed defaults and no caller input. It first looks up the slug of
 * the Standard type among the demo account types and generates two independent passwords. It then
 * packs these with the default leverage, currency and deposit into CreateAccountArgs and maps the
 * repository's resulting Account to an AccountModel.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.CreateDemoAccount
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.utils.PasswordGenerator
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class CreateDemoAccountImpl @Inject constructor(private val accountRepository: AccountRepository,
                                                private val passwordGenerator: PasswordGenerator,
                                                schedulerExecutor: WorkScheduler,
                                                postExecutionScheduler: PostExecutionScheduler
) : UseCase<AccountModel, Unit>(schedulerExecutor, postExecutionScheduler), CreateDemoAccount {

  override fun buildUseCaseObservable(params: Unit): Observable<AccountModel> {
    return createDemoAccount().map { DataMapper.map(it) }.toObservable()
  }

  private fun createDemoAccount(): Single<Account> {
    // This lookup and both password generations run synchronously while buildUseCaseObservable
    // assembles the chain, before anyone subscribes. A failed lookup therefore throws from that
    // call instead of reaching the subscriber as onError.
    val accountType = getStandardAccountSlug()
    val investorPassword = passwordGenerator.generate(DEFAULT_PASSWORD_LENGTH)
    val password = passwordGenerator.generate(DEFAULT_PASSWORD_LENGTH)
    val accountArgs = CreateAccountArgs(
        slug = accountType,
        invPassword = investorPassword,
        password = password,
        leverage = DEFAULT_LEVERAGE,
        currency = DEFAULT_CURRENCY,
        deposit = DEFAULT_BALANCE
    )
    return accountRepository.create(accountArgs)
  }

  private fun getStandardAccountSlug(): String {
    // The demo account's type is looked up among the demo (not real) account types.
    val accountTypesDetails = accountRepository.getAccountTypesDetails(isReal = false)
        .blockingGet()
    // find keeps the first Standard entry if several exist. If there is none, error throws
    // IllegalStateException with the given message.
    return accountTypesDetails.find { it.accountType == AccountType.Standard }?.slug
        ?: error("Unable to find account type")
  }

}

/**
 * With these values a new demo account gets 8-character passwords, leverage of 200 and a starting
 * deposit of 2000.0 USD.
 */
private const val DEFAULT_PASSWORD_LENGTH: Int = 8
private const val DEFAULT_CURRENCY = "USD"
private const val DEFAULT_LEVERAGE = 200L
private const val DEFAULT_BALANCE = 2000.0
