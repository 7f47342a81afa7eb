package com.miralio.performance.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Implementation of use case for fetching performance accounts
 *
 * @property performanceAccountsUseCase delegates to [GetPerformanceAccountsUseCase]
 */
internal class GetPerformanceAccountsUseCaseImpl @Inject constructor(
    private val performanceAccountsUseCase: GetPerformanceAccountsUseCase
) : GetAccountsUseCase {
    /**
     * Suspends until the first list arrives; throws if the source completes empty or fails.
     */
    override suspend fun invoke(): List<AccountModel> {
        return performanceAccountsUseCase.buildUseCaseObservable(Unit).firstOrError().await()
    }

}
