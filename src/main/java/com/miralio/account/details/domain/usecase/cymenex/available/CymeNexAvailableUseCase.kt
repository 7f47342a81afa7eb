/*
 * Decides per account whether CymeNex is available; execute is a suspend function.
 */
package com.miralio.account.details.domain.usecase.cymenex.available

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface CymeNexAvailableUseCase {

    suspend fun execute(accountModel: AccountModel): Boolean
}
