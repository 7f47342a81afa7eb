/*
 * Runs the passcode screen for one of four scenarios. Once, at construction, it builds the
 * delegate that matches the injected Scenario and forwards everything to it. The view reads the
 * actions, codeState, error, onActivityResult and isLoaderVisible flows and the viewStyle, each
 * taken from the delegate. It sends user input back through onEvent. Every delegate runs in
 * viewModelScope, so its coroutines are cancelled when the view model is cleared. The view model
 * keeps no state of its own beyond the chosen delegate.
 */
package com.miralio.features.passcode.impl.presentation.viewmodels

import androidx.lifecycle.viewModelScope

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.Text
import com.miralio.features.passcode.api.presentation.models.PasscodeResult
import com.miralio.features.passcode.api.presentation.models.Scenario
import com.miralio.features.passcode.impl.domain.usecases.ChangePasscodeUseCase
import com.miralio.features.passcode.impl.domain.usecases.CheckPasscodeUseCase
import com.miralio.features.passcode.impl.domain.usecases.DisableBiometricsUseCase
import com.miralio.features.passcode.impl.domain.usecases.GetCipherToDecryptUseCase
import com.miralio.features.passcode.impl.domain.usecases.GetCipherToEncryptUseCase
import com.miralio.features.passcode.impl.domain.usecases.IsBiometricsAvailableUseCase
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
import com.miralio.features.passcode.impl.presentation.models.ViewStyle
import com.miralio.features.passcode.impl.presentation.routers.PasscodeRouter
import com.miralio.features.passcode.impl.presentation.viewmodels.delegates.ChangePasscodeViewModelDelegate
import com.miralio.features.passcode.impl.presentation.viewmodels.delegates.CheckPasscodeViewModelDelegate
import com.miralio.features.passcode.impl.presentation.viewmodels.delegates.LoginViewModelDelegate
import com.miralio.features.passcode.impl.presentation.viewmodels.delegates.SetupPasscodeViewModelDelegate
import com.miralio.features.passcode.impl.presentation.viewmodels.delegates.ViewModelDelegate
import com.miralio.terminal.connection.analytics.PerformanceMetrics

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Implements ViewModelDelegate itself so the screen sees one interface whatever the scenario.
 * Every use case is injected even though each delegate takes only a subset: loginByPasscode and
 * loginByCipher reach only the Login delegate, and the router reaches only CheckPasscode.
 */
