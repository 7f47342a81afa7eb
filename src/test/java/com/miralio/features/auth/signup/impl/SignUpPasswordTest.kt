package com.miralio.features.auth.signup.impl

import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.android.pa.api.model.Country
import com.miralio.commons.hash.impl.HashFactoryImpl
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.auth.signup.api.presentation.models.SignUpResult
import com.miralio.features.auth.signup.impl.presentation.flow.SignUpContext
import com.miralio.features.auth.signup.impl.presentation.password.models.HintState
import com.miralio.features.auth.signup.impl.presentation.password.viewmodels.PasswordViewModel
import com.miralio.features.auth.signup.impl.presentation.password.viewmodels.PasswordViewModel_Factory
import com.miralio.pa.data.validator.PasswordValidator
import com.miralio.testing.UnconfinedDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing a password at sign-up: the password step's view model, as its Dagger factory builds it, over the real validator. */
@RunWith(RobolectricTestRunner::class)
class SignUpPasswordTest {

    private val tokens = AuthTokens("access", "refresh")

    /** The registration server: takes a strong enough password for a known country, refuses the rest. */
    private val signUp = object : SignUpContext {
        override var country: Country? = null
        override var email: String? = "new@example.com"
        override var password: String? = null
        override suspend fun register(): SignUpResult? {
            val password = checkNotNull(password)
            if (password.startsWith("Taken")) throw ValidationException("400", "Password was used before")
            return SignUpResult(email!!, password, tokens)
        }
    }

    private val screen: PasswordViewModel =
        PasswordViewModel_Factory.newInstance(signUp, PasswordValidator(), UnconfinedDispatchers, HashFactoryImpl())

    private fun hints() = runBlocking {
        listOf(screen.getCountHint().first(), screen.getCaseHint().first(), screen.getSymbolsHint().first(), screen.isButtonEnabled().first())
    }

    @Test
    fun theHintsAndTheButtonFollowTheRules() {
        screen.onChangePassword("short")
        assertEquals(listOf(HintState.NEUTRAL, HintState.NEUTRAL, HintState.NEUTRAL, false), hints())

        screen.onChangePassword("longenough1!")
        assertEquals(listOf(HintState.SUCCESS, HintState.NEUTRAL, HintState.SUCCESS, false), hints())

        screen.onChangePassword("Longenough1!")
        assertEquals(listOf(HintState.SUCCESS, HintState.SUCCESS, HintState.SUCCESS, true), hints())

        // a letter outside the allowed set is an error even when every other rule holds
        screen.onChangePassword("Longenough1!é")
        assertEquals(listOf(HintState.SUCCESS, HintState.SUCCESS, HintState.ERROR, false), hints())

        screen.onChangePassword("Longenough1!Longenough1!")
        assertEquals(HintState.NEUTRAL, hints()[0])
    }

    @Test
    fun continueRegistersWithThePasswordAndClosesWithTheResult() {
        val results = mutableListOf<SignUpResult?>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen.getExitActivityWithResult().collect { results += it } }

        screen.onChangePassword("Longenough1!")
        screen.onClickContinueButton()

        assertEquals("Longenough1!", signUp.password)
        assertEquals(listOf(SignUpResult("new@example.com", "Longenough1!", tokens)), results)
    }

    @Test
    fun aRefusedRegistrationShowsTheError() {
        val results = mutableListOf<SignUpResult?>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen.getExitActivityWithResult().collect { results += it } }

        screen.onChangePassword("Taken-Pass1")
        screen.onClickContinueButton()

        val status = screen.status.value
        assertTrue(status is ViewStatus.Error)
        assertEquals("Password was used before", (status as ViewStatus.Error).e.message)
        assertTrue(results.isEmpty())
    }
}
