/*
 * Builds the price alerts flow Fragment for a given analytics origin.
 */
package com.miralio.features.pricealert.api.presentation.flow.factory

import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.Origin

interface PriceAlertsFlowFragmentFactory {
    fun create(origin: Origin): Fragment
}
