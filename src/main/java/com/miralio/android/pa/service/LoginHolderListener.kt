/*
 * Clears the stored KYC state whenever LoginManager reports a logout. The listener becomes active
 * only after init() registers it.
 */
package com.miralio.android.pa.service

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.logger.Logger
import com.miralio.features.kyc.impl.presentation.state.KYCStateStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginHolderListener @Inject constructor(
    private val loginManager: LoginManager,
    private val kycStateStorage: KYCStateStorage
) {
    private val logger = Logger.get(this)

    private val loginListener = object : LoginManager.LoginListener {
        override fun onLoggedOut() {
            // A failure while clearing is logged and swallowed, so it never propagates back into
            // LoginManager's logout notification.
            try {
                kycStateStorage.clear()
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }

    fun init() {
        loginManager.addLoginListener(loginListener)
    }
}
