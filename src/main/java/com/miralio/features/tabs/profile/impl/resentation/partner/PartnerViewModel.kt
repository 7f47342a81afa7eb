/*
 * Loads the partner and its chosen account each time the shared refresh context emits, and exposes
 * that data and the balance-hiding flag to the view. Each refresh sets the context to Loading,
 * fetches the partner, then sets it to Idle whether or not the fetch succeeded. A failed fetch or
 * a missing partner emits nothing downstream.
 */
package com.miralio.features.tabs.profile.impl.resentation.partner

import com.miralio.android.pa.api.repository.partner.PartnerRepository
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PartnerViewModel @Inject constructor(
    private val partnerContext: PartnerContext,
    private val partnerRepository: PartnerRepository,
    hideBalanceContext: HideBalanceContext,
) : BaseViewModel() {

    val dataFlow: Flow<DataModel> = loadDataModel()

    val isBalanceHiddenFlow: Flow<Boolean> = hideBalanceContext.listener()

    init {
        // Requests the first refresh, which dataFlow then reacts to.
        partnerContext.refresh()
    }

    private fun loadDataModel() = partnerContext.refreshFlow
        .onEach { partnerContext.setState(ViewStatus.Loading) }
        .map {
            try {
                val partner = partnerRepository.getPartner() ?: return@map null
                // Visible account with the highest equity
                val account = partner.accounts
                    .filter { !it.isHidden && !it.isArchived }
                    .maxByOrNull { it.equity.amount }
                DataModel(
                    partner,
                    account,
                )
            } catch (e: Throwable) {
                logger.error(e)
                null
            }
        }
        .onEach { partnerContext.setState(ViewStatus.Idle(0)) }
        .filterNotNull()

}
