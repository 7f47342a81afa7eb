/*
 * Obtains the navigation factory for the change-name feature by passing the navigation provider a
 * tag that names the feature's container view.
 */
package com.miralio.account.changename.impl.presetation.utils

import com.miralio.features.account.changename.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class RouterProvider @Inject constructor(private val routerProvider: NavigationProvider) {

	fun provide(): NavigationFactory = routerProvider.provide(ChangeAccountName())

	/**
	 * Because this is a data class, two tags with the same container id compare equal. The default
	 * points at the change-account-name container.
	 */
	data class ChangeAccountName(
		override val containerId: Int = R.id.changeAccountNameContainer
	) : FeatureTag
}
