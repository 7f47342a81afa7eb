/*
 * Runs sign-in, registration and token refresh against the auth API, and keeps the session token,
 * the key that protects it and the cached email in encrypted local storage. Network calls go
 * through a metric-wrapped API, are suspended on with await, and are converted to AuthTokens.
 * Storage methods share the "secrets.*" entries, the keystore and hasTokenState, so a token
 * written by saveToken is read back through getToken with the same key. clearSecrets undoes all of
 * this state and resets the flag.
 */
package app.session4

import android.util.Base64
import account5.AuthTokens
import app.auth.api.AuthApi
import app.auth.api.GoogleLoginBodyRequest
import app.auth.api.GoogleLoginBodyResponse
import app.auth.api.GoogleLoginExtendedBodyRequest
import app.auth.api.LoginBody
import app.auth.api.RefreshBody
import app.auth.api.Tokens
import app.callbacks.LoginRepository
import app.common2.AppContextHolder
import app.common2.EmailValidator
import app.common2.ValidationResult
import app.error2.FieldError
import app.error2.ValidationException
import app.exd.auth.MetricAuthApi
import app.flow.errors.ApiException
import app.flow.errors.FlowAbortException
import app.load.MetricReporterFactory
import app.location.store.KeyValueStore
import app.mapping.toCoordinate
import app.rewards.RewardsReducer
import app.secrets.AndroidKeyManager
import app.secrets.TokenStore
import com.miralio.android.pa.R
import crypto2.AesResult
import io.sentry.config.a_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.await
import operations.TradingSessionController
import java.security.Key
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Login repository backed by the auth API and encrypted local secrets.
 */
