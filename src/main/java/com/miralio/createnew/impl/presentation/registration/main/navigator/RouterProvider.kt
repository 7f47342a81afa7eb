/*
 * Supplies the navigation factory for the account-creation feature, using a tag whose container
 * defaults to the containerView layout id.
 */
package com.miralio.createnew.impl.presentation.registration.main.navigator

import com.miralio.features.account.create.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class RouterProvider @Inject constructor(
    private val navigationProvider: NavigationProvider
) {
    data class Tag(override val containerId: Int = R.id.containerView) : FeatureTag

    /**
     * Each call passes a new but equal Tag instance.
     */
    fun provide(): NavigationFactory = navigationProvider.provide(Tag())
}
