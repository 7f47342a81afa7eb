/*
 * Works entirely on loginManager.storage: it reads the token with the old passcode key, then
 * caches and saves under the new key, and reinitializes biometrics.
 */
package app.auth

import app.session4.SessionManager2

/**
 * Re-saves the stored token under a key created from the new passcode.
 */
internal class TokenLoginAction(val loginManager: SessionManager2) {
    fun loginWithTokens(prevPasscode: String, newPasscode: String) {
        loginManager.storage.apply {
            val oldKey = createPasscodeKey(prevPasscode)
            // A missing token throws IllegalStateException before the cached key or the stored
            // token is changed.
            val token = getToken(oldKey) ?: error("Token is not found")
            val key = createPasscodeKey(newPasscode)
            cachedKey = key
            if (isSkipPasscodeEnabled) {
                setTokenKey(key)
            }
            saveToken(token, key)
            loginManager.biometric.initialize()
        }
    }
}