class LoginRepositoryImpl(
    api: AuthApi,
    private val emailValidator: EmailValidator,
    private val passwordValidator: AppContextHolder,
    private val secretsDataSource: TokenStore,
    metricFactory: MetricReporterFactory,
    liveEquityTracer: TradingSessionController,
    private val currentUserStorage: KeyValueStore,
    nowDateFactory: RewardsReducer,
) : LoginRepository {

    /**
     * Every network call in this class goes through this wrapper rather than the raw api.
     */
    private val authApi = MetricAuthApi(api, metricFactory, liveEquityTracer)
    val sessionStart: Date = Date()

    // Whether an encrypted token is currently stored
    private val hasTokenState by lazy {
        // The stored value is read on first access only; afterwards saveToken and clearSecrets
        // keep the flag in sync.
        MutableStateFlow(secretsDataSource.storage.getString("secrets.token", null) != null)
    }
    val hasToken: StateFlow<Boolean> by lazy { hasTokenState.asStateFlow() }

    @Volatile private var cachedEmail: String? = null
    @Volatile private var cachedToken: String? = null
    @Volatile private var cachedKey: Key? = null

    override suspend fun fetchSession(
        id_token: String,
    ): AuthTokens {
        val response = authApi.signInWithGoogle(GoogleLoginBodyRequest(id_token))
            .await()

        // Throws before the tokens are built if the response carries a known error message.
        checkErrors(response)

        // Missing tokens become empty strings rather than null, so callers always get two non-null
        // values.
        val tokens = Tokens(response.accessToken ?: "", response.refreshToken ?: "")
        return tokens.toCoordinate()
    }

    override suspend fun signIn(
        id_token: String,
        password: String,
    ): AuthTokens {
        val response = authApi.signInWithGoogleExtended(
            GoogleLoginExtendedBodyRequest(password, id_token)
        ).await()

        checkErrors(response)

        val tokens = Tokens(response.accessToken ?: "", response.refreshToken ?: "")
        return tokens.toCoordinate()
    }

    /**
     * The email is checked before the password, so when both are invalid only the email error is
     * thrown.
     */
    override suspend fun registerUser(email: String?, password: String?): AuthTokens {
        val emailContext = emailValidator.context
        // A null or blank email gives the "empty" message; a non-blank email that fails the
        // matcher gives the "invalid" message.
        val emailValidation = if (email != null && !email.isBlank()) {
            if (!emailValidator.emailMatcher.matches(email)) {
                ValidationResult(emailContext.getString(R.string.field_validation_email_invalid))
            } else {
                ValidationResult(null)
            }
        } else {
            ValidationResult(emailContext.getString(R.string.field_validation_email_empty))
        }
        val emailError = emailValidation.message
        if (emailError != null) {
            throw ValidationException(
                errors = listOf(FieldError("email", "email", emailError))
            )
        }

        // The password is checked only for being non-blank; its length and content are not checked
        // here.
        val passwordValidation = if (password != null && !password.isBlank()) {
            ValidationResult(null)
        } else {
            ValidationResult(passwordValidator.context.getString(R.string.field_validation_password_empty))
        }
        val passwordError = passwordValidation.message
        if (passwordError != null) {
            throw ValidationException(
                errors = listOf(FieldError("password", "password", passwordError))
            )
        }
        // Both values were checked as non-blank above, so the request never goes out with a
        // missing field.
        val response = authApi.login(LoginBody(email, password)).await()
        return a_2.d0(response).toCoordinate()
    }

    override suspend fun refreshSession(
        refreshToken: String,
    ): AuthTokens {
        // Unlike the Google flows, this response goes through no error check.
        val tokens = authApi.refresh(RefreshBody(refreshToken)).await()
        return AuthTokens(tokens.accessToken, tokens.refreshToken)
    }

    override fun saveToken(
        token: String,
        key: Key,
    ) {
        // The token is stored as its decoded bytes, so the input must be valid base64.
        val bytes = Base64.decode(token, Base64.NO_WRAP)
        secretsDataSource.saveEncrypted("secrets.token", bytes, key)
        // Records the encoding so that getToken re-encodes the bytes as base64 instead of
        // returning them as UTF-8 text.
        secretsDataSource.storage.putBoolean("secrets.token.base64", true)

        // Mark that a token is now stored
        hasTokenState.value = true
    }

    override fun getEmail(): String? {
        // A null email is not cached, so each call reads storage again until an email exists.
        val cached = cachedEmail
        if (cached != null) return cached

        var email: String? = null
        val stored = secretsDataSource.storage.getString("secrets.email", null)
        if (stored != null) {
            val payload = secretsDataSource.payloadParser.parse(stored) as AesResult
            // The email has its own keystore key under the entry name, while the token's key is
            // passed in by the caller.
            val key = (secretsDataSource.keyManager as AndroidKeyManager).getKey("secrets.email", false)
            val bytes = secretsDataSource.cryptor.decrypt(payload, key)
            email = String(bytes, Charsets.UTF_8)
        }
        cachedEmail = email

        return email
    }

    override fun getToken(
        key: Key,
    ): String? {
        val storage = secretsDataSource.storage
        // Returns null when no token has ever been saved or after clearSecrets.
        val stored = storage.getString("secrets.token", null) ?: return null
        val payload = secretsDataSource.payloadParser.parse(stored) as AesResult
        val bytes = secretsDataSource.cryptor.decrypt(payload, key)
        // Tokens saved from base64 input are handed back in the same encoding
        if (storage.getBoolean("secrets.token.base64", false)) {
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
        return String(bytes, Charsets.UTF_8)
    }

    override fun createPasscodeKey(
        passcode: String,
    ): SecretKey = secretsDataSource.deriveKey(passcode)

    override fun setTokenKey(
        key: Key?,
    ) {
        secretsDataSource.storeKey(key)
    }

    override fun getTokenKey(
        cipher: Cipher,
    ): SecretKeySpec? {
        // The token key itself is kept encrypted and can only be recovered with a cipher the
        // caller has already set up.
        val stored = secretsDataSource.storage.getString("secrets.token.key", null) ?: return null
        val bytes = secretsDataSource.cryptor.decryptWithCipher(
            secretsDataSource.payloadParser.parse(stored) as AesResult,
            cipher,
        )
        // Wraps the raw decrypted bytes as a key for the keystore's algorithm.
        return SecretKeySpec(bytes, AndroidKeyManager.KEY_ALGORITHM)
    }

    override fun isSkipPasscodeEnabled(): Boolean = currentUserStorage.getBoolean("skip_passcode_enabled", false)

    override fun getSkipPasscodeDuration(): Duration {
        // The stored value counts in minutes, so a stored 5 gives 5 minutes and an absent entry
        // gives 10 minutes.
        val initial: Long = 10
        return currentUserStorage.getLong("skip_passcode_duration", initial).minutes
    }

    override fun clearSecrets() {
        cachedEmail = null
        cachedToken = null
        cachedKey = null
        // Removes every encrypted entry, including the token, its key, the email and the base64
        // flag.
        secretsDataSource.storage.clearAll()
        // Delete this store's entries from the Android keystore
        val keyManager = secretsDataSource.keyManager as AndroidKeyManager
        // Only aliases this key manager owns are deleted, so other keystore entries are left in
        // place.
        val aliases = keyManager.keyStore.aliases().iterator().asSequence()
            .filter { keyManager.ownsAlias(it) }
        for (alias in aliases) {
            keyManager.deleteKey(alias)
        }
        currentUserStorage.clearAll()
        // Set last, so observers see false only after all storage has been cleared.
        hasTokenState.value = false
    }

    private companion object {
        fun checkErrors(response: GoogleLoginBodyResponse) {
            val statusCode = response.code
            val statusMessage = response.message
            // An error is raised only when a code is present and the message is one of the two
            // listed; any other message passes silently.
            if (statusCode != null) {
                when(statusMessage) {
                    "G_ID_NOT_FOUND" -> throw ApiException()
                    "USER_NOT_FOUND" -> throw FlowAbortException()
                }
            }
        }
    }
}
