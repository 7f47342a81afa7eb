/*
 * On any registration result, sets the shared flag to true and removes itself from the action's
 * registration listeners, so it reacts only once.
 */
package app.deeplink.order

import account5.AuthTokens
import app.callbacks.ResultListener
import kotlin.jvm.internal.Ref

class AuthEventListener(val resultFlag: Ref.BooleanRef, val action: OpenOrderDeeplinkAction) : ResultListener {

    override fun onResult(email: String, countryCode: String, tokens: AuthTokens) {
        resultFlag.element = true
        action.registrationManager.registrationListeners.remove(this)
    }
}
