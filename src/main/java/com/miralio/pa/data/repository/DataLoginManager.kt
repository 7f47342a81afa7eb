/*
 * Keeps the signed-in user's email and access token in memory, keeps the email and a
 * passcode-protected refresh token in LoginRepository, and tells registered listeners when the
 * login state changes. A session starts from a password login, a passcode or biometric-cipher
 * unlock, or a registration callback; each path stores the session with storeSession and then
 * notifies listeners. Passcode and cipher unlocks trade the stored refresh token through
 * repository.refresh and save the new one under the same passcode. clearUser wipes stored data and
 * experiments, then clearSession empties memory and sends onLoggedOut.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.exception.ForbiddenException
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.auth.LoginRepository
import com.miralio.android.pa.api.repository.auth.RegistrationManager
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.logger.Logger
import java.util.Collections
import java.util.LinkedList
import javax.crypto.Cipher
import javax.inject.Inject

class DataLoginManager @Inject constructor(
    registrationManager: RegistrationManager,
    private val repository: LoginRepository,
    private val experimentManager: ExperimentManager
) : LoginManager {
    private val logger = Logger[this]
    /**
     * The notify methods copy this list under its lock before looping, so a listener can add or
     * remove itself during a callback without a ConcurrentModificationException.
     */
    private val loginListeners =
        Collections.synchronizedList(LinkedList<LoginManager.LoginListener>())

    override var accessToken: String? = null
        private set
    override var userEmail: String? = null
        private set

    init {
        // Registration counts as a login: the session is set and listeners hear onLoggedIn, but
        // nothing is saved to the repository until setPasscode.
        registrationManager.addRegistrationListener(
            object : RegistrationManager.RegistrationListener {
                override fun onRegistered(email: String, tokens: AuthTokens) {
                    storeSession(email, tokens)
                    notifyLoggedIn(email)
                }
            }
        )
    }

    private fun storeSession(email: String, tokens: AuthTokens) {
        userEmail = email
        accessToken = tokens.accessToken
    }

    override fun addLoginListener(listener: LoginManager.LoginListener) {
        loginListeners.add(listener)
    }

    override fun removeLoginListener(listener: LoginManager.LoginListener) {
        loginListeners.remove(listener)
    }

    /**
     * If the old passcode does not unlock a token, this throws IllegalStateException and changes
     * nothing. Biometrics are turned off because login(cipher) decrypts a stored passcode, which
     * would now be the old one.
     */
    override suspend fun changePasscode(oldPasscode: String, newPasscode: String) {
        val tokenKey = checkNotNull(repository.getToken(oldPasscode)) {
            "Token is not found"
        }
        repository.putToken(tokenKey, newPasscode)
        repository.disableBiometrics()
    }

    override suspend fun check(passcode: String): Boolean {
        // Refreshes tokens and updates the session like login(passcode), but sends no onLoggedIn.
        return loginWithPasscode(passcode, false)
    }

    override fun clearSession() {
        userEmail = null
        accessToken = null
        notifyLoggedOut()
    }

    override fun clearUser() {
        repository.clear()
        experimentManager.clear()
        clearSession()
    }

    /**
     * ForbiddenException and NetworkException are rethrown so callers can tell a rejected or
     * offline refresh from a bad passcode. Any other failure returns false, including the
     * IllegalStateException from checkNotNull; for example, a wrong passcode makes getToken return
     * null, so the result is false.
     */
    private suspend fun loginWithPasscode(passcode: String, notify: Boolean): Boolean {
        return try {
            val tokenKey = checkNotNull(repository.getToken(passcode)) {
                "Token is not found"
            }
            val email = checkNotNull(repository.getEmail()) {
                "Email is not found"
            }
            val tokens = repository.refresh(tokenKey)

            // The refresh gives a new refresh token, so it is saved under the same passcode for
            // the next unlock.
            repository.putToken(tokens.refreshToken, passcode)

            storeSession(email, tokens)
            if (notify) {
                notifyLoggedIn(email)
            }
            true
        } catch (ex: ForbiddenException) {
            throw ex
        } catch (ex: NetworkException) {
            throw ex
        } catch (ex: Throwable) {
            logger.warn("Could not login with passcode", ex)
            false
        }
    }

    override val biometricDecryptCipher: Cipher get() {
        return checkNotNull(repository.getBiometricsCipherToDecrypt()) {
            "Biometrics cipher is not found"
        }
    }

    override val biometricEncryptCipher: Cipher get() {
        return repository.getBiometricsCipherToEncrypt()
    }

    override fun hasUser(): Boolean {
        return repository.hasEmail()
    }

    override fun isBiometricsEnabled(): Boolean {
        return repository.isBiometricsEnabled()
    }

    override fun setBiometricsDisabled() {
        repository.disableBiometrics()
    }

    override suspend fun setBiometricsEnabled(passcode: String, cipher: Cipher) {
        repository.enabledBiometrics(passcode, cipher)
    }

    /**
     * Needs an existing session, such as one from a password login or registration; otherwise it
     * throws IllegalStateException.
     */
    override suspend fun setPasscode(passcode: String, tokens: AuthTokens) {
        val email = checkNotNull(userEmail) {
            "User is not logged in"
        }
        storeSession(email, tokens)
        repository.putEmail(email)
        repository.putToken(tokens.refreshToken, passcode)
    }

    /**
     * Only stored data is cleared; the session in memory stays and no listener is told.
     */
    override fun setPasscodeDisabled() {
        repository.clear()
    }

    /**
     * On any failure listeners get onFailedToLogin, then the same throwable is rethrown to the
     * caller.
     */
    override suspend fun login(email: String, password: String): AuthTokens {
        try {
            val tokens = repository.login(email, password)
            storeSession(email, tokens)
            notifyLoggedIn(email)
            return tokens
        } catch (throwable: Throwable) {
            notifyLoginFailed(throwable)
            throw throwable
        }
    }

    override suspend fun login(passcode: String): Boolean {
        return loginWithPasscode(passcode, true)
    }

    /**
     * The cipher decrypts the passcode saved by setBiometricsEnabled; the rest matches
     * loginWithPasscode with notification on, and it keeps the same rule for which exceptions are
     * rethrown.
     */
    override suspend fun login(cipher: Cipher): Boolean {
        return try {
            val passcode = checkNotNull(repository.getTokenKey(cipher)) {
                "Token key is not found"
            }
            val tokenKey = checkNotNull(repository.getToken(passcode)) {
                "Token is not found"
            }
            val email = checkNotNull(repository.getEmail()) {
                "Email is not found"
            }
            val tokens = repository.refresh(tokenKey)

            repository.putToken(tokens.refreshToken, passcode)

            storeSession(email, tokens)
            notifyLoggedIn(email)
            true
        } catch (ex: ForbiddenException) {
            throw ex
        } catch (ex: NetworkException) {
            throw ex
        } catch (ex: Throwable) {
            logger.warn("Could not login with cipher", ex)
            false
        }
    }

    /**
     * With no access token, no remote call is made, but the local data is still cleared.
     */
    override suspend fun logout() {
        accessToken?.let {
            try {
                repository.logout(it)
            } catch (e: Throwable) {
                // A failed remote logout is ignored; the local user is cleared anyway
            }
        }
        clearUser()
    }

    /**
     * Writes stored data only; the session in memory and the listeners are left alone.
     */
    override fun migrate(email: String, token: String, passcode: String) {
        repository.putEmail(email)
        repository.putToken(token, passcode)
    }

    private fun notifyLoggedIn(email: String) {
        // Each listener's exception is logged and skipped, so one failing listener does not stop
        // the rest from being called.
        for (listener in synchronized(loginListeners) { loginListeners.toList() }) {
            try {
                listener.onLoggedIn(email)
            } catch (ex: Throwable) {
                logger.warn("Error caught", ex)
            }
        }
    }

    private fun notifyLoggedOut() {
        for (listener in synchronized(loginListeners) { loginListeners.toList() }) {
            try {
                listener.onLoggedOut()
            } catch (ex: Throwable) {
                logger.warn("Error caught", ex)
            }
        }
    }

    private fun notifyLoginFailed(ex: Throwable) {
        for (listener in synchronized(loginListeners) { loginListeners.toList() }) {
            try {
                listener.onFailedToLogin(ex)
            } catch (ex: Throwable) {
                logger.warn("Error caught", ex)
            }
        }
    }

}
