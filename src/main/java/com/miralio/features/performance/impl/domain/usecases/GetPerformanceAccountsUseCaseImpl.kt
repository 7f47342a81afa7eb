/*
 * Turns the Rx performance-accounts use case into a suspend call by building its stream and
 * awaiting the first list.
 */
package com.miralio.features.performance.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

internal class GetPerformanceAccountsUseCaseImpl @Inject constructor(
    private val getPerformanceAccountsUseCase: GetPerformanceAccountsUseCase
) : GetAccountsUseCase {

    /**
     * An empty stream makes firstOrError fail, so this call throws NoSuchElementException.
     */
    override suspend operator fun invoke(): List<AccountModel> {
        return getPerformanceAccountsUseCase
            .buildUseCaseObservable(Unit)
            .firstOrError()
            .await()
    }
}
