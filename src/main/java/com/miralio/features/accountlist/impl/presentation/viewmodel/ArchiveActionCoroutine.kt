/*
 * Pairs one archive action with one account model, so running it later applies that action to that
 * account.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal class ArchiveActionCoroutine(
    private val action: AccountsListViewModel.ArchiveAction,
    private val model: AccountModel
) {
    suspend fun run() { action.execute(model) }
}
