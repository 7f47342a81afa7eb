/*
 * Moves between the trading-password screens through one navigation Router. The Router comes from
 * the feature's NavigationFactory. The create screen and the confirmation screen are pushed with
 * forward, each under its own transition key. Each push passes a lambda that builds the target
 * fragment from the given arguments. back and close are passed straight to the Router.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.account.changetradingpassword.impl.domain.model.Password
import com.miralio.account.changetradingpassword.impl.presentation.confirm.view.ConfirmAlnoTroFragment
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment
import account5.Verification
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

internal class ChangeAlnoTroRouterImpl @Inject constructor(
    private val routerProvider: RouterProvider
) : ChangeAlnoTroRouter {

    /**
     * The Router is created once, when this object is built. Every navigation call then shares
     * that one instance.
     */
    private val router: Router = routerProvider.provide().createRouter()

    override fun goBack() {
        router.back()
    }

    override fun closeFeature() {
        router.close()
    }

    override fun openConfirmation(accountModel: AccountModel, verification: Verification, password: Password) {
        // The account, verification and password are captured by the lambda, so they reach the
        // confirmation fragment only when the Router builds it.
        router.forward(TRADING_PASSWORD_CONFIRMATION_KEY.toXTransitions()) { factory ->
            createConfirmationFragment(accountModel, verification, password, factory)
        }
    }

    override fun openAlnoTro(accountModel: AccountModel) {
        router.forward(TRADING_PASSWORD_KEY.toXTransitions()) { factory ->
            createNewPasswordFragment(accountModel, factory)
        }
    }

    companion object {

        /**
         * These string keys become the transitions that tell the two forward destinations apart.
         */
        private const val TRADING_PASSWORD_KEY = "TRADING_PASSWORD_KEY"
        private const val TRADING_PASSWORD_CONFIRMATION_KEY = "TRADING_PASSWORD_CONFIRMATION_KEY"

        /**
         * The supplied FragmentFactory is ignored. The fragment is built directly through
         * newInstance.
         */
        private fun createNewPasswordFragment(
            accountModel: AccountModel,
            @Suppress("UNUSED_PARAMETER") factory: FragmentFactory
        ): Fragment {
            return CreateNewPasswordFragment.newInstance(accountModel)
        }

        private fun createConfirmationFragment(
            accountModel: AccountModel,
            verification: Verification,
            password: Password,
            @Suppress("UNUSED_PARAMETER") factory: FragmentFactory
        ): Fragment {
            return ConfirmAlnoTroFragment.newInstance(
                accountModel = accountModel,
                verification = verification,
                password = password
            )
        }
    }
}
