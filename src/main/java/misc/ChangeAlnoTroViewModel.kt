/*
 * Backs a password-setting screen. Each assignment to password is run through the validator, and
 * the result is spread across four indicator flows, one per rule. The button label in resendState
 * moves through several states: an action label, then loading while a request runs, or a
 * per-second countdown before the action returns. confirmPassword sends the password in one of two
 * ways. For real accounts it registers a router result listener; otherwise it awaits the change
 * request, shows a success alert and closes the screen. In a creating-step flow, init collects the
 * helper flow of buttonControllerImpl and confirms once for each emission, so password should be
 * set before such emissions arrive.
 */
package misc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account4.AccountModel
import app.account.state2.ChangingAccount
import app.account.state2.CreatingStep
import app.account.state2.FlowOptions
import app.adapter3.ServiceAdapter
import app.auth.InstrumentValidator
import app.bridge3.SecurityCheckTask
import com.miralio.pa.data.validator.PasswordValidator
import app.compose5.UiHelpers
import app.database.adapters.ResourceHolder
import app.exd.router.RouterHolder
import app.flow13.CoroutineDispatchers
import app.flow5.MultiRoleDelegate
import app.navigation13.ScreenFactory
import app.alnotro.model.ButtonLabel
import app.alnotro.model.ButtonLoading
import app.alnotro.model.ContinueAction
import app.alnotro.model.CreateAccountAction
import app.alnotro.model.NotValidatedIndicator
import app.alnotro.model.PasswordVisibilityToggle
import app.alnotro.model.SecondsLeft
import app.alnotro.model.SubmitAction
import app.alnotro.model.ValidationIndicator
import alert.notification.AlertNotifier
import app.alerts.ErrorStyle
import auth.Password
import com.miralio.android.pa.R
import com.google.android.recaptcha.internal.va_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import message.AlertMessage
import network.NoNetworkException
import text.TextResource
import validation.PasswordProblem
import java.util.Date

