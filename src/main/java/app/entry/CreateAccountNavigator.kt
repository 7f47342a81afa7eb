/*
 * Builds a route key from the fixed name CREATE_NEW_ACCOUNT and sends the router that key with an
 * action wrapping the chosen entry option.
 */
package app.entry

import account.create2.CreateNewAccountEnterOption
import app.compose5.UiHelpers
import app.router.Router
import io.sentry.android.replay.capture.p_2

/**
 * Opens the "create new account" flow through the [Router].
 */
class CreateAccountNavigator(
    val router: Router,
) {
    fun openCreateAccount(entryOption: CreateNewAccountEnterOption) {
        val key = UiHelpers.transitionYName("CREATE_NEW_ACCOUNT")
        val action = p_2(9, entryOption)
        router.navigate(key, action)
    }
}
