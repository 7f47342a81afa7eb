/*
 * Supplies routers for the profile trading savings feature and ties them, through a feature tag,
 * to the container view that hosts its fragments.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.router

import com.miralio.features.performance.impl.R
import com.miralio.navigation.api.BaseRouterProvider
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class ProfileTradingSavingsRouterProvider @Inject constructor(
    routerProvider: NavigationProvider
) : BaseRouterProvider(
    navigationProvider = routerProvider
) {

    override fun getFeatureTag(): FeatureTag =
        Tag()

    /**
     * As a data class, two tags with the same containerId compare equal.
     */
    private data class Tag(
        override val containerId: Int = R.id.featurePerformanceProfileTradingSavingsContainer
    ) : FeatureTag
}
