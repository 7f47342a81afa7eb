/*
 * Manages the login session. It saves the email, access token and key-protected refresh token
 * through a LoginRepository cast to LoginRepositoryImpl, restores and refreshes sessions through
 * the repository's fetchSession, and tears sessions down on logout or failure. Registered
 * listeners get onMessage after sign-in or restore, onError on failure, onRetry when a session is
 * cleared, onDismiss on reset, onOpened on invalidation and onClosed after a refresh. The shared
 * state is the repository's cachedEmail, cachedToken and cachedKey. The @Synchronized methods
 * serialize clearing and reading that state, and refreshSession uses a Mutex so that overlapping
 * refreshes collapse into one.
 */
package app.session4

import account5.AuthTokens
import app.auth.api.AuthApi
import app.callbacks.ExdActionListener
import app.callbacks.LoginRepository
import app.collect.currentDate
import app.context3.CryptoProvider
import app.credentials3.CredentialRepository
import app.exd2.AuthActionHandler
import javax.inject.Provider
import app.logging.Logger2
import app.network.awaitCompletion
import com.miralio.commons.date.api.NowDateFactory
import app.secrets.AndroidKeyManager
import app.session2.SessionStore
import app.session5.SessionExpiryChecker
import crypto2.AesResult
import java.security.Key
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import operations.TradingSessionController
import registration.RegistrationService

