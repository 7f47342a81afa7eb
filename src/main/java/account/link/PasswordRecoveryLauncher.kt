/*
 * Closes the router of the ContainerTag container and returns the LinkEmail sign-in result under
 * resultKey, wrapped as a recovery-account navigation result, to whoever awaits that key.
 */
package account.link

import app.feature.tag.RouterProvider
import auth.link.SignInResult
import support.AppHelper

class PasswordRecoveryLauncher(
    val resultKey: ResultKey,
    val routerProvider: RouterProvider,
    val passwordRecoveryFragmentFactory: AppHelper,
) {

    fun openPasswordRecovery(result: SignInResult.LinkEmail) {
        routerProvider.navigation.forContainer(ContainerTag())
            .router()
            .sendResultAndClose(resultKey, NavigationResult.SearchRecoveryAccountResult(result))
    }
}
