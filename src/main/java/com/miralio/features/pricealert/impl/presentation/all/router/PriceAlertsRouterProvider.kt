/*
 * Supplies the feature's navigation router through BaseRouterProvider, identified by a tag that
 * carries the feature's container view id.
 */
package com.miralio.features.pricealert.impl.presentation.all.router

import com.miralio.features.pricealert.impl.R
import com.miralio.navigation.api.BaseRouterProvider
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class PriceAlertsRouterProvider @Inject constructor(
    routerProvider: NavigationProvider
) : BaseRouterProvider(routerProvider) {
    override fun getFeatureTag(): FeatureTag = Tag()

    /**
     * As a data class, two tags with the same container id are equal.
     */
    data class Tag(
        override val containerId: Int = R.id.featurePriceAlertsContainer
    ) : FeatureTag
}