class SessionManager2(
    registrationManager: RegistrationService,
    private val storage: LoginRepository,
    private val experiments: SessionStore,
    private val credentials: CredentialRepository,
    private val biometric: CryptoProvider,
    private val sentry: Provider<*>,
    private val equityTracer: TradingSessionController,
    private val dateFactory: NowDateFactory,
    private val passcodeExpiry: SessionExpiryChecker,
) {

    private val logger = Logger2.tag(this)
    /**
     * A copy-on-write list lets listeners be added or removed while a notify loop runs. Each loop
     * walks a snapshot, so a listener removed mid-loop still gets the current callback.
     */
    private val listeners = CopyOnWriteArrayList<ExdActionListener>()
    /**
     * This lock is used only by refreshSession, which suspends in fetchSession while holding it. A
     * suspending Mutex allows that, where a monitor lock would not.
     */
    private val refreshMutex = Mutex()

    init {
        // The handler gets this instance during construction. The field initializers above have
        // already run, so listeners and refreshMutex exist by then.
        registrationManager.addListener(AuthActionHandler(this))
    }

    fun addListener(listener: ExdActionListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ExdActionListener) {
        listeners.remove(listener)
    }

    /**
     * The email is always cached and also stored encrypted under "secrets.email". The passcode
     * date, token key and refresh token are written only when key is non-null, so a null key
     * leaves only cachedEmail and cachedToken set.
     */
    fun saveSession(email: String, tokens: AuthTokens, key: Key?, savePasscodeUsed: Boolean) {
        (storage as LoginRepositoryImpl).apply {
            this.cachedEmail = email

            val emailKey = (security.keyManager as AndroidKeyManager).getOrCreateKey("secrets.email", false)
            val bytes = email.toByteArray(Charsets.UTF_8)
            security.putEncrypted("secrets.email", bytes, emailKey)
            this.cachedToken = tokens.accessToken

            if (key != null) {
                // The value is milliseconds since the epoch. restoreSession passes its flag
                // through, and refreshSession passes false, so a background refresh never updates
                // this date.
                if (savePasscodeUsed) {
                    currentUserStorage.putLong(
                        "last_passcode_login_date",
                        dateFactory.currentDate().time
                    )
                }
                this.cachedKey = key
                // When shouldStoreTokenKey is false, the key is kept only in cachedKey for this
                // process.
                if (this.shouldStoreTokenKey()) {
                    this.saveTokenKey(key)
                }
                this.saveToken(
                    tokens.refreshToken,
                    key
                )
            }
        }
    }

    fun saveSessionDefault(
        email: String,
        tokens: AuthTokens,
        key: SecretKey? = null
    ) {
        // With the default null key, savePasscodeUsed has no effect, because the date is written
        // only inside saveSession's key branch.
        this.saveSession(email, tokens, key, savePasscodeUsed = true)
    }

    fun notifyError(e: Throwable) {
        listeners.forEach {
            runCatching {
                it.onError(e)
            }.onFailure { error ->
                logger.warn("Error caught", error)
            }
        }
    }

    fun notifyUpdated(email: String) {
        listeners.forEach {
            runCatching {
                it.onMessage(email)
            }.onFailure { error ->
                logger.warn("Error caught", error)
            }
        }
    }

    /**
     * The encrypted email is left in place, so isLoggedIn can still return true after this.
     */
    @Synchronized
    fun clearSession() {
        (storage as LoginRepositoryImpl).apply {
            this.cachedToken = null
            this.cachedKey = null
        }

        listeners.forEach {
            runCatching {
                it.onRetry()
            }.onFailure { error ->
                logger.warn("Error caught", error)
            }
        }
    }

    @Synchronized
    fun reset() {
        (storage as LoginRepositoryImpl).apply {
            this.clearSecrets()
        }
        experiments.clear()

        clearSession()

        listeners.forEach {
            runCatching {
                it.onDismiss()
            }.onFailure { error ->
                logger.warn("Error caught", error)
            }
        }
    }

    fun getEncryptedToken(): String? {
        return (storage as LoginRepositoryImpl).cachedToken
    }

    @Synchronized
    fun getToken(): String? {
        // This returns null when there is neither a cached key nor a persisted one.
        val key = getTokenKey() ?: return null
        return (storage as LoginRepositoryImpl).getToken(key)
    }

    fun getTokenKey(): Key? {
        val repository = storage as LoginRepositoryImpl
        val cachedKey = repository.cachedKey
        // The persisted fallback needs both the key store entry and the preference string; if
        // either is missing, the method returns null. A decrypted key is not written back to
        // cachedKey, so each call decrypts again.
        if (cachedKey == null) {
            // Falls back to the token key kept encrypted in preferences under a key store key
            val security = repository.security
            val keyManager = security.keyManager as AndroidKeyManager
            val storeKey = keyManager.getKeyStore().getKey(keyManager.getAlias("secrets.token_key"), null)
            if (storeKey != null) {
                val encoded = security.preferences.getString("secrets.token_key", null)
                if (encoded != null) {
                    // A stored value that does not decode to AesResult fails here with
                    // ClassCastException.
                    val encrypted = security.serializer.decode(encoded) as AesResult
                    val bytes = security.cipher.decrypt(encrypted, storeKey)
                    return SecretKeySpec(bytes, AndroidKeyManager.ALGORITHM)
                }
            }
            return null
        }
        return cachedKey
    }

    /**
     * Failures are passed to notifyError and then rethrown by getOrThrow. runCatching also catches
     * CancellationException, so cancellation reaches onError before it propagates.
     */
    suspend fun registerUser(email: String, login: String, password: String) = runCatching {
        val tokens = (storage as LoginRepositoryImpl).signIn(login, password)
        saveSessionDefault(email, tokens)
        notifyUpdated(email)
        tokens
    }.onFailure(::notifyError).getOrThrow()!!

    suspend fun sendResetCode(email: String, code: String) = runCatching {
        val tokens = (storage as LoginRepositoryImpl).sendResetCode(code)
        saveSessionDefault(email, tokens)
        notifyUpdated(email)
        tokens
    }.onFailure(::notifyError).getOrThrow()!!

    suspend fun signIn(email: String, code: String) = runCatching {
        val tokens = (storage as LoginRepositoryImpl).registerUser(email, code)
        saveSessionDefault(email, tokens)
        notifyUpdated(email)
        tokens
    }.onFailure(::notifyError).getOrThrow()!!

    /**
     * With no cached token, only reset runs. Otherwise failures in credential clearing or the
     * logout call are swallowed, so reset still always runs.
     */
    suspend fun logout() {
        val currentToken = (storage as LoginRepositoryImpl).cachedToken
        if (currentToken == null) {
            reset()
            return
        }
        runCatching {
            withContext(credentials.dispatchers.computationDispatcher()) {
                credentials.clear()
            }
            val request = AuthApi.LogoutBody(
                token = currentToken,
            )
            (storage as LoginRepositoryImpl).api.logout(
                "JWT $currentToken",
                request,
            ).awaitCompletion()
        }
        reset()
    }

    @Synchronized
    fun invalidateSession() {
        // The early return means listeners get onOpened only when a cached token is dropped, never
        // on repeated calls.
        if ((storage as LoginRepositoryImpl).cachedToken == null) {
            return
        }

        (storage as LoginRepositoryImpl).apply {
            this.cachedToken = null
            this.cachedKey = null
        }

        listeners.forEach {
            runCatching {
                it.onOpened()
            }.onFailure { error ->
                logger.warn("Error caught", error)
            }
        }
    }

    /**
     * Either the in-memory email or the persisted encrypted one counts as logged in, even when no
     * token is available.
     */
    fun isLoggedIn(): Boolean {
        return (storage as LoginRepositoryImpl).cachedEmail != null ||
                (storage as LoginRepositoryImpl).security.preferences.contains("secrets.email")
    }

    /**
     * Any exception from refreshSession stops here. invalidateSession then acts only if an email
     * remains and a token is still cached.
     */
    suspend fun refreshIfLoggedIn() {
        runCatching {
            refreshSession()
        }.onFailure { ex ->
            if (isLoggedIn()) {
                invalidateSession()
            }
        }
    }

    /**
     * The caller's lambda supplies the token key. A missing key, token or email throws
     * IllegalStateException from error() before any network call. The stored token is exchanged
     * through fetchSession, and the new tokens are saved under the same key.
     */
    suspend fun restoreSession(
        showLoggedMessage: Boolean = true,
        savePasscodeUsed: Boolean = true,
        biometricKey: () -> Key?,
    ): Key {
        val token: String
        val email: String
        val key: Key =
            biometricKey() ?: error(
                "Token key is not found"
            )
        (storage as LoginRepositoryImpl).apply {
            token = getToken(key) ?: error("Token is not found")
            email = getEmail() ?: error("Email is not found")

            if (showLoggedMessage) {
                // Starts the equity trace for the restored session
                synchronized(equityTracer) {
                    val monitor = equityTracer.hubProvider.get()
                    equityTracer.transaction = monitor.startTransaction(0.001, "equity").start()
                    equityTracer.startMark = equityTracer.currentMark()
                }
            }
            val newTokens = fetchSession(token)
            saveSession(
                email,
                newTokens,
                key,
                savePasscodeUsed,
            )
        }
        // This happens after the save, so a failed fetchSession or save notifies no one.
        if (showLoggedMessage) {
            notifyUpdated(email)
        }
        return key
    }


    /**
     * The token is read before locking, and the check after locking drops duplicate refreshes. For
     * example, two callers read T1 and the first refreshes to T2; the second then sees T2 ≠ T1 and
     * returns without a network call.
     */
    suspend fun refreshSession() {
        val currentToken = getToken()
        refreshMutex.withLock {
            val latestToken = getToken()
            if (currentToken != latestToken && latestToken != null) {
                return
            }

            // These error() calls sit outside the runCatching below, so they throw without
            // reporting or reset.
            val key = getTokenKey()
                ?: error("Refresh token key is not found")
            val refreshToken = currentToken
                ?: error("Refresh token is not found")

            runCatching {
                (storage as LoginRepositoryImpl).run {
                    val newTokens = fetchSession(refreshToken)
                    val email = getEmail()
                        ?: error("Email is not found")
                    saveSession(
                        email,
                        newTokens,
                        key,
                        false,
                    )
                }

                // onClosed is sent only after the new tokens are saved.
                listeners.forEach {
                    runCatching {
                        it.onClosed()
                    }.onFailure { error ->
                        logger.warn("Error caught", error)
                    }
                }
            }.onFailure { ex ->
                if (ex is CancellationException) throw ex
                // Only non-cancellation failures reach here. They are logged, sent as a
                // RefreshSession event and wipe the session through reset, and the exception is
                // then rethrown to the caller.
                logger.error("Cannot refresh session", ex)
                sentry.get().createEvent().apply {
                    setName("RefreshSession")
                    setMessage("Cannot refresh session")
                    setException(ex)
                    send()
                }
                reset()
                throw ex
            }
        }
    }
}
