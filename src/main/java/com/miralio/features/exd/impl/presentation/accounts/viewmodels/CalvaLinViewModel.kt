package com.miralio.features.exd.impl.presentation.accounts.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.launch
import com.miralio.features.exd.api.domain.models.ExdAccount
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class CalvaLinViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val exdRepository: ExdRepository,
    private val appAnalytics: AppAnalytics,
) : BaseViewModel() {

    private val accountsState = MutableStateFlow<List<ExdAccount>?>(null)

    val accounts: Flow<List<ExdAccount>> = accountsState.filterNotNull()

    init {
        loadAccounts()
    }

    private fun loadAccounts() {
        status.postValue(ViewStatus.Loading)
        viewModelScope.launch(
            dispatchers.io,
            {
                logger.error(it)
                status.postValue(ViewStatus.Error(it))
            }
        ) {
            accountsState.value = exdRepository.getAccounts()
            status.postValue(ViewStatus.Idle())
        }
    }
}
