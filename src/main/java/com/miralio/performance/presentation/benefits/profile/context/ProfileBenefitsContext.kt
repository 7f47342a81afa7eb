/*
 * Holds the profile benefits screen's shared state. The loaded benefits model sits in a LiveData,
 * and the account count and chosen account sit in state flows that start at 0 and null. setAccount
 * replaces the chosen account.
 */
package com.miralio.performance.presentation.benefits.profile.context

import androidx.lifecycle.MutableLiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.performance.presentation.benefits.commons.context.BenefitsAccountContext
import com.miralio.performance.presentation.benefits.commons.context.BenefitsContextWritable
import com.miralio.performance.presentation.benefits.commons.models.BenefitsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps loaded by [data] and selected by [selectedAccountFlow] accounts data.
 */
internal class ProfileBenefitsContext @Inject constructor() : BenefitsContextWritable, BenefitsAccountContext {

    override val data: MutableLiveData<BenefitsModel> = MutableLiveData()

    /**
     * Starts at 0. The profile trading savings view model writes the loaded account count here,
     * and also writes 0 when loading the accounts fails.
     */
    override val accountsCountFlow = MutableStateFlow(0)

    override val selectedAccountFlow: MutableStateFlow<AccountModel?> = MutableStateFlow(null)

    override val percentOfTotalVisible: Boolean = true

    /**
     * MutableStateFlow ignores a value equal to the current one, so choosing the same account
     * again does not notify collectors.
     */
    override fun setAccount(account: AccountModel?) {
        selectedAccountFlow.value = account
    }
}
