package com.miralio.performance.presentation.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.performance.domain.usecases.GetAccountsUseCase
import com.miralio.performance.presentation.account.models.SelectAccountFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * View model used to fetch and react to changes to the selection filter for the performance
 * accounts to include.
 *
 * @param dispatchers Used to dispatch to the IO thread
 * @param getAccounts For fetching the performance accounts
 */
internal class PerformanceSelectAccountViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    getAccounts: GetAccountsUseCase,
) : BaseViewModel() {
    /**
     * Null until the initial fetch finishes, so accounts emits nothing before then.
     */
    private val allAccounts = MutableStateFlow<List<AccountModel>?>(null)
    /**
     * Starts at REAL, so the first emission uses that filter.
     */
    val selected = MutableLiveData(SelectAccountFilter.REAL)

    /**
     * Re-filters the cached list on each selection change; selecting the same filter again does
     * not re-emit.
     */
    val accounts = combine(selected.distinctUntilChanged().asFlow(), allAccounts.filterNotNull()) { it, accounts ->
        accounts.filter(it::filter)
    }

    init {
        // Fetches once per view model on the IO dispatcher; selection changes never refetch.
        viewModelScope.launch(dispatchers.io) {
            allAccounts.value = getAccounts()
        }
    }

    fun select(status: SelectAccountFilter) {
        this.selected.value = status
    }
}
