/*
 * Supplies the language switcher's navigation factory by asking the navigation provider for one
 * keyed by a tag that names this feature's fragment container.
 */
package com.miralio.languageswitcher.impl.utils.router

import com.miralio.features.settings.languageswitcher.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class RouterProvider @Inject constructor(
    private val navigationProvider: NavigationProvider,
) {

    fun provide(): NavigationFactory {
        return navigationProvider.provide(Tag())
    }

    /**
     * A data class, so two tags with the same container id compare equal.
     */
    data class Tag(
        override val containerId: Int = R.id.fragment_flow_language_switcher_container,
    ) : FeatureTag
}
