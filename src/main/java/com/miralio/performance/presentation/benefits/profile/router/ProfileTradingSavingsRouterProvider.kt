/*
 * Gives the base router provider a feature tag that points at the profile trading savings
 * container view.
 */
package com.miralio.performance.presentation.benefits.profile.router

import com.miralio.features.performance.R
import com.miralio.navigation.api.BaseRouterProvider
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class ProfileTradingSavingsRouterProvider @Inject constructor(
    routerProvider: NavigationProvider
) : BaseRouterProvider(routerProvider) {

    /**
     * As a data class with a default id, every new Tag() equals the others, so getFeatureTag can
     * build a new one on each call.
     */
    data class Tag(override val containerId: Int = R.id.featurePerformanceProfileTradingSavingsContainer) : FeatureTag

    override fun getFeatureTag(): FeatureTag =
        Tag()
}
