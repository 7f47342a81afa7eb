/*
 * Backs an account picker. Accounts load once into a state flow, and the visible list is
 * recomputed whenever the selected filter, the loaded accounts or the hide-balance flag changes.
 * Each account that passes the selected filter is wrapped, together with the current hidden flag,
 * for list diffing.
 */
package com.miralio.features.performance.impl.presentation.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.performance.impl.domain.usecases.GetAccountsUseCase
import com.miralio.features.performance.impl.presentation.account.models.SelectAccountFilter
import com.miralio.features.performance.impl.presentation.account.views.adapters.DiffableAccountModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class PerformanceSelectAccountViewModel @Inject constructor(
    hideBalanceContext: HideBalanceContext,
    dispatchers: CoroutineDispatchers,
    getAccounts: GetAccountsUseCase,
) : BaseViewModel() {

    /**
     * It starts as null so that filterNotNull holds back the combined list until loading finishes,
     * rather than showing an empty list.
     */
    private val allAccounts = MutableStateFlow<List<AccountModel>?>(null)
    val selected = MutableLiveData(SelectAccountFilter.REAL)

    /**
     * combine emits only after every source has emitted at least once, so no list appears before
     * the accounts load and the hide-balance listener yields a value.
     */
    val accounts: Flow<List<DiffableAccountModel>> = combine(
        selected.distinctUntilChanged().asFlow(),
        allAccounts.filterNotNull(),
        hideBalanceContext.listener()
    ) { status, accounts, isHidden ->
        accounts.filter { status.filter(it) }
            .map { DiffableAccountModel(it, isHidden) }
    }

    init {
        // This runs once per view model on the IO dispatcher; writing to a MutableStateFlow is
        // allowed from any thread.
        viewModelScope.launch(dispatchers.io) {
            allAccounts.value = getAccounts()
        }
    }

    /**
     * This uses LiveData setValue, so it must be called on the main thread; re-selecting the same
     * filter triggers no recomputation because of distinctUntilChanged.
     */
    fun select(status: SelectAccountFilter) {
        selected.value = status
    }
}
