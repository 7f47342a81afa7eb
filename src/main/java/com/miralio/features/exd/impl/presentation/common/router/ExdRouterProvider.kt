/*
 * Supplies the exd Router by extending BaseRouterProvider. Its only override reports the feature
 * tag, whose containerId is the featureExdContainer view id.
 */
package com.miralio.features.exd.impl.presentation.common.router

import com.miralio.features.exd.impl.R
import com.miralio.navigation.api.BaseRouterProvider
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class ExdRouterProvider @Inject constructor(
    navigationProvider: NavigationProvider
) : BaseRouterProvider(navigationProvider) {

    override fun getFeatureTag(): FeatureTag = ExdFeatureTag

    /**
     * A singleton object, so every provider instance reports the same tag.
     */
    object ExdFeatureTag : FeatureTag {
        override val containerId get() = R.id.featureExdContainer
    }
}
