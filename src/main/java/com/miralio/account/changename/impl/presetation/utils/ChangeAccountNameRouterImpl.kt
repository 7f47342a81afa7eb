/*
 * Implements change-name navigation on top of one router created at construction from the
 * feature's navigation factory. Each method forwards to that same router, so all navigation shares
 * its state.
 */
package com.miralio.account.changename.impl.presetation.utils

import androidx.fragment.app.FragmentFactory
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

internal class ChangeAccountNameRouterImpl @Inject constructor(routerProvider: RouterProvider) : ChangeAccountNameRouter {

	private val router = routerProvider.provide().createRouter()

	/**
	 * Pushes the edit screen under the transition key shown. The lambda ignores the
	 * FragmentFactory it receives and builds the fragment directly from the captured account.
	 */
	override fun openChangeAccountName(accountModel: AccountModel) = router.forward(
		"CHANGE_ACCOUNT_NAME".toXTransitions(),
		{ _: FragmentFactory ->
			ChangeAccountNameFragment.newInstance(
				accountModel
			)
		}
	)

	override fun goBack() = router.back()

	override fun closeFeature() = router.close()
}
