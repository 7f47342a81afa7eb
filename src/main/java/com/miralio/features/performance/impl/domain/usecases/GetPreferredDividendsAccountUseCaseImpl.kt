/*
 * Picks the preferred dividends account as the first entry of the filtered dividend account list.
 */
package com.miralio.features.performance.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject

internal class GetPreferredDividendsAccountUseCaseImpl @Inject constructor(
    private val dividendAccountsUseCase: GetDividendAccountsUseCase
) : GetPreferredDividendsAccountUseCase {

    override suspend operator fun invoke(): AccountModel? {
        // firstOrNull turns an empty list into null; which account comes first follows the emitted
        // order.
        return dividendAccountsUseCase().firstOrNull()
    }
}
