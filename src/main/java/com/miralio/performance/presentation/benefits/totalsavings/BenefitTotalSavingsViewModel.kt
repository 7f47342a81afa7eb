/*
 * Sends analytics events for the total-savings screen and passes account selection to the shared
 * BenefitsContext, whose data it exposes. On creation it collects only the first value of data on
 * the IO dispatcher and may turn it into one viewed event. Tooltip opens send a separate info
 * event, and every event carries an origin derived from the injected benefit type.
 */
package com.miralio.performance.presentation.benefits.totalsavings

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.performance.analytics.benefits.PerformanceTotalSavingsInfoViewed
import com.miralio.performance.analytics.benefits.PerformanceTotalSavingsOrigin
import com.miralio.performance.analytics.benefits.PerformanceTotalSavingsViewed
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.performance.presentation.benefits.commons.models.BenefitsModel
import com.miralio.performance.presentation.common.models.TradingSavingsException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

class BenefitTotalSavingsViewModel @Inject constructor(
        private val context: BenefitsContext,
        dispatchers: CoroutineDispatchers,
        private val benefitType: BenefitType,
        private val appAnalytics: AppAnalytics
) : LoggerViewModel() {

    /**
     * A getter, so the origin is looked up from benefitType on every read.
     */
    private val origin: PerformanceTotalSavingsOrigin
        get() = PerformanceTotalSavingsOrigin.byBenefitType(benefitType)

    init {
        viewModelScope.launch(dispatchers.io) {
            // Because of take(1), only the first emitted value is handled. If that value is
            // Loading, no viewed event is sent and later values are not examined.
            data.asFlow().take(1).collectLatest { onNewData(it) }
        }
    }

    /**
     * For data, only non-empty benefits are counted: five benefits with two empty send a count of
     * 3. A TradingSavingsException error sends 0, and other errors or loading send nothing.
     */
    internal fun onNewData(data: BenefitsModel) {
        val viewed = when {
            data is BenefitsDataModel -> {
                val count = data.benefits.count { !it.isEmpty() }
                PerformanceTotalSavingsViewed(count, origin)
            }
            data is BenefitsModel.Error && data.error is TradingSavingsException -> {
                PerformanceTotalSavingsViewed(0, origin)
            }
            else -> null
        }

        viewed ?: return

        appAnalytics.sendEvent(viewed)
    }

    /**
     * With no backing field, init can read this before its declaration, and it always returns the
     * context's current LiveData.
     */
    val data: LiveData<BenefitsModel>
        get() = context.data

    fun onTooltip() {
        appAnalytics.sendEvent(PerformanceTotalSavingsInfoViewed(origin))
    }

    /**
     * A null account is passed on unchanged; the view labels that case as all real accounts.
     */
    fun selectAccount(account: AccountModel?) {
        context.setAccount(account)
    }
}
