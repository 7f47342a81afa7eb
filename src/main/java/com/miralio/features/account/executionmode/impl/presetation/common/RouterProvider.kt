/*
 * Gives the shared router base a feature tag holding this feature's container view id, so its
 * routers place screens in that container.
 */
package com.miralio.features.account.executionmode.impl.presetation.common

import com.miralio.features.account.executionmode.impl.R
import com.miralio.navigation.api.BaseRouterProvider
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class RouterProvider @Inject constructor(routerProvider: NavigationProvider) :
    BaseRouterProvider(routerProvider) {

    override fun getFeatureTag(): FeatureTag =
        Tag()

    /**
     * As a data class, every Tag built with the default id equals every other, so getFeatureTag
     * returning a fresh instance on each call still compares equal.
     */
    data class Tag(override val containerId: Int = R.id.featureAccountExecutionModeContainer) : FeatureTag
}
