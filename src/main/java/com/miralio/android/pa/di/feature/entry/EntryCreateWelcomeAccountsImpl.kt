package com.miralio.android.pa.di.feature.entry

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.domain.interactor.account.CreateWelcomeAccounts
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.entry.impl.presentation.providers.EntryCreateWelcomeAccounts
import io.reactivex.Observable
import javax.inject.Inject

class EntryCreateWelcomeAccountsImpl @Inject constructor() : EntryCreateWelcomeAccounts {

    override fun execute(params: CreateWelcomeAccounts.Params): Observable<List<AccountModel>> =
        TraderApp.profileComponent!!.createWelcomeAccounts().execute(params)
}
