/*
 * Lists an account's events, calling the repository only for MT5 accounts and returning an empty
 * list for every other platform.
 */
package com.miralio.features.cymenex.domain.usecases

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.cymenex.domain.models.CymeNexEvent
import com.miralio.features.cymenex.domain.repositories.CymeNexEventsRepository
import javax.inject.Inject

internal class DataGetCymeNexEventsUseCase @Inject constructor(
    private val repository: CymeNexEventsRepository,
) : GetCymeNexEventsUseCase {
    override suspend operator fun invoke(accountModel: AccountModel): List<CymeNexEvent> {
        // Callers cannot tell a non-MT5 account from an MT5 account that has no events, since both
        // produce an empty list.
        return if (accountModel.platform == Platform.MT5) {
            repository.getEvents(accountModel.number)
        } else {
            emptyList()
        }
    }
}
