/*
 * Builds the navigation factory for the theme switcher flow from the shared navigation provider,
 * using a tag that points at this feature's fragment container.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router

import com.miralio.features.settings.themeswitcher.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class RouterProvider @Inject constructor(
  private val routerProvider: NavigationProvider
) {

  fun provide(): NavigationFactory {
    return routerProvider.provide(Tag())
  }

  /**
   * As a data class, two Tag instances with the same container id are equal, and the id defaults
   * to the theme switcher flow container.
   */
  private data class Tag(override val containerId: Int = R.id.theme_switcher_flow_container) : FeatureTag
}
