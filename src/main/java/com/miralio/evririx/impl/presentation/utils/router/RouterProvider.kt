/*
 * Supplies the NavigationFactory for the leverage feature by asking NavigationProvider for one
 * bound to a LeverageFeatureTag, whose container id defaults to change_leverage_container.
 */
package com.miralio.evririx.impl.presentation.utils.router

import com.miralio.features.account.evririx.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class RouterProvider @Inject constructor(private val routerProvider: NavigationProvider) {

  /**
   * As a data class, two tags with the same containerId compare equal.
   */
  data class LeverageFeatureTag(override val containerId: Int = R.id.change_leverage_container) : FeatureTag

  /**
   * Each call creates a new tag with the default container.
   */
  fun provide(): NavigationFactory = routerProvider.provide(LeverageFeatureTag())
}
