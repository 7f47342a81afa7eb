/*
 * Runs a Google sign-in for the entry screen. It first locks the buttons, then logs in with the
 * Google email and token on the IO dispatcher, and hands a successful result to the splash view
 * model on that model's own scope. A FlowAbortException switches to a Google sign-up, and a
 * LinkRequiredException switches to a sign-in with link arguments. The finally block resets the
 * buttons on every exit, including when another exception escapes.
 */
package app.entry2

import androidx.lifecycle.viewModelScope
import app.analytics7.AuthAnalytics
import app.auth.entry.ButtonDisabled
import app.auth.entry.ButtonInProgress
import app.flow.errors.FlowAbortException
import app.flow.errors.LinkRequiredException
import app.core.util.CoreUtils
import auth.credentials.SocialAccountCredentials
import auth.link.LinkAccountArgs
import auth.link.SignInResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun GoogleSignInLambda(viewModel: EntryViewModel, credentials: SocialAccountCredentials) {
    val entryActions = viewModel.entryRouter
    val splashViewModel = viewModel.splashViewModel
    val authAnalytics = viewModel.authAnalytics

    val screenModel = viewModel.getScreenModel()
    // Only the Google button shows progress; the other two stay disabled so a second flow cannot
    // start while this one runs.
    viewModel.setScreenModel(
        screenModel.copy(
            buttonsAreaModel = screenModel.buttonsAreaModel
                .copy(googleButton = ButtonInProgress)
                .copy(signUpButton = ButtonDisabled)
                .copy(signInButton = ButtonDisabled)
        )
    )

    authAnalytics.appAnalytics.track(AuthAnalytics.createEvent("auth_start", "google"))
    try {
        try {
            // Any exception from this call other than the two caught below propagates out of the
            // function, after the finally block has reset the buttons.
            val authTokens = withContext(viewModel.dispatchers.io()) {
                viewModel.continueWithGoogleUseCase.repository.continueWithGoogle(credentials.email, credentials.token)
            }
            authAnalytics.appAnalytics.track(AuthAnalytics.createLoginEvent("google"))
            CoreUtils.logEvent(viewModel.appAnalytics, "sign_in_google_account")

            val signInResult = SignInResult(credentials.email, authTokens)
            // The result is launched on the splash scope rather than awaited, so this function
            // returns and the buttons reset without waiting for onSignInResult.
            splashViewModel.viewModelScope.launch(splashViewModel.createCoroutineContext()) {
                splashViewModel.onSignInResult(signInResult)
            }
        } catch (e: FlowAbortException) {
            // No account yet for this Google login: sign up instead
            val serverAuthResult = entryActions.signUpWithGoogle(credentials.token, credentials.email)
            // A null result from the sign-up hands nothing to the splash model; the buttons still
            // reset.
            if (serverAuthResult != null) {
                splashViewModel.viewModelScope.launch(splashViewModel.createCoroutineContext()) {
                    splashViewModel.onServerAuthResult(serverAuthResult)
                }
            }
        } catch (e: LinkRequiredException) {
            // The Google account has to be linked to an existing account first
            val linkAccountArgs = LinkAccountArgs(credentials.email, credentials.name, credentials.token)
            // The router's result is passed to the view model's shared handler, which the plain
            // sign-in request below also uses.
            viewModel.handleSignInResult(entryActions.signIn(linkAccountArgs))
        }
    } finally {
        // Buttons come back whatever the outcome
        viewModel.setScreenModel(viewModel.getScreenModel().resetButtons())
    }
}
