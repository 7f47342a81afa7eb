package com.miralio.features.auth.signin.impl

import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.api.model.AuthTokens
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
import com.miralio.testing.LoginManagerFake
import com.miralio.testing.UnconfinedDispatchers
import java.lang.reflect.Type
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

    private val server = object : LoginManagerFake() {
        override suspend fun login(email: String, password: String): AuthTokens =
            if (email == "trader@example.com" && password == "Secret-123") tokens else throw ValidationException("401", "Wrong email or password")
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
        val router = object : SignInRouter {
            override fun openSignInWithEmail() = Unit
            override fun openPasswordRecovery() = Unit
            override fun goBack() = Unit
        }
        val tracker = object : PerformanceTracker {
            override fun onClickLoginButton() = Unit
            override fun onGetLoginResponse(isSuccess: Boolean) { responses += isSuccess }
        }
        return SignInViewModel_Factory.newInstance(router, server, UnconfinedDispatchers, tracker, HashFactoryImpl(), experiments)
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
