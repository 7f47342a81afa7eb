/*
 * Declares a supplier whose provide call returns an AccountRepository.
 */
package com.miralio.features.rateapp.impl.data.repositories

import com.miralio.android.pa.api.repository.account.AccountRepository

internal interface AccountRepositoryProvider {
    fun provide(): AccountRepository
}
