/*
 * Declares the analytics hook fired when a leverage is selected.
 */
package com.miralio.evririx.impl.presentation.utils.analytics

import com.miralio.android.pa.domain.interactor.model.account.Leverages

internal interface EvriRixAnalytics {

  fun trackLeverageSelected(leverages: Leverages)
}