class ChangeAlnoTroViewModel(
    private val options: FlowOptions,
    private val passwordValidator: PasswordValidator,
    private val requestToChangePasswordUseCase: ResourceHolder,
    private val getLastCodeChangeDate: MultiRoleDelegate,
    private val dispatchers: CoroutineDispatchers,
    private val errorNotificationFactory: InstrumentValidator,
    private val alertNotification: AlertNotifier,
    private val router: RouterHolder,
    private val timeFormatter: ServiceAdapter,
    private val successMessageFactory: ScreenFactory,
    private val buttonControllerImpl: DataHolder,
) : ViewModel() {

    val screenState = MutableStateFlow(PasswordVisibilityToggle.EYE_CLOSED)

    /**
     * Each indicator starts unvalidated with its own message string and is replaced by
     * validatePassword on every password assignment.
     */
    val atLeastCharactersError = MutableStateFlow<ValidationIndicator>(
        NotValidatedIndicator(R.string.change_trading_password_at_least_characters)
    )
    val caseError = MutableStateFlow<ValidationIndicator>(
        NotValidatedIndicator(
            R.string.change_trading_password_both_uppercase_and_lowercase
        )
    )
    val numberError = MutableStateFlow<ValidationIndicator>(
        NotValidatedIndicator(R.string.change_trading_password_combination_number)
    )
    val specialCharError = MutableStateFlow<ValidationIndicator>(
        NotValidatedIndicator(
            R.string.change_trading_password_combination_special_character
        )
    )

    /**
     * Stays null only until init calls refreshResendState.
     */
    val resendState = MutableStateFlow<ButtonLabel?>(null)

    /**
     * Each rule pairs an indicator's message with the problems it covers; for example, a password
     * that is too short and one that is too long both fall under the length rule.
     */
    private val atLeastCharactersRule = va_2(
        R.string.change_trading_password_at_least_characters,
        setOf(PasswordProblem.SHORTER_THAN_MIN_LENGTH, PasswordProblem.LONGER_THAN_MAX_LENGTH)
    )
    private val caseRule = va_2(
        R.string.change_trading_password_both_uppercase_and_lowercase,
        setOf(PasswordProblem.NO_LOWER_CASE_LETTERS, PasswordProblem.NO_UPPER_CASE_LETTERS)
    )
    private val numberRule = va_2(
        R.string.change_trading_password_combination_number,
        setOf(PasswordProblem.NO_DIGITS, PasswordProblem.NO_LETTER)
    )
    private val specialCharRule = va_2(
        R.string.change_trading_password_combination_special_character,
        setOf(PasswordProblem.NO_SPECIAL_SYMBOLS, PasswordProblem.FORBIDDEN_SYMBOLS)
    )

    /**
     * The setter revalidates on every assignment, even when the value is unchanged, so the
     * indicators always reflect the latest text.
     */
    var password: String = ""
        set(value) {
            field = value
            validatePassword()
        }

    init {
        refreshResendState()
        // Only CreatingStep flows collect here. collectLatest cancels a running confirmPassword
        // when a newer emission arrives, and rethrowing CancellationException lets that
        // cancellation end the old call instead of showing an error alert.
        viewModelScope.launch(dispatchers.ioDispatcher()) {
            if (options !is CreatingStep) {
                return@launch
            }
            buttonControllerImpl.helper
                .collectLatest {
                    try {
                        confirmPassword()
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (throwable: Throwable) {
                        showRequestError(throwable)
                    }
                }
        }
    }

    /**
     * The button goes to loading first. Any exception propagates to the caller, which restores the
     * label through showRequestError.
     */
    suspend fun confirmPassword() {
        resendState.value = ButtonLoading
        val alnoTro = Password(password)
        if (getAccountModel().isReal) {
            val account = getAccountModel()
            // The button stays in loading on this branch; the listener keyed by the transition
            // name builds a SecurityCheckTask from the returned result, the account and the
            // password.
            router.router.setResultListener(
                UiHelpers.transitionXName("TRADING_PASSWORD_CONFIRMATION_KEY")
            ) {
                SecurityCheckTask(it, account, alnoTro)
            }
        } else {
            // The success alert and close only run after this suspending request returns without
            // throwing.
            requestToChangePasswordUseCase.confirmCodeRequest(getAccountModel(), alnoTro)
            val successAlert = successMessageFactory.createSuccessMessage()
            alertNotification.showInCurrentActivity(successAlert)
            router.router.close()
        }
    }

    fun submit() {
        // Runs on viewModelScope's default Main dispatcher, and every throwable from
        // confirmPassword is turned into an error alert here.
        viewModelScope.launch {
            try {
                confirmPassword()
            } catch (throwable: Throwable) {
                showRequestError(throwable)
            }
        }
    }

    /** Restores the button and tells the user why the request failed. */
    private fun showRequestError(throwable: Throwable) {
        resendState.value = getResendState()
        // Only NoNetworkException gets the no-network message; every other failure gets the
        // try-later message.
        val errorAlert = if (throwable is NoNetworkException) {
            AlertMessage(ErrorStyle(), TextResource.fromRes(R.string.error_no_network_message))
        } else {
            AlertMessage(ErrorStyle(), TextResource.fromRes(R.string.error_try_later_message))
        }
        alertNotification.showInCurrentActivity(errorAlert)
    }

    fun refreshResendState() {
        when (val option = options) {
            is CreatingStep -> {
                // Creating flows show an action label with no countdown: create-account on the
                // final step, continue otherwise.
                resendState.value = if (option.isFinalStep) {
                    CreateAccountAction
                } else {
                    ContinueAction
                }
            }

            else -> {
                val currentDateTime = Date()
                // With nothing stored, the default of 0 makes the elapsed gap large, so
                // secondsLeft goes negative and time becomes 0.
                val lastCodeChangeDate = Date(
                    getLastCodeChangeDate.settings.preferences
                        .getLong("LAST_CONFIRMATION_CODE_REQUEST_DATE", 0L)
                )
                // Worked example: a request made 20 s ago gives secondsPassed 20, secondsLeft 59 −
                // 20 = 39, and a countdown from 39.
                val secondsPassed = (currentDateTime.time - lastCodeChangeDate.time) / 1000L
                val secondsLeft = DEBOUNCE_TIME_IN_SECONDS - secondsPassed.toInt()
                val time = if (secondsLeft < 0) {
                    0
                } else {
                    secondsLeft
                }
                if (time > DEBOUNCE_TIME_IN_SECONDS) {
                    resendState.value = getResendState()
                } else {
                    // Emits SecondsLeft(n) once per second from n down to 1, then restores the
                    // action label. When time is 0 the loop is skipped and the label is set at
                    // once.
                    viewModelScope.launch(dispatchers.computationDispatcher()) {
                        var value = time
                        while (value > 0) {
                            resendState.value = SecondsLeft(value)
                            delay(1000L)
                            value -= 1
                        }
                        resendState.value = getResendState()
                    }
                }
            }
        }
    }

    private fun getAccountModel(): AccountModel {
        // Only ChangingAccount carries an account; every other option falls back to
        // AccountModel.EMPTY.
        return if (options is ChangingAccount) {
            options.accountModel
        } else {
            AccountModel.EMPTY
        }
    }

    private fun getResendState(): ButtonLabel {
        // Real accounts get the continue label; all others get the submit label.
        return if (getAccountModel().isReal) {
            ContinueAction
        } else {
            SubmitAction
        }
    }

    private fun validatePassword() {
        // The validator runs once per change, and all four indicators are derived from the same
        // problem set.
        val problems = passwordValidator.validate(password)
        atLeastCharactersError.value = atLeastCharactersRule.d(problems)
        caseError.value = caseRule.d(problems)
        numberError.value = numberRule.d(problems)
        specialCharError.value = specialCharRule.d(problems)
    }

    companion object {
        /**
         * Evaluates to 59, the longest countdown refreshResendState can start.
         */
        private const val DEBOUNCE_TIME_IN_SECONDS: Int = 60 - 1
    }
}
