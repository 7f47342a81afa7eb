package app.session2

import kotlinx.coroutines.flow.Flow

/**
 * The suspend members may suspend the caller before they return a result.
 */
interface SessionStore {
    val updates: Flow<SessionStore>

    fun sessionId(): String

    suspend fun loginWithKey(key: String)

    suspend fun sendCode(key: ExperimentKey): ExperimentVariant

    suspend fun saveToken(key: ExperimentKey): FeatureFlagVariant

    suspend fun refreshToken(key: ExperimentKey)

    suspend fun login(payload: String): ExperimentVariant

    suspend fun logout(payload: String): FeatureFlagVariant

    suspend fun loadSession()

    /**
     * Unlike login and logout, clear runs synchronously.
     */
    fun clear()
}
