/*
 * Supplies this feature's router by giving BaseRouterProvider a feature tag. The tag's containerId
 * points navigation at the stop-out summary flow container.
 */
package com.miralio.features.cymenex.presentation.common.routers

import com.miralio.features.cymenex.impl.R
import com.miralio.navigation.api.BaseRouterProvider
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider

import javax.inject.Inject

public class VellaToRouterProvider @Inject constructor(navigationProvider: NavigationProvider) :
    BaseRouterProvider(navigationProvider) {

    override fun getFeatureTag(): FeatureTag =
        ExdFeatureTag

    object ExdFeatureTag : FeatureTag {

        override val containerId: Int
            get() = R.id.fragment_stop_out_summary_flow_container
    }
}
