package com.miralio.features.auth.signin.impl

import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.Experiment
import com.miralio.commons.experiments.api.ExperimentDetailsOld
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.ExperimentVariant
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.hash.impl.HashFactoryImpl
import com.miralio.features.auth.signin.api.presentation.models.SignInResult
import com.miralio.features.auth.signin.impl.domain.performance.PerformanceTracker
import com.miralio.features.auth.signin.impl.presentation.routers.SignInRouter
import com.miralio.features.auth.signin.impl.presentation.viewmodels.SignInViewModel
import com.miralio.features.auth.signin.impl.presentation.viewmodels.SignInViewModel_Factory
import java.lang.reflect.Type
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in with email and password: the sign-in screen's view model, as its Dagger factory builds it. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val tokens = AuthTokens("access", "refresh")

    private val server = object : LoginManager {
        override val accessToken: String? = null
        override val userEmail: String? = null
        override val biometricEncryptCipher: Cipher get() = error("no biometrics")
        override val biometricDecryptCipher: Cipher get() = error("no biometrics")
        override suspend fun setPasscode(passcode: String, tokens: AuthTokens) = Unit
        override suspend fun setBiometricsEnabled(passcode: String, cipher: Cipher) = Unit
        override fun setPasscodeDisabled() = Unit
        override fun setBiometricsDisabled() = Unit
        override suspend fun login(email: String, password: String): AuthTokens =
            if (email == "trader@example.com" && password == "Secret-123") tokens else throw ValidationException("401", "Wrong email or password")
        override suspend fun login(passcode: String) = false
        override suspend fun login(cipher: Cipher) = false
        override suspend fun check(passcode: String) = false
        override suspend fun changePasscode(oldPasscode: String, newPasscode: String) = Unit
        override fun hasUser() = false
        override fun clearSession() = Unit
        override fun clearUser() = Unit
        override suspend fun logout() = Unit
        override fun addLoginListener(listener: LoginManager.LoginListener) = Unit
        override fun removeLoginListener(listener: LoginManager.LoginListener) = Unit
        override fun migrate(email: String, token: String, passcode: String) = Unit
        override fun isBiometricsEnabled() = false
    }

    private val experiments = object : ExperimentManager {
        override suspend fun fetch() = Unit
        override suspend fun awaitFetch() = Unit
        override fun activate(experiment: String): ExperimentVariant? = null
        override fun activateOld(experiment: Experiment): ExperimentDetailsOld = error("not used")
        override fun isParticipant(experiment: Experiment) = false
        override fun getValue(key: String): String? = null
        override fun getPayload(key: String): Any? = null
        override fun <T : Any> getPayload(key: String, type: Type): T? = null
        override fun isFeatureEnabled(featureToggle: FeatureToggle, country: String?) = isFeatureEnabled(featureToggle)
        override fun isFeatureEnabled(featureToggle: FeatureToggle) = featureToggle == FeatureToggle.CREDENTIAL_MANAGER_AUTOFILL
        override fun clear() = Unit
    }

    private val responses = mutableListOf<Boolean>()

    private fun screen(): SignInViewModel {
        val dispatchers = object : CoroutineDispatchers {
            override val default = Dispatchers.Unconfined
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
        }
        val router = object : SignInRouter {
            override fun openSignInWithEmail() = Unit
            override fun openPasswordRecovery() = Unit
            override fun goBack() = Unit
        }
        val tracker = object : PerformanceTracker {
            override fun onClickLoginButton() = Unit
            override fun onGetLoginResponse(isSuccess: Boolean) { responses += isSuccess }
        }
        return SignInViewModel_Factory.newInstance(router, server, dispatchers, tracker, HashFactoryImpl(), experiments)
    }

    @Test
    fun theRightCredentialsCloseTheScreenWithTheTokens() {
        val screen = screen()
        screen.onClickSignIn("trader@example.com", "Secret-123")

        assertEquals(listOf(SignInResult("trader@example.com", "Secret-123", tokens, true)), screen.closeActivityWithResult.events)
        assertTrue(screen.isLoaderVisibleFlow.value)
        assertEquals(listOf(true), responses)
    }

    @Test
    fun wrongCredentialsShowTheErrorAndHideTheLoader() {
        val screen = screen()
        screen.onClickSignIn("trader@example.com", "wrong")

        assertEquals("Wrong email or password", screen.errorFlow.events.single().message)
        assertFalse(screen.isLoaderVisibleFlow.value)
        assertTrue(screen.closeActivityWithResult.events.isEmpty())
        assertEquals(listOf(false), responses)
    }
}
