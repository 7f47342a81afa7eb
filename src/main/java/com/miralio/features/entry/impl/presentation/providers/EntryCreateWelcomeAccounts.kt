/*
 * Contract for creating welcome accounts from the interactor's params, emitting the resulting
 * account models as an Observable list.
 */
package com.miralio.features.entry.impl.presentation.providers

import com.miralio.android.pa.domain.interactor.account.CreateWelcomeAccounts
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import io.reactivex.Observable

interface EntryCreateWelcomeAccounts {
    fun execute(params: CreateWelcomeAccounts.Params): Observable<List<AccountModel>>
}
