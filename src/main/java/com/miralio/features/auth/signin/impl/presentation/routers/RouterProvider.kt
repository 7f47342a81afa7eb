/*
 * Gets a navigation factory for the sign-in feature by passing a tag that carries the flow
 * fragment's container id.
 */
package com.miralio.features.auth.signin.impl.presentation.routers

import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

public class RouterProvider @Inject constructor(
    private val navigationProvider: NavigationProvider
) {

    fun provide(): NavigationFactory = navigationProvider.provide(Tag())

    /**
     * A data class, so two tags with the same container id compare equal.
     */
    data class Tag(override val containerId: Int = SignInFlowFragment.containerId) : FeatureTag
}
