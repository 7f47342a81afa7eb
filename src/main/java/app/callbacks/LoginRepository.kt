package app.callbacks

import account5.AuthTokens
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlin.time.Duration

/**
 * Signs the user in and keeps the session token, encrypted under a passcode or biometric key.
 */
interface LoginRepository {
    suspend fun fetchSession(id_token: String): AuthTokens

    suspend fun signIn(id_token: String, password: String): AuthTokens

    suspend fun registerUser(email: String?, password: String?): AuthTokens

    suspend fun refreshSession(refreshToken: String): AuthTokens

    fun saveToken(token: String, key: Key)

    fun getEmail(): String?

    fun getToken(key: Key): String?

    fun createPasscodeKey(passcode: String): SecretKey

    fun setTokenKey(key: Key?)

    fun getTokenKey(cipher: Cipher): SecretKeySpec?

    fun isSkipPasscodeEnabled(): Boolean

    fun getSkipPasscodeDuration(): Duration

    fun clearSecrets()
}
