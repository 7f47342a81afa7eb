/*
 * Supplies the rate-app feature's FeatureTag to BaseRouterProvider, which is given the injected
 * NavigationProvider.
 */
package com.miralio.features.rateapp.impl.presentation.utils.router

import androidx.annotation.IdRes
import com.miralio.features.rateapp.impl.R
import com.miralio.navigation.api.BaseRouterProvider
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class RouterProvider @Inject constructor(
    private val routerProvider: NavigationProvider
) : BaseRouterProvider(routerProvider) {

    /**
     * Each call builds a new Tag, but as a data class it equals any other Tag with the same
     * containerId.
     */
    override fun getFeatureTag(): FeatureTag = Tag()

    data class Tag(
        @IdRes override val containerId: Int = R.id.rateAppFragmentContainerView
    ) : FeatureTag
}
