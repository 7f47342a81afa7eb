/*
 * Carries out sign-in navigation through the feature's navigation factory, opening screens and
 * dialogs under fixed keys.
 */
package com.miralio.features.auth.signin.impl.presentation.routers

import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog
import com.miralio.features.auth.signin.impl.presentation.views.SignInFragment
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

internal class SignInRouterImpl @Inject constructor(
    private val routerProvider: RouterProvider
) : SignInRouter {

    /**
     * This is a getter, not a stored value, so each call asks the provider for a new factory and
     * router.
     */
    private val router get() = routerProvider.provide().createRouter()

    /**
     * KEY is turned into the forward transition, and KEY_RESET labels the recovery dialog.
     */
    override fun openSignInWithEmail() = router.forward(KEY.toXTransitions()) {
        SignInFragment()
    }

    override fun openPasswordRecovery() = router.openDialog(KEY_RESET) {
        ResetPasswordDialog()
    }

    override fun goBack() {
        router.back()
    }

    private companion object {
        const val KEY = "SIGN_IN"
        const val KEY_RESET = "RESET_PASSWORD_KEY"
    }
}
