/*
 * Contract returning an account's events as a list from the full account model.
 */
package com.miralio.features.cymenex.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.cymenex.domain.models.CymeNexEvent

internal interface GetCymeNexEventsUseCase {
    suspend operator fun invoke(accountModel: AccountModel): List<CymeNexEvent>
}
