/*
 * Ensures the user has one MT5 real account and one MT5 demo account, and returns them as a
 * two-element list with the real account first and the demo account second. Each account is taken
 * from the repository's list if one exists; otherwise it is created. Before creating, the code
 * looks up an account-type slug, choosing StandardPlus when params.standardPlus is set and
 * Standard otherwise. All repository calls block, but they run inside Observable.fromCallable, so
 * nothing happens until the stream is subscribed to. Any exception thrown along the way reaches
 * the subscriber as an error.
 */
package com.miralio.commons.domain.impl.interactor.account

import com.miralio.android.pa.api.model.Account
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.CreateAccountArgs
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.executor.PostExecutionScheduler
import com.miralio.android.pa.domain.executor.WorkScheduler
import com.miralio.android.pa.domain.interactor.UseCase
import com.miralio.android.pa.domain.interactor.account.CreateWelcomeAccounts
import com.miralio.android.pa.domain.interactor.mapper.DataMapper
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.utils.PasswordGenerator
import io.reactivex.Observable
import javax.inject.Inject

class CreateWelcomeAccountsImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val passwordGenerator: PasswordGenerator,
    schedulerExecutor: WorkScheduler,
    postExecutionScheduler: PostExecutionScheduler
) : UseCase<List<AccountModel>, CreateWelcomeAccounts.Params>(
    schedulerExecutor,
    postExecutionScheduler
), CreateWelcomeAccounts {

    override fun buildUseCaseObservable(params: CreateWelcomeAccounts.Params): Observable<List<AccountModel>> {
        // fromCallable runs the blocking work on each subscription. A fresh subscription lists the
        // accounts again, so an account created by an earlier run is found rather than created
        // twice.
        return Observable.fromCallable { buildWelcomeAccounts(this, params) }
    }

    // Returns the existing MT5 real and demo accounts, creating whichever is missing
    private fun buildWelcomeAccounts(instance: CreateWelcomeAccountsImpl, params: CreateWelcomeAccounts.Params): MutableList<AccountModel> {
        val result = mutableListOf<AccountModel>()
        // Only the first emission of the repository's list is used. If that stream completes
        // without emitting, blockingFirst throws.
        val list = instance.getAccountList()

        val realAccount = instance.findRealAccount(list)
        // The real account is handled before the demo account. If creating the real account
        // throws, the demo account is never looked up or created.
        result.add(realAccount ?: instance.createRealAccount(params))

        val demoAccount = instance.findDemoAccount(list)
        result.add(demoAccount ?: instance.createDemoAccount(params))

        return result
    }

    private fun getAccountList() : List<Account> = accountRepository.list().blockingFirst()

    private fun findRealAccount(accounts: List<Account>): AccountModel?  =
            accounts.firstOrNull { it.platform == Platform.MT5 && it.isReal }?.let {
                DataMapper.map(it)
            }

    private fun findDemoAccount(accounts: List<Account>): AccountModel?  =
            accounts.firstOrNull { it.platform == Platform.MT5 && !it.isReal }?.let {
                DataMapper.map(it)
            }

    private fun createRealAccount(params: CreateWelcomeAccounts.Params): AccountModel {
        // Each creation makes its own type-details request, so creating both accounts costs two
        // lookups.
        val slug = resolveAccountTypeSlug(true, params)
        return accountRepository
                .create(
                        CreateAccountArgs(
                                slug = slug,
                                password = params.realParams.password,
                                invPassword = passwordGenerator.generate(RealAccountGeneratedPasswordLength),
                                leverage = params.realParams.leverage,
                                currency = params.realParams.currency,
                                agentId = params.agentId
                        )
                )
                .map { account -> DataMapper.map(account) }
                .blockingGet()
    }

    /**
     * Unlike the real account, the demo account also sends a deposit from params.demoDeposit.
     */
    private fun createDemoAccount(params: CreateWelcomeAccounts.Params): AccountModel {
        val slug = resolveAccountTypeSlug(false, params)
        return accountRepository
                .create(
                        CreateAccountArgs(
                                slug = slug,
                                password = params.demoParams.password,
                                invPassword = passwordGenerator.generate(DemoAccountGeneratedPasswordLength),
                                leverage = params.demoParams.leverage,
                                currency = params.demoParams.currency,
                                deposit = params.demoDeposit,
                                agentId = params.agentId
                        )
                )
                .map { account -> DataMapper.map(account) }
                .blockingGet()
    }

    private fun resolveAccountTypeSlug(isReal: Boolean, params: CreateWelcomeAccounts.Params): String {
        // Only type details whose serverPlatform is MT5 are kept, matching the platform of the
        // accounts this class looks for.
        val accountTypeDetails = accountRepository
                .getAccountTypesDetails(params.agentId, isReal)
                .blockingGet()
                .filter { it.serverPlatform == Platform.MT5 }
        val details =
                accountTypeDetails
                        .firstOrNull { it.accountType == AccountType.StandardPlus && params.standardPlus }
                        ?: accountTypeDetails.firstOrNull { it.accountType == AccountType.Standard }
        return details?.slug ?: throw IllegalStateException("Unable to find account type")
    }

    companion object {

        /**
         * Both generated-password lengths are currently 8. Changing one affects only that account
         * kind.
         */
        private const val DemoAccountGeneratedPasswordLength: Int = 8
        private const val RealAccountGeneratedPasswordLength: Int = 8
    }
}
