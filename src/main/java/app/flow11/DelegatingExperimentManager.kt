/*
 * Implements SessionStore by passing every call to an ExperimentManager. Most calls go to the
 * same-named method. sendCode and login instead call fetchExperiment directly, which gives the
 * same result as the delegate's own sendCode and login.
 */
package app.flow11

import app.session2.ExperimentKey
import app.session2.ExperimentVariant
import app.session2.FeatureFlagVariant
import app.session2.SessionStore

/**
 * Delegates every call to [ExperimentManager].
 */
class DelegatingExperimentManager(private val delegate: ExperimentManager) : SessionStore {

    override suspend fun loadSession() = delegate.loadSession()

    /**
     * Unwraps the key to its string value before the lookup.
     */
    override suspend fun sendCode(key: ExperimentKey): ExperimentVariant =
        delegate.fetchExperiment(key.value)

    override suspend fun saveToken(key: ExperimentKey): FeatureFlagVariant =
        delegate.saveToken(key)

    override suspend fun loginWithKey(key: String) =
        delegate.loginWithKey(key)

    override suspend fun refreshToken(key: ExperimentKey) =
        delegate.refreshToken(key)

    override suspend fun login(payload: String): ExperimentVariant =
        delegate.fetchExperiment(payload)

    /**
     * The delegate builds a FeatureFlagVariant for this payload; it does not end a session here.
     */
    override suspend fun logout(payload: String): FeatureFlagVariant =
        delegate.logout(payload)
    
    override fun sessionId(): String =
        delegate.sessionId()

    override fun clear() =
        delegate.clear()

    /**
     * Reuses the delegate's flow, so emissions carry the delegate instance rather than this
     * wrapper.
     */
    override val updates get() = delegate.updates
}
