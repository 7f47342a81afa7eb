/*
 * Wraps the shared NavigationProvider so this feature's navigation always targets its own fragment
 * container.
 */
package com.miralio.features.securitysettings.impl.presentation.utils.router

import com.miralio.features.settings.securitysettings.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class RouterProvider @Inject constructor(
    private val routerProvider: NavigationProvider,
) {
    /**
     * As a data class, every default Tag() compares equal, so each provide call passes an equal
     * tag.
     */
    private data class Tag(
        override val containerId: Int = R.id.security_settings_fragment_container,
    ) : FeatureTag

    fun provide(): NavigationFactory = routerProvider.provide(Tag())
}
