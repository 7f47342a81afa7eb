/*
 * Tells the base router provider which feature this router serves, through a tag holding the
 * rate-app fragment container id. Because the tag is a data class, every new tag compares equal to
 * the others.
 */
package com.miralio.features.rateapp.impl.presentation.utils

import com.miralio.features.rateapp.impl.R
import com.miralio.navigation.api.BaseRouterProvider
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class RouterProvider @Inject constructor(
    private val routerProvider: NavigationProvider
) : BaseRouterProvider(routerProvider) {

    override fun getFeatureTag(): FeatureTag = Tag()

    data class Tag(
        override val containerId: Int = R.id.rateAppFragmentContainerView
    ) : FeatureTag
}
