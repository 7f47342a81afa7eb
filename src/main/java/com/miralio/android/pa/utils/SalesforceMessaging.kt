/*
 * Clears the chat client's local storage when the user logs out, and passes push tokens to the
 * client. Both calls run as fire-and-forget coroutines on one shared scope, so callers never see
 * the outcome; success or failure is only logged. The class registers itself as a login listener
 * while it is being constructed, so logout handling is active for as long as the singleton exists.
 */
package com.miralio.android.pa.utils

import android.content.Context

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.logger.Logger
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.CoreClient

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class SalesforceMessaging @Inject constructor(
    private val context: Context,
    dispatchers: CoroutineDispatchers,
    loginManager: LoginManager
) : LoginManager.LoginListener {
    private val logger: Logger = Logger.get(this)
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or later launches, and
     * anything thrown that is not caught goes to the logger's handler instead of crashing.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.default + logger.createExceptionHandler())

    init {
        // Registration happens once per instance; since the class is a singleton, onLoggedOut is
        // wired up exactly once.
        loginManager.addLoginListener(this)
    }

    override fun onLoggedOut() {
        scope.launch {
            // Runs inside the scope rather than on the caller's thread; an Error result is wrapped
            // so the library's exception is kept as the cause of the logged one.
            CoreClient.destroyStorage(context).apply {
                when (this) {
                    is Result.Success -> logger.info("Storage has been cleared")
                    is Result.Error -> logger.error(Exception("Storage has not been cleared", exception).fillInStackTrace())
                }
            }
        }
    }

    fun setPushToken(token: String) {
        scope.launch {
            // Each call launches its own coroutine, so two quick calls may finish in either order.
            CoreClient.provideDeviceToken(context, token).apply {
                when (this) {
                    is Result.Success -> logger.info("Push token has been set")
                    is Result.Error -> logger.error(Exception("Push token has not been set", exception).fillInStackTrace())
                }
            }
        }
    }


    /**
     * Shared constants; this class itself reads none of them.
     */
    companion object {
        const val ORGANIZATION_ID = "YOUR_ORGANIZATION_ID"
        const val DEVELOPER_NAME = "YOUR_DEVELOPER_NAME"
        const val SERVICE_API = "https://messaging.example"

        const val PRE_CHAT_FORM_USER_ID = "ClientUID" // Client ID
        const val PRE_CHAT_FORM_PLATFORM = "MessagingSessionPlatform"
        const val PRE_CHAT_FORM_DOMAIN = "MessagingSessionDomain"
        const val PRE_CHAT_FORM_COUNTRY = "MessagingSessionCountry"
        const val PRE_CHAT_FORM_LANGUAGE = "MessagingSessionLanguage"
        const val PRE_CHAT_FORM_IP_ADDRESS = "VisitorIPAddress"
    }
}
