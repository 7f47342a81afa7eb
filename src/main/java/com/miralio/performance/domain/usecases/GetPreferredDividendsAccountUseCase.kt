/*
 * Contract for looking up one preferred dividends account.
 */
package com.miralio.performance.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

/**
 * Fetch preferred dividends account
 */
interface GetPreferredDividendsAccountUseCase {
    /**
     * Returns null when there is no such account.
     */
    suspend operator fun invoke(): AccountModel?
}
