/*
 * A suspend contract that yields one account for dividends, or null when none qualifies.
 */
package com.miralio.features.performance.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface GetPreferredDividendsAccountUseCase {
    suspend operator fun invoke(): AccountModel?
}
