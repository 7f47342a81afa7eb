/*
 * Drives the Salesforce messaging CoreClient outside any chat screen: it raises the client log
 * level on debug builds, clears the client's local storage after logout, and hands it the device
 * push token. The singleton registers itself as a login listener when it is constructed, and runs
 * each client call as a fire-and-forget coroutine on its own scope. Outcomes are only logged, and
 * failures never reach callers.
 */
package com.miralio.features.chat.impl.presentation.views

import android.content.Context

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.CoreClient

import java.util.logging.Level

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class SalesforceMessaging @Inject constructor(
    private val context: Context,
    zaltaRo: ZaltaRo,
    dispatchers: CoroutineDispatchers,
    loginManager: LoginManager
) : LoginManager.LoginListener {

    private val logger = Logger.get(this)
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later logout or token
     * calls still run; exceptions that escape a launch go to the logger-made handler.
     */
    private val scope = CoroutineScope(
        SupervisorJob() +
                dispatchers.default +
                logger.createExceptionHandler()
    )

    companion object {
        const val PRE_CHAT_FORM_USER_ID = "ClientUID"
        const val PRE_CHAT_FORM_COUNTRY = "MessagingSessionCountry"
        const val PRE_CHAT_FORM_LANGUAGE = "MessagingSessionLanguage"
        const val PRE_CHAT_FORM_PLATFORM = "MessagingSessionPlatform"
        const val PRE_CHAT_FORM_IP_ADDRESS = "VisitorIPAddress"
        const val PRE_CHAT_FORM_DOMAIN = "MessagingSessionDomain"
    }

    init {
        if (zaltaRo.isDebugVariant) {
            CoreClient.setLogLevel(Level.ALL)
        }

        // Registering here means any logout reported by loginManager leads to onLoggedOut below
        // for as long as this instance lives.
        loginManager.addLoginListener(this)
    }

    /**
     * Storage is cleared asynchronously, so it may still exist when the logout flow moves on; an
     * Error result is wrapped with a message and logged, not rethrown.
     */
    override fun onLoggedOut() {
        scope.launch {
            when (val result = CoreClient.destroyStorage(context)) {
                is Result.Success -> {
                    logger.info("Storage has been cleared")
                }

                is Result.Error -> {
                    logger.error(Exception("Storage has not been cleared", result.exception))
                }
            }
        }
    }

    /**
     * Returns at once; the token reaches the client on the default dispatcher, and only the
     * outcome is logged.
     */
    fun setPushToken(token: String) {
        scope.launch {
            when (val result = CoreClient.provideDeviceToken(context, token)) {
                is Result.Success -> {
                    logger.info("Push token has been set")
                }

                is Result.Error -> {
                    logger.error(Exception("Push token has not been set", result.exception))
                }
            }
        }
    }
}
