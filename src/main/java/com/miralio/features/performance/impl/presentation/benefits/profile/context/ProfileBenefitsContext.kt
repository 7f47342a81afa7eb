/*
 * Holds the profile benefits screen's shared state: the account count and selected account as
 * StateFlows, plus the benefits data as LiveData. All of it starts empty, with the count at 0.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.context

import androidx.lifecycle.MutableLiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsAccountContext
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContextWritable
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ProfileBenefitsContext @Inject constructor() : BenefitsContextWritable, BenefitsAccountContext {

    override val accountsCountFlow = MutableStateFlow(value = 0)

    override val selectedAccountFlow = MutableStateFlow<AccountModel?>(value = null)

    override val data: MutableLiveData<BenefitsModel?> = MutableLiveData()

    /**
     * The profile screen always shows percent-of-total values.
     */
    override val percentOfTotalVisible: Boolean
        get() = true

    /**
     * Collectors of selectedAccountFlow receive the new account, and StateFlow skips a value equal
     * to the current one.
     */
    override fun setAccount(account: AccountModel?) {
        selectedAccountFlow.value = account
    }
}
