/*
 * Gets the navigation factory for the premier feature by tagging the request with the premier flow
 * container id. Routers built from this factory then place their fragments in that container.
 */
package com.miralio.premier.impl.presentation.utils.navigation.router

import com.miralio.features.premier.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class RouterProvider @Inject constructor(
    private val routerProvider: NavigationProvider
) {

    fun provide(): NavigationFactory = routerProvider.provide(
        PremierFeatureTag()
    )

    /**
     * Because this is a data class, any two tags with the same container id compare equal.
     */
    private data class PremierFeatureTag(override val containerId: Int = R.id.premier_fragment_flow_container) : FeatureTag
}
