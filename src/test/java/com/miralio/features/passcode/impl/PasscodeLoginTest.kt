package com.miralio.features.passcode.impl

import com.miralio.features.passcode.api.presentation.models.PasscodeResult
import com.miralio.features.passcode.api.presentation.models.Scenario
import com.miralio.features.passcode.impl.domain.usecases.ChangePasscodeUseCase
import com.miralio.features.passcode.impl.domain.usecases.CheckPasscodeUseCase
import com.miralio.features.passcode.impl.domain.usecases.DisableBiometricsUseCase
import com.miralio.features.passcode.impl.domain.usecases.GetCipherToDecryptUseCase
import com.miralio.features.passcode.impl.domain.usecases.GetCipherToEncryptUseCase
import com.miralio.features.passcode.impl.domain.usecases.IsBiometricsEnabledUseCase
import com.miralio.features.passcode.impl.domain.usecases.LoginByCipherUseCase
import com.miralio.features.passcode.impl.domain.usecases.LoginByPasscodeUseCase
import com.miralio.features.passcode.impl.domain.usecases.LogoutUseCase
import com.miralio.features.passcode.impl.domain.usecases.OfflineLogoutUseCase
import com.miralio.features.passcode.impl.domain.usecases.SetupBiometricsUseCase
import com.miralio.features.passcode.impl.domain.usecases.SetupPasscodeUseCase
import com.miralio.features.passcode.impl.presentation.models.CodeState
import com.miralio.features.passcode.impl.presentation.models.ViewAction
import com.miralio.features.passcode.impl.presentation.models.ViewEvent
import com.miralio.features.passcode.impl.presentation.routers.PasscodeRouter
import com.miralio.features.passcode.impl.presentation.viewmodels.PasscodeViewModel
import com.miralio.features.passcode.impl.presentation.viewmodels.PasscodeViewModel_Factory
import com.miralio.terminal.connection.analytics.PerformanceMetrics
import com.miralio.testing.LoginManagerFake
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
import org.robolectric.shadows.ShadowLooper

/** Unlocking the app with its six-digit passcode: the login scenario of the passcode screen, as its Dagger factory builds it. */
@RunWith(RobolectricTestRunner::class)
class PasscodeLoginTest {

    private class Account(private val passcode: String) : LoginManagerFake() {
        var loginsTried = 0
        var userCleared = false
        override suspend fun login(passcode: String): Boolean = (passcode == this.passcode).also { loginsTried++ }
        override suspend fun check(passcode: String) = passcode == this.passcode
        override fun hasUser() = !userCleared
        override fun clearUser() { userCleared = true }
    }

    private fun screen(account: Account): PasscodeViewModel {
        val metrics = object : PerformanceMetrics {
            override fun registerLoginClicked() = Unit
            override fun registerWtsInit(account: com.miralio.android.pa.domain.interactor.model.account.AccountModel) = Unit
            override fun registerWtsConnected(account: com.miralio.android.pa.domain.interactor.model.account.AccountModel) = Unit
            override fun registerInstrumentReceived(account: com.miralio.android.pa.domain.interactor.model.account.AccountModel, appAnalytics: com.miralio.commons.analytics.api.AppAnalytics) = Unit
            override fun registerOrdersReceived(account: com.miralio.android.pa.domain.interactor.model.account.AccountModel, appAnalytics: com.miralio.commons.analytics.api.AppAnalytics) = Unit
        }
        val router = object : PasscodeRouter {
            override fun close(result: PasscodeResult?) = Unit
        }
        return PasscodeViewModel_Factory.newInstance(
            Scenario.Login(isCloseable = false), router, metrics, LoginByCipherUseCase(account),
            LoginByPasscodeUseCase(account), CheckPasscodeUseCase(account), ChangePasscodeUseCase(account),
            LogoutUseCase(account), OfflineLogoutUseCase(account), IsBiometricsEnabledUseCase(account),
            { false }, GetCipherToDecryptUseCase(account), GetCipherToEncryptUseCase(account),
            DisableBiometricsUseCase(account), SetupPasscodeUseCase(account), SetupBiometricsUseCase(account), UnconfinedDispatchers
        )
    }

    private fun PasscodeViewModel.type(code: String) {
        code.forEach { onEvent(ViewEvent.ClickNumKey(it.toString())) }
        ShadowLooper.idleMainLooper()
    }

    private fun PasscodeViewModel.results(): MutableList<PasscodeResult?> {
        val results = mutableListOf<PasscodeResult?>()
        CoroutineScope(Dispatchers.Unconfined).launch { onActivityResult.collect { results += it } }
        return results
    }

    @Test
    fun theRightPasscodeUnlocksOnItsSixthDigit() {
        val account = Account("135790")
        val screen = screen(account)
        val results = screen.results()

        screen.type("13579")
        assertEquals(0, account.loginsTried)
        assertEquals(CodeState.Default(5), runBlocking { screen.codeState.first() })

        screen.type("0")
        assertEquals(listOf<PasscodeResult?>(PasscodeResult(passedByBiometrics = false)), results)
    }

    @Test
    fun aWrongPasscodeShakesAndTheFifthLogsOut() {
        val account = Account("135790")
        val screen = screen(account)
        val results = screen.results()

        screen.type("000000")
        assertEquals(ViewAction.AnimateWrongPasscode, runBlocking { screen.actions.first() })
        assertEquals(CodeState.Error, runBlocking { screen.codeState.first() })
        assertTrue(results.isEmpty())

        repeat(4) {
            screen.onEvent(ViewEvent.EndAnimateError)
            screen.type("111111")
        }
        assertEquals(5, account.loginsTried)
        assertTrue(account.userCleared)
        assertEquals(listOf<PasscodeResult?>(null), results)
    }
}
