/*
 * Gets the feature's NavigationFactory from NavigationProvider, tagged with the container view
 * that hosts the change-trading-password screens.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.router

import com.miralio.features.account.changetradingpassword.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class RouterProvider @Inject constructor(private val routerProvider: NavigationProvider) {

  fun provide(): NavigationFactory = routerProvider.provide(FeatureTagImpl())

  /**
   * The containerId defaults to the feature container view. As a data class, two tags with the
   * same id compare equal.
   */
  private data class FeatureTagImpl(override val containerId: Int = R.id.change_trading_password_container) : FeatureTag
}
