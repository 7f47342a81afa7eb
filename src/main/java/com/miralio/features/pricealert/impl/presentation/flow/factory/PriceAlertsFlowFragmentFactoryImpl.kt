/*
 * Bridges the public factory interface to the implementation module by returning the flow fragment
 * built for the given origin.
 */
package com.miralio.features.pricealert.impl.presentation.flow.factory

import androidx.fragment.app.Fragment

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment

import javax.inject.Inject

class PriceAlertsFlowFragmentFactoryImpl @Inject constructor() :
    PriceAlertsFlowFragmentFactory {

    /**
     * A new fragment is returned on each call, and nothing is cached.
     */
    override fun create(origin: Origin): Fragment {
        return PriceAlertsFlowFragment.create(origin)
    }
}
