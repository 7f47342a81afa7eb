/*
 * Picks the first account from GetDividendAccountsUseCase as the preferred one, so that list's
 * order decides the result.
 */
package com.miralio.performance.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject

internal class GetPreferredDividendsAccountUseCaseImpl @Inject constructor(
    private val dividendAccountsUseCase: GetDividendAccountsUseCase
) : GetPreferredDividendsAccountUseCase {
    /**
     * An empty list yields null rather than throwing.
     */
    override suspend fun invoke(): AccountModel? = dividendAccountsUseCase().firstOrNull()
}
