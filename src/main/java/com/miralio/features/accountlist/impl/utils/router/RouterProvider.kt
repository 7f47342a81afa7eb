/*
 * Supplies the navigation factory for the accounts list, keyed by a feature tag that names a fixed
 * container id.
 */
package com.miralio.features.accountlist.impl.utils.router

import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class RouterProvider @Inject constructor(private val navigationProvider: NavigationProvider) {

    /**
     * Each call passes a fresh tag instance, and only its containerId is defined here.
     */
    fun provide(): NavigationFactory = navigationProvider.provide(ContainerFeatureTag())

    private class ContainerFeatureTag : FeatureTag {
        override val containerId : Int = CONTAINER_ID
    }

    companion object {
        const val CONTAINER_ID = 945645673
    }
}
