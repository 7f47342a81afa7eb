/*
 * Hands out navigation factories from the shared NavigationProvider, each tied to the account
 * details flow container by a tag that carries that layout id.
 */
package com.miralio.account.details.presentation.utils.navigator

import com.miralio.features.account.details.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class RouterProvider @Inject constructor(
    private val routerProvider: NavigationProvider
) {

    /**
     * Provides a navigation factory bound to the account details flow container
     */
    fun provide(): NavigationFactory = routerProvider.provide(FeatureTagImpl())

    /**
     * As a data class, every instance that provide() builds with the default id compares equal to
     * the others.
     */
    data class FeatureTagImpl(
        override val containerId: Int = R.id.fragment_account_details_flow_container
    ) : FeatureTag
}
