package com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miralio.account.changetradingpassword.impl.domain.model.Code
import com.miralio.account.changetradingpassword.impl.domain.model.Password
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroRepository
import com.miralio.account.changetradingpassword.impl.domain.usecases.request.RequestToChangePasswordUseCase
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.CodeInputInvalidMessageState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.LoaderState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.RequestNewCodeButtonState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.TimerState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.VerificationCodeInputState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.VerificationSourceDescriptionState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.models.state.VerificationSourceState
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.factories.notification.success.SuccessMessageFactory
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordAccountQualifier
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordQualifier
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.qualifiers.ConfirmPasswordVerificationQualifier
import com.miralio.account.changetradingpassword.impl.presentation.utils.AlnoTroChangeAnalytics
import com.miralio.account.changetradingpassword.impl.presentation.utils.factories.error.ErrorNotificationFactory
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.TimeFormatter
import com.miralio.account.changetradingpassword.impl.presentation.utils.router.ChangeAlnoTroRouter
import com.miralio.account.changetradingpassword.impl.presentation.utils.timer.FlowTimerImpl
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.SecurityType
import account5.Verification
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Drives the confirmation screen for a password change. The chosen password, the current
 * verification and the account are injected, and the screen confirms the change with a typed code.
 * All public state flows are written from io-dispatcher coroutines launched in viewModelScope, and
 * they start with the values given at their declarations.
 */
