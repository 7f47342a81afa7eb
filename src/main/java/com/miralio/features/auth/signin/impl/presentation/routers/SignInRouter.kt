/*
 * Navigation actions the sign-in view models call: screens, a dialog, and back.
 */
package com.miralio.features.auth.signin.impl.presentation.routers

internal interface SignInRouter {

    fun openSignInWithEmail()

    fun openPasswordRecovery()

    fun goBack()
}
