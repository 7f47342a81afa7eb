/*
 * Drives the create-new-trading-password screen: each typed password is run through
 * PasswordValidator, and the violations are split into three checklist rows. Each row is exposed
 * as a state flow for the UI. The continue button's state comes from two places: a countdown
 * started on init or resume when the last request is under a minute old, and the change request
 * itself. A valid submit calls the change use case, then either routes to confirmation for real
 * accounts or shows a success alert and closes. Errors restore the button and show an alert.
 */
package com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.miralio.account.changetradingpassword.impl.domain.model.Password
import com.miralio.account.changetradingpassword.impl.domain.usecases.date.GetSecondsPassedAfterLastRequest
import com.miralio.account.changetradingpassword.impl.domain.usecases.request.RequestToChangePasswordUseCase
import com.miralio.account.changetradingpassword.impl.presentation.confirm.viewmodel.factories.notification.success.SuccessMessageFactory
import com.miralio.account.changetradingpassword.impl.presentation.create.models.state.ContinueButtonState
import com.miralio.account.changetradingpassword.impl.presentation.create.models.state.InputPasswordTransformationState
import com.miralio.account.changetradingpassword.impl.presentation.create.models.state.ValidationFieldState
import com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel.factory.ValidationFieldStateFactory
import com.miralio.account.changetradingpassword.impl.presentation.utils.factories.error.ErrorNotificationFactory
import com.miralio.account.changetradingpassword.impl.presentation.utils.formatters.TimeFormatter
import com.miralio.account.changetradingpassword.impl.presentation.utils.router.ChangeAlnoTroRouter
import com.miralio.account.changetradingpassword.impl.presentation.utils.timer.FlowTimerImpl
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.account.changetradingpassword.impl.R
import com.miralio.pa.data.validator.PasswordValidator
import com.miralio.pa.data.validator.PasswordValidator.Violation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import javax.inject.Inject