internal class ConfirmAlnoTroViewModel @Inject constructor(
    profileManager: ProfileManager,
    private val dispatchers: CoroutineDispatchers,
    private val timeFormatter: TimeFormatter,
    private val router: ChangeAlnoTroRouter,
    private val requestToChangePasswordUseCase: RequestToChangePasswordUseCase,
    private val alnoTroRepository: AlnoTroRepository,
    private val alertNotification: AlertNotification,
    private val successMessageFactory: SuccessMessageFactory,
    private val errorNotificationFactory: ErrorNotificationFactory,
    private val analytics: AlnoTroChangeAnalytics,
    @ConfirmPasswordQualifier private val password: Password,
    @ConfirmPasswordVerificationQualifier private var verification: Verification,
    @ConfirmPasswordAccountQualifier private val accountModel: AccountModel,
) : ViewModel() {
    /**
     * Read once at construction, so the security type, email and phone used by every later step
     * stay fixed for the lifetime of the view model.
     */
    private val profile: Profile = profileManager.getProfile()

    // Number of confirmation attempts, reported when the password is changed
    private var attempts: Int = 0

    val verificationSourceStateFlow: MutableStateFlow<VerificationSourceState> = MutableStateFlow(VerificationSourceState.Idle)
    val timerStateFlow: MutableStateFlow<TimerState> = MutableStateFlow(TimerState.Hidden)
    val verificationSourceDescriptionStateFlow: MutableStateFlow<VerificationSourceDescriptionState> = MutableStateFlow(VerificationSourceDescriptionState.Idle)
    /**
     * Starts disabled because the init block starts the resend countdown immediately.
     */
    val requestNewCodeButtonStateFlow: MutableStateFlow<RequestNewCodeButtonState> = MutableStateFlow(RequestNewCodeButtonState.Content.createDisabled())
    val codeInputStateFlow: MutableStateFlow<VerificationCodeInputState> = MutableStateFlow(VerificationCodeInputState.Content(""))
    val codeInputInvalidMessageStateFlow: MutableStateFlow<CodeInputInvalidMessageState> = MutableStateFlow(CodeInputInvalidMessageState.Hidden)
    val loaderStateFlow: MutableStateFlow<LoaderState> = MutableStateFlow(LoaderState.Hidden)

    /**
     * Replaced by a fresh timer on each restart; the error and invalid-code paths read its
     * currentSeconds to rebuild the timer-dependent states.
     */
    private var timer: FlowTimerImpl = FlowTimerImpl.createEmpty()
    /**
     * Holds the latest text passed to onCodeInput, wrapped as a Code; confirmation sends whatever
     * value is stored here.
     */
    private var code: Code = Code.createEmpty()

    init {
        // Picks the description and source for the profile's security type before the countdown
        // begins.
        showContent()

        restartTimer()
    }

    fun onBackButtonClicked() {
        router.goBack()
    }

    /**
     * Every change of input clears the invalid-code message and stores the new value. A
     * confirmation request starts only when Code reports the value as full, so each time the input
     * becomes full a separate request is launched and counted as an attempt.
     */
    fun onCodeInput(codeValue: String) {
        codeInputInvalidMessageStateFlow.hide()

        codeInputStateFlow.showContent(codeValue)

        code = Code(codeValue)

        if (code.isFull()) {
            tryToConfirmCode()
        }
    }

    /**
     * The button is put into its loading state before the request. If the request fails,
     * showErrorState recomputes the button from the timer, so it returns to enabled when the
     * countdown has already reached zero.
     */
    fun onRequestNewCodeClicked(): Job = viewModelScope.launch(dispatchers.io) {
        analytics.sendChangePasswordVerifyResend(profile.securityType)
        requestNewCodeButtonStateFlow.showLoading()

        tryToRequestNewCode()
    }

    /**
     * Runs on the io dispatcher and collects the timer's ticks, so each remaining-seconds value
     * passes through updateStatesDependedOnTimer.
     */
    private fun restartTimer() = viewModelScope.launch(dispatchers.io) {
        timer = FlowTimerImpl(START_TIMER_SECONDS)

        timer.start().collect { remainedSeconds ->
            updateStatesDependedOnTimer(remainedSeconds)
        }
    }

    /**
     * For any security type outside the four handled cases, the description and source flows keep
     * their initial Idle values.
     */
    private fun showContent() {
        when (profile.securityType) {
            SecurityType.EMAIL -> showEmailVerificationState()
            SecurityType.PHONE -> showPhoneVerificationState()
            SecurityType.OTP -> showOTPVerificationState()
            SecurityType.UNKNOWN -> showUnknownVerificationState()
            else -> {}
        }
    }

    /**
     * Besides showing the alert and hiding the loader, this restores the timer and button states
     * from the timer's current second, which undoes the loading state set by either confirmation
     * or resend.
     */
    private fun showErrorState(throwable: Throwable) {
        val errorNotification = errorNotificationFactory.create(throwable)

        alertNotification.showAlert(errorNotification)

        loaderStateFlow.hide()

        updateStatesDependedOnTimer(timer.currentSeconds)
    }

    /**
     * Keeps the entered code in the input but in its error form, and re-derives the timer and
     * button states just as the generic error path does.
     */
    private fun showInvalidInputtedCodeState() {
        codeInputStateFlow.showError(code.value)
        codeInputInvalidMessageStateFlow.show()
        loaderStateFlow.hide()

        updateStatesDependedOnTimer(timer.currentSeconds)
    }

    private fun showLoadingState() {
        loaderStateFlow.show()
        codeInputInvalidMessageStateFlow.hide()
    }

    private fun showEmailVerificationState() {
        verificationSourceDescriptionStateFlow.show(VerificationSourceDescriptionState.Email)
        verificationSourceStateFlow.show(profile.email)
    }

    /**
     * OTP and unknown types show a description but hide the verification source, because no email
     * or phone is shown for them.
     */
    private fun showOTPVerificationState() {
        verificationSourceDescriptionStateFlow.show(VerificationSourceDescriptionState.OTP)
        verificationSourceStateFlow.hide()
    }

    private fun showPhoneVerificationState() {
        verificationSourceDescriptionStateFlow.show(VerificationSourceDescriptionState.Phone)
        verificationSourceStateFlow.show(profile.phone)
    }

    private fun showSuccessNotification() {
        val alertNotificationModel = successMessageFactory.create()

        alertNotification.showAlert(alertNotificationModel)
    }

    private fun showTimer(remainedSeconds: Int) {
        timerStateFlow.show(timeFormatter.formatForTimer(remainedSeconds))
    }

    private fun showUnknownVerificationState() {
        verificationSourceDescriptionStateFlow.show(VerificationSourceDescriptionState.Unknown)
        verificationSourceStateFlow.hide()
    }

    /**
     * The attempt is counted before the request, so the value reported on success includes every
     * earlier failed try. On success the router closes the feature before the success alert is
     * shown. A ValidationException is treated as a wrong code. Any other failure shows an error
     * alert. Both failures are reported to analytics with the security type.
     */
    private fun tryToConfirmCode() = viewModelScope.launch(dispatchers.io) {
        try {
            attempts++

            showLoadingState()

            analytics.trackChangePasswordVerifyClicked(profile.securityType)

            alnoTroRepository.confirmPasswordChange(
                accountModel,
                code,
                verification
            )

            analytics.trackPasswordChanged(attempts)

            router.closeFeature()

            showSuccessNotification()
        } catch (validationException: ValidationException) {
            analytics.changePasswordConfirmFailed(
                validationException,
                profile.securityType
            )
            showInvalidInputtedCodeState()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            analytics.changePasswordConfirmFailed(
                throwable,
                profile.securityType
            )
            showErrorState(throwable)
        }
    }

    /**
     * A successful request replaces verification, so the next confirmation sends the new
     * verification together with the code. Only after that does the countdown restart. If the
     * request throws, the old verification and the old timer are kept.
     */
    private suspend fun tryToRequestNewCode() {
        try {
            verification = requestToChangePasswordUseCase.execute(accountModel, password)

            restartTimer()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            showErrorState(throwable)
        }
    }

    /**
     * A value of zero hides the timer and enables resending. Any other value shows the formatted
     * time and keeps the button disabled. For example, a tick of 59 shows the formatted 59 seconds
     * with the button disabled, and a tick of 0 hides the timer and enables the button.
     */
    private fun updateStatesDependedOnTimer(remainedSeconds: Int) {
        if (remainedSeconds == 0) {
            timerStateFlow.hide()
            requestNewCodeButtonStateFlow.showEnabled()
        } else {
            showTimer(remainedSeconds)
            requestNewCodeButtonStateFlow.showDisabled()
        }
    }

    private companion object {
        /**
         * Every countdown, the first one and each one after a resend, starts from this value.
         */
        const val START_TIMER_SECONDS: Int = 59
    }
}
