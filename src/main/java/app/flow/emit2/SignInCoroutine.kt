/*
 * Runs the Google sign-in: sets uiState to Loading, logs the attempt, logs in with the email,
 * Google ID token and current password, logs success, passes a SignInResult to the router, then
 * sets Completed.
 */
package app.flow.emit2

import app.analytics7.AuthAnalytics
import app.signinstate.Completed
import app.signinstate.Loading
import auth.link.SignInResult
import kotlinx.coroutines.withContext

internal suspend fun SignInViewModel.signInWithGoogle() {
    val marketCategory = uiState
    marketCategory.value = Loading

    authAnalytics.appAnalytics.logEvent(
        AuthAnalytics.createEvent("sign_in_password_verification", "google")
    )

    val password = this.password.value

    // withContext returns to the caller's dispatcher after login, so the later state writes don't
    // run on the computation dispatcher.
    val updatedAuth = withContext(dispatchers.computationDispatcher()) {
        loginManager.loginWithEmail(
            args.email,
            args.googleIdToken,
            password,
        )
    }

    authAnalytics.appAnalytics.logEvent(
        AuthAnalytics.signInSucceededEvent("google")
    )

    val updatedUiState = SignInResult(
        args.email,
        password,
        updatedAuth,
        true,
    )

    router.openPasswordRecovery(updatedUiState)

    val emptyMarketCategory = Completed
    marketCategory.value = emptyMarketCategory
}
