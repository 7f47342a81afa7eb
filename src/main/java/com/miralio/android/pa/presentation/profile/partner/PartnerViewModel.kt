/*
 * Turns each refresh signal from the shared context into a partner load exposed as LiveData,
 * setting the context's state to Loading before and Idle after every attempt; init requests the
 * first refresh.
 */
package com.miralio.android.pa.presentation.profile.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.miralio.android.pa.api.repository.partner.PartnerRepository
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PartnerViewModel @Inject constructor(
    private val partnerContext: PartnerContext,
    private val partnerRepository: PartnerRepository
) : BaseViewModel() {

    val data: LiveData<DataModel> = loadDataModel()
            .asLiveData()

    init {
        partnerContext.refresh()
    }


    private fun loadDataModel(): Flow<DataModel> = partnerContext.refreshFlow
        .onEach { partnerContext.state = ViewStatus.Loading }
        .map {
            try {
                val partner = partnerRepository.getPartner()
                // Visible, non-archived account with the largest equity
                val account = partner.accounts
                    .filterNot { it.isHidden || it.isArchived }
                    .maxByOrNull { it.equity.amount }

                // account is null when no account passes the filter, such as when every account is
                // hidden.
                DataModel(partner, account)
            } catch (e: Throwable) {
                logger.error(e)

                null
            }
        }
        .onEach { partnerContext.state = ViewStatus.Idle(0) }
        .filterNotNull()
}
