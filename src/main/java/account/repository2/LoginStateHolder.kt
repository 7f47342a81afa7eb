package account.repository2

import kotlinx.coroutines.flow.MutableStateFlow
import app.sentry.hooks.LoginListener
import app.session4.SessionManager2

class LoginStateHolder(loginManager: SessionManager2) {
    /**
     * Null until something writes a login state. The type is left open as Any?.
     */
    val loginState: MutableStateFlow<Any?> = MutableStateFlow(null)

    init {
        // The listener registers itself with the login manager when constructed.
        LoginListener(loginManager, this)
    }
}
