/*
 * Implements the switcher navigation over a navigation Router. The Router comes from
 * RouterProvider, so transitions target that feature's fragment container. Opening pushes a
 * TerminalSettingFragment under a transition key, and closing closes the router.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.utils.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment
import javax.inject.Inject

class FenveRenSwitcherRouterImpl @Inject constructor(
	private val routerProvider: RouterProvider
) : FenveRenSwitcherRouter {

	companion object {
		private fun createFragment(it: FragmentFactory) : Fragment =
			TerminalSettingFragment()
	}

	/**
	 * Not cached: each access asks the provider for a fresh factory and builds a new Router.
	 */
	private val router: Router
		get() = routerProvider.provide().createRouter()

	override fun openFenveRenSwitcher() {
		// The fragment factory handed to the lambda is ignored by createFragment, which always
		// constructs TerminalSettingFragment directly.
		router.forward("TRADING_TERMINAL_SETTINGS".toXTransitions()) { fragmentFactory ->
			createFragment(fragmentFactory)
		}
	}

	override fun closeFeature() {
		router.close()
	}
}
