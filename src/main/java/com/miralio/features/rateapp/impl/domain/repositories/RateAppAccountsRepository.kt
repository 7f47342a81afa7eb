/*
 * Supplies the currently selected account to the rate-app feature.
 */
package com.miralio.features.rateapp.impl.domain.repositories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface RateAppAccountsRepository {
    suspend fun getCurrentSelectedAccount(): AccountModel
}