internal class PasscodeViewModel @Inject constructor(
    scenario: Scenario,
    router: PasscodeRouter,
    performanceMetrics: PerformanceMetrics,
    loginByCipherUseCase: LoginByCipherUseCase,
    loginByPasscodeUseCase: LoginByPasscodeUseCase,
    checkPasscodeUseCase: CheckPasscodeUseCase,
    changePasscodeUseCase: ChangePasscodeUseCase,
    logoutUseCase: LogoutUseCase,
    offlineLogoutUseCase: OfflineLogoutUseCase,
    isBiometricsEnabledUseCase: IsBiometricsEnabledUseCase,
    isBiometricsAvailableUseCase: IsBiometricsAvailableUseCase,
    getCipherToDecryptUseCase: GetCipherToDecryptUseCase,
    getCipherToEncryptUseCase: GetCipherToEncryptUseCase,
    disableBiometricsUseCase: DisableBiometricsUseCase,
    setupPasscodeUseCase: SetupPasscodeUseCase,
    setupBiometricsUseCase: SetupBiometricsUseCase,
    dispatchers: CoroutineDispatchers
) : BaseViewModel(), ViewModelDelegate {

    /**
     * Evaluated once during construction and never reassigned, so one instance serves exactly one
     * scenario. Login alone takes getCipherToDecrypt and disableBiometrics, while the other three
     * delegates each take setupBiometrics and getCipherToEncrypt instead.
     */
    private val delegate: ViewModelDelegate = when (scenario) {
        is Scenario.Login -> LoginViewModelDelegate(
            isCloseable = scenario.isCloseable,
            passcodeLength = PASSCODE_LENGTH,
            attemptsLimit = ATTEMPTS_LIMIT,
            performanceMetrics = performanceMetrics,
            loginByPasscode = loginByPasscodeUseCase,
            loginByCipher = loginByCipherUseCase,
            offlineLogout = offlineLogoutUseCase,
            isBiometricsEnabled = isBiometricsEnabledUseCase,
            isBiometricsAvailable = isBiometricsAvailableUseCase,
            getCipherToDecrypt = getCipherToDecryptUseCase,
            disableBiometrics = disableBiometricsUseCase,
            coroutineScope = viewModelScope,
            dispatchers = dispatchers
        )

        // The offlineLogout slot takes the offline logout here and in ChangePasscode. Only
        // SetupPasscode receives the full LogoutUseCase.
        Scenario.CheckPasscode -> CheckPasscodeViewModelDelegate(
            passcodeLength = PASSCODE_LENGTH,
            attemptsLimit = ATTEMPTS_LIMIT,
            router = router,
            checkPasscode = checkPasscodeUseCase,
            offlineLogout = offlineLogoutUseCase,
            setupBiometrics = setupBiometricsUseCase,
            isBiometricsAvailable = isBiometricsAvailableUseCase,
            getCipherToEncrypt = getCipherToEncryptUseCase,
            coroutineScope = viewModelScope,
            dispatchers = dispatchers
        )

        // Only this and SetupPasscode get passcodeFreezeDuration. SetupPasscode takes no
        // attemptsLimit, and only Login and SetupPasscode read data from the scenario.
        Scenario.ChangePasscode -> ChangePasscodeViewModelDelegate(
            passcodeLength = PASSCODE_LENGTH,
            attemptsLimit = ATTEMPTS_LIMIT,
            passcodeFreezeDuration = PASSCODE_FREEZE_DURATION,
            changePasscode = changePasscodeUseCase,
            checkPasscode = checkPasscodeUseCase,
            offlineLogout = offlineLogoutUseCase,
            setupBiometrics = setupBiometricsUseCase,
            isBiometricsAvailable = isBiometricsAvailableUseCase,
            getCipherToEncrypt = getCipherToEncryptUseCase,
            coroutineScope = viewModelScope,
            dispatchers = dispatchers
        )

        is Scenario.SetupPasscode -> SetupPasscodeViewModelDelegate(
            tokens = scenario.tokens,
            passcodeLength = PASSCODE_LENGTH,
            passcodeFreezeDuration = PASSCODE_FREEZE_DURATION,
            logout = logoutUseCase,
            setupPasscode = setupPasscodeUseCase,
            setupBiometrics = setupBiometricsUseCase,
            isBiometricsAvailable = isBiometricsAvailableUseCase,
            getCipherToEncrypt = getCipherToEncryptUseCase,
            coroutineScope = viewModelScope,
            dispatchers = dispatchers
        )
    }

    /**
     * Each getter reads the delegate's property on every access instead of caching it, so the view
     * gets whatever flow the delegate currently exposes.
     */
    override val actions: Flow<ViewAction?> get() = delegate.actions
    override val codeState: Flow<CodeState?> get() = delegate.codeState
    override val error: Flow<Text?> get() = delegate.error
    override val onActivityResult: Flow<PasscodeResult?> get() = delegate.onActivityResult
    /**
     * viewStyle is a plain value rather than a Flow, so the view reads it directly and is not told
     * of later changes.
     */
    override val viewStyle: ViewStyle get() = delegate.viewStyle
    override val isLoaderVisible: Flow<Boolean> get() = delegate.isLoaderVisible

    /**
     * Every ViewEvent goes to the selected delegate unchanged. This class does no filtering, so
     * any handling, including use of the attempts limit, happens inside the delegate.
     */
    override fun onEvent(event: ViewEvent) {
        delegate.onEvent(event)
    }

    companion object {
        /**
         * Shared by all four delegates, so changing it alters login, check, change and setup of
         * the passcode together.
         */
        private const val PASSCODE_LENGTH = 6
        /**
         * Passed to the Login, CheckPasscode and ChangePasscode delegates, and what happens once
         * it is reached is decided inside each of them.
         */
        private const val ATTEMPTS_LIMIT = 5

        /**
         * Declared as a Long and passed unchanged to the two delegates that take it; how the value
         * 500 is used is left to them.
         */
        private const val PASSCODE_FREEZE_DURATION = 500L
    }
}
