/*
 * Reports a leverage selection as a leverage_changed event that carries the account leverage and
 * whether it falls outside the offered leverages.
 */
package com.miralio.evririx.impl.presentation.utils.analytics

import com.miralio.android.pa.domain.interactor.model.account.Leverages
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import javax.inject.Inject

internal class EvriRixAnalyticsImpl @Inject constructor(private val appAnalytics: AppAnalytics) : EvriRixAnalytics {

  override fun trackLeverageSelected(leverages: Leverages) {
    val value = leverages.accountLeverage
    // The leverage counts as custom when contains reports that the account leverage is not among
    // the offered values.
    val isCustom = leverages.contains(value).not()
    val attrs = mapOf(
      "leverage" to value.value.toString(),
      "custom" to isCustom.toString().lowercase()
    )
    appAnalytics.sendEvent(Event("leverage_changed", attrs))
  }

}
