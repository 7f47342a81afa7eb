/*
 * Exposes the benefits state as read-only LiveData that may hold null, plus a percent-of-total
 * visibility flag and a nullable account setter.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.context

import androidx.lifecycle.LiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel

interface BenefitsContext {

    val data: LiveData<BenefitsModel?>

    val percentOfTotalVisible: Boolean

    fun setAccount(account: AccountModel?)
}