internal class CreateNewPasswordViewModel @Inject constructor(
    @CreateNewPasswordAccountModel private val accountModel: AccountModel,
    private val passwordValidator: PasswordValidator,
    private val requestToChangePasswordUseCase: RequestToChangePasswordUseCase,
    private val getLastCodeChangeDate: GetSecondsPassedAfterLastRequest,
    private val dispatchers: CoroutineDispatchers,
    private val errorNotificationFactory: ErrorNotificationFactory,
    private val alertNotification: AlertNotification,
    private val router: ChangeAlnoTroRouter,
    internal val timeFormatter: TimeFormatter,
    private val successMessageFactory: SuccessMessageFactory
) : ViewModel() {

    /**
     * Starts hidden; the eye toggle flips it through oppositeState.
     */
    val inputPasswordTransformationStateFlow =
        MutableStateFlow<InputPasswordTransformationState>(InputPasswordTransformationState.Hide)
    /**
     * Each checklist row starts as NotValidated and keeps its own string resource, so the UI can
     * render it before any input.
     */
    val charactersLengthStateFlow =
        MutableStateFlow<ValidationFieldState>(
            ValidationFieldState.NotValidated(
                R.string.change_trading_password_at_least_characters
            )
        )
    val lowerAndUpperCasesCharactersStateFlow =
        MutableStateFlow<ValidationFieldState>(
            ValidationFieldState.NotValidated(
                R.string.change_trading_password_both_uppercase_and_lowercase
            )
        )
    val lettersDigitsAndSpecSymbolsStateFlow =
        MutableStateFlow<ValidationFieldState>(
            ValidationFieldState.NotValidated(
                R.string.change_trading_password_combination_letter_and_characters
            )
        )
    /**
     * Null until init sets it; on the countdown path it stays null until the timer's first value
     * is collected on the io dispatcher.
     */
    val continueButtonStateFlow = MutableStateFlow<ContinueButtonState?>(null)

    /**
     * Each factory owns a subset of Violation values and maps the full violation set to one row's
     * state, so one validate call feeds all three rows.
     */
    private val charactersLengthFieldStateFactory = ValidationFieldStateFactory(
        setOf(Violation.MIN_LENGTH, Violation.MAX_LENGTH),
        R.string.change_trading_password_at_least_characters
    )
    private val lowerAndUpperCaseFieldStateFactory = ValidationFieldStateFactory(
        setOf(Violation.LOWER_CASE, Violation.UPPER_CASE),
        R.string.change_trading_password_both_uppercase_and_lowercase
    )
    private val lettersAndDigitsAndSpecSymbolsCombinationFieldStateFactory =
        ValidationFieldStateFactory(
            setOf(
                Violation.DIGITS,
                Violation.LETTER,
                Violation.SPECIAL_SYMBOLS,
                Violation.ALLOWED_SYMBOLS
            ),
            R.string.change_trading_password_combination_letter_and_characters
        )

    /**
     * Latest raw input; read by both validation and the change request.
     */
    private var password: String = ""
    /**
     * Replaced by a fresh FlowTimerImpl on every restartTimer, so this holds only the most recent
     * countdown.
     */
    private var timer: FlowTimerImpl = FlowTimerImpl.createEmpty()
    private var timerJob: Job? = null

    init {
        createInitButtonState()
    }

    private suspend fun changePassword() {
        // Set before the request so the button shows progress; tryToChangePassword restores the
        // content state if anything below throws.
        continueButtonStateFlow.value = ContinueButtonState.Loading

        // Shadows the field with the wrapped domain value, which is passed to both the use case
        // and the confirmation route.
        val password = Password(password)
        val verification = requestToChangePasswordUseCase.execute(accountModel, password)

        // Real accounts need a confirmation step using the returned verification; other accounts
        // finish here with a success alert and close the feature.
        if (accountModel.isReal) {
            router.openConfirmation(accountModel, verification, password)
        } else {
            val alertNotificationModel = successMessageFactory.create()
            alertNotification.showAlert(alertNotificationModel)
            router.closeFeature()
        }
    }

    private fun createInitButtonState() {
        // Seconds since the last request. For example, 75 enables the button at once, while 30
        // starts the timer with 30 passed straight to FlowTimerImpl.
        val lastCodeChangeDate = getLastCodeChangeDate.execute()
        // Within the first minute after the last request the button stays locked behind a countdown.
        if (lastCodeChangeDate > 59) {
            continueButtonStateFlow.value = getButtonContentState()
        } else {
            restartTimer(lastCodeChangeDate)
        }
    }

    /**
     * Real accounts get Continue because a confirmation screen follows, other accounts get Submit;
     * the timer collector also uses this when the countdown hits zero.
     */
    internal fun getButtonContentState() =
        if (accountModel.isReal) ContinueButtonState.Content.Continue
        else ContinueButtonState.Content.Submit

    /**
     * Reads the row states rather than the violations, so it is only meaningful right after
     * validatePasswordAndUpdateValidationFields has run.
     */
    private fun isPasswordValid(): Boolean {
        val isLengthCorrect = charactersLengthStateFlow.value is ValidationFieldState.Correct
        val isUpperAndLowerCasesCorrect =
            lowerAndUpperCasesCharactersStateFlow.value is ValidationFieldState.Correct
        val isCombinationCorrect =
            lettersDigitsAndSpecSymbolsStateFlow.value is ValidationFieldState.Correct

        return isLengthCorrect && isUpperAndLowerCasesCorrect && isCombinationCorrect
    }

    private fun restartTimer(startSeconds: Int): Job {
        // Cancelling the previous job keeps a second countdown from writing to the button flow at
        // the same time, for example after onResumed.
        timerJob?.cancel()
        return viewModelScope.launch(dispatchers.io) {
            timer = FlowTimerImpl(startSeconds)
            // The collector writes every emitted value back into this view model's
            // continueButtonStateFlow.
            timer.start().collect(TimerStateCollector(this@CreateNewPasswordViewModel))
        }.also { timerJob = it }
    }

    private fun showErrorAlert(throwable: Throwable) {
        val alertNotificationModel = errorNotificationFactory.create(throwable)
        alertNotification.showAlert(alertNotificationModel)
    }

    private fun togglePasswordTransformation() {
        inputPasswordTransformationStateFlow.value =
            inputPasswordTransformationStateFlow.value.oppositeState
    }

    private fun tryToChangePassword() = viewModelScope.launch(dispatchers.io) {
        runCatching {
            changePassword()
        }.onFailure {
            // Rethrown so that coroutine cancellation, such as the view model being cleared, is
            // neither shown as an error nor allowed to reset the button.
            if (it is CancellationException) throw it
            continueButtonStateFlow.value = getButtonContentState()
            showErrorAlert(it)
        }
    }

    private fun validatePasswordAndUpdateValidationFields() {
        // A single validation pass produces one violation set, and all three rows are derived from
        // it, which keeps them consistent with each other.
        val violations = passwordValidator.validate(password)
        charactersLengthStateFlow.value =
            charactersLengthFieldStateFactory.create(violations)
        lowerAndUpperCasesCharactersStateFlow.value =
            lowerAndUpperCaseFieldStateFactory.create(violations)
        lettersDigitsAndSpecSymbolsStateFlow.value =
            lettersAndDigitsAndSpecSymbolsCombinationFieldStateFactory.create(violations)
    }

    fun onBackButtonClicked() {
        router.closeFeature()
    }

    fun onContinueButtonClicked() {
        // Each factory is switched with allowWrongState before re-validation, so the row states
        // written next come from factories in that mode, set on submit rather than while typing.
        charactersLengthFieldStateFactory.allowWrongState()
        lowerAndUpperCaseFieldStateFactory.allowWrongState()
        lettersAndDigitsAndSpecSymbolsCombinationFieldStateFactory.allowWrongState()

        validatePasswordAndUpdateValidationFields()
        // The request is only sent when every row is Correct; otherwise the rows just show their
        // updated states.
        if (isPasswordValid()) {
            tryToChangePassword()
        }
    }

    fun onPasswordInputted(password: String) {
        this.password = password
        validatePasswordAndUpdateValidationFields()
    }

    fun onPasswordTransformationClicked() {
        togglePasswordTransformation()
    }

    /**
     * Returning to the screen re-checks the time since the last request and restarts the countdown
     * if needed.
     */
    fun onResumed() {
        createInitButtonState()
    }
}
