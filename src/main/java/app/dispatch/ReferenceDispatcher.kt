/*
 * Bundles many bound callable references into one class. Each instance holds a receiver and a
 * variant number, and invoke switches on that variant to cast both the single argument and the
 * receiver to the types the branch expects, then forwards to the matching handler. The handlers
 * cover screen click actions for language settings, terminal choice, sign-up and sign-in, plus
 * stored counters and dates, HMR period clicks and calculator inputs. Branches that change UI
 * state re-read and compare-and-set the view model's state holder in a loop, and longer work is
 * started through Launcher.launch. The companion derives the owner, name and signature that the
 * superclass constructor needs from the same variant.
 */
package app.dispatch

import account2.AccountListFilter
import account4.AccountModel
import com.miralio.android.pa.api.model.AccountStatus
import account.AccountViewModel
import passcode2.ClickAction
import alert2.AlertNotificationModel
import alertstyle.AlertSuccessStyle
import alertstyle.AlertWarningStyle
import android.content.Context
import androidx.lifecycle.viewModelScope
import blocks.RetryCoroutine
import blocks.RunTaskBlock
import bottomsheet.BottomSheetClickHandler
import app.calculator.CalculatorViewModel
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.instrument.hmr.models.HmrPeriodItem
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.UpcomingHmrPeriodsFragment
import com.google.android.recaptcha.internal.l6_2
import com.google.android.recaptcha.internal.q7_2
import com.miralio.android.pa.api.repository.config.ConfigRepository
import contexts.ContextUtils
import continuation.SuspendContinuation
import coroutines.FailureHandler
import coroutines.Launcher
import dispatchers.DefaultDispatcherProvider
import app.lazy.SafeException
import events.AnalyticsEvent
import app.dialog.action.HmrPeriodsFragmentLambda
import app.dialog.action.UpcomingHmrPeriodsFragmentLambda
import hmranalytics.HmrPeriodEvent
import app.chart.push.InstrumentAlertsViewModel
import hmrstate.NotifyToggleCoroutine
import instrumentnav.InstrumentNavigation
import interaction.Press
import app.home.ClickLanguage
import language.LanguageCloseClick
import app.home.LanguageSettingsViewModel
import language.LocaleClick
import languagedata.LanguageRepository
import languagestate.LanguageSettingsState
import languagework.SaveLanguageCoroutine
import listeners.ResultListener
import com.miralio.terminal.connection.model.Order
import app.solbelix.SetUserAttributeCoroutine
import navresult.NavigationResult
import platform.AccountPlatform
import prefs.PreferencesStore
import signin.DismissSignInError
import signin.ForgotPasswordClick
import signin.SignInCancel
import signin.SignInCredentials
import signin.SignInRequest
import com.miralio.features.auth.signin.impl.presentation.viewmodels.SignInViewModel
import signinnav.PasswordRecoveryRequest
import signinstate.ErrorCodeSource
import signinstate.SignInDataModel
import app.signup.email.CheckEmailAction
import signup.CheckEmailCoroutine
import signup.ClickContinue
import signup.DismissEmailError
import signup.SignUpEmailAction
import app.signup.email.SignUpEmailViewModel
import app.signup.email.SignUpScreenViewModel
import app.data.flow.BranchingCoroutine
import signupstate.ClearErrorAction
import signupstate.ContinueAction
import signupstate.HideDialogAction
import app.email.NewEmailData
import signupstate.ProviderSignUpAction
import signupstate.RetryAction
import signupstate.SignUpCloseClick
import signupstate.SignUpScreenAction
import signupstate.SignUpScreenState
import sms.DataSmsCoroutine
import state.StateStore
import storage.PriceAlertsStorage
import app.fenveren.ClickTerminal
import terminal.ClickTerminalSelect
import terminal.TerminalConfirmClick
import app.fenveren.FenveRenViewModel
import terminalanalytics.AnalyticsEventTerminal
import terminalnav.RouterRequest
import terminalstate.AccountListState
import text.TextResources
import toggle.ToggleController
import app.flow.collect2.VersionViewModel
import analytics4.UserProperty
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A single Function1 implementation stands in for many distinct references, so callers that accept
 * a one-argument function can be given any branch by constructing it with the right variant and
 * receiver.
 */
class ReferenceDispatcher : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Chooses both the branch run by invoke and the metadata reported to FunctionReferenceImpl;
     * any value outside 0 to 28 falls into the final else branch of invoke.
     */
    val variant: Int

    /**
     * Always builds a one-argument reference with flags 0. For example, variant 20 yields owner
     * UpcomingHmrPeriodsFragment, name onItemClick and the HmrPeriodItem-to-void signature, while
     * variant 3 reports the default isRetriable metadata.
     */
    constructor(variant: Int, receiver: Any?) : this(
        1,
        receiver,
        ownerOf(variant),
        nameOf(variant),
        signatureOf(variant),
        0,
        variant,
    )

    /**
     * Hands arity, receiver, owner, name, signature and flags to FunctionReferenceImpl unchanged
     * and keeps the variant locally, because the superclass has no slot for it.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        variant: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.variant = variant
    }

    /**
     * Each branch casts p1 and the bound receiver itself, so an argument or receiver of the wrong
     * type ends in a ClassCastException rather than a silent no-op. Some branches return Unit,
     * while others return a computed value (a config, a Boolean, an Int, a Date or null) as the
     * reference's result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val isPressed = p1 as Boolean
                val interactionSource = (this.receiver as AbstractClickableNode)
                val pressedInteractions = interactionSource.pressedInteractions
                // A press starts by making sure the bindings are attached; a release instead
                // replays every stored press through a coroutine, then resets and calls
                // onAfterAttach.
                if (isPressed) {
                    interactionSource.ensureBindingsAttached()
                } else {
                    // Stored presses are replayed only while an interaction source is present;
                    // either way the map is reset afterwards.
                    if (interactionSource.interactionSource != null) {
                        // Walks the occupied slots of the scatter map, eight metadata bytes per group.
                        val values = pressedInteractions.c
                        val metadata = pressedInteractions.a
                        // The metadata array has one extra long past the real groups, so the last
                        // group index is its size minus two; with size 1 the value is negative and
                        // the loop is skipped.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // Shifting the inverted group left by 7 moves each byte's low bit
                                // to its high bit, so a byte keeps its high bit only if it is set
                                // with bit 0 clear. A group is skipped only when all eight bytes
                                // pass that test, meaning none is occupied.
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Evaluates to 8 for every group before the last, where the
                                    // difference is negative and the inverted sign bit is 0, and
                                    // to 7 for the last group. For example, with lastGroup 1,
                                    // group 0 scans 8 slots and group 1 scans 7.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // A low byte under 128 has its high bit clear, which marks
                                        // an occupied slot; other bytes are passed over.
                                        if ((0xffL and slots) < 128L) {
                                            // Each group covers eight value slots, so group 2,
                                            // slot 3 reads values index 19.
                                            val press = values[(group shl 3) + slot] as Press
                                            Launcher.launch(
                                                interactionSource.coroutineScope(),
                                                null,
                                                null,
                                                SuspendHandler(interactionSource, press, null, 0),
                                                3,
                                            )
                                        }
                                        // Moves the next slot's metadata byte into the low eight
                                        // bits for the following check.
                                        slots = slots shr 8
                                    }
                                    // A short count only happens on the last group, so the scan
                                    // stops after it without reaching the index check below.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    // Runs after every stored press has had its coroutine launched, so each
                    // launched handler was created with its own Press value before the reset.
                    pressedInteractions.c()
                    interactionSource.onAfterAttach()
                }
                Unit
            }
            // Both variants forward the Boolean unchanged to the same static toggle handler.
            1, 2 -> {
                val action = p1 as Boolean
                ToggleController.onToggle(this.receiver as ToggleController, action)
                Unit
            }
            3 -> {
                // Cast fails for any argument that is not a ClickAction before the bottom sheet
                // sees it.
                val action = p1 as ClickAction
                (this.receiver as BottomSheetClickHandler).handleAction(action)
                Unit
            }
            4 -> {
                val clickAction = (p1 as ClickAction)
                val viewModel = (this.receiver as LanguageSettingsViewModel)
                // Actions that are not ClickLanguage are ignored and still return Unit; among
                // ClickLanguage actions, only the close singleton and LocaleClick are handled.
                if (clickAction is ClickLanguage) {
                    if (clickAction == LanguageCloseClick.INSTANCE) {
                        viewModel.router.navigator.close()
                    } else {
                        if (clickAction !is LocaleClick) {
                            // Any other ClickLanguage subtype reaching this point raises
                            // SafeException(0) rather than being ignored.
                            throw SafeException(0)
                        }
                        val locale = clickAction.locale
                        val locale2 = viewModel.languageRepository as LanguageRepository
                        // The normalized code is written to the settings state store and under the
                        // "language" key before resolveLanguage is read, and it is that resolved
                        // value which goes to analytics and the user attribute.
                        val v2a = LanguageRepository.normalizeLanguageCode(locale.language)
                        (locale2.getSettings() as StateStore).updateState(null, v2a)
                        locale2.storage.putString("language", v2a)
                        val userLanguage = locale2.resolveLanguage()
                        viewModel.appAnalytics.invoke(UserProperty("language", userLanguage))
                        val salesforceMarketingCloud = viewModel.salesforceMarketingCloud
                        salesforceMarketingCloud.send(SetUserAttributeCoroutine(salesforceMarketingCloud, userLanguage, null, 0))
                        val asyncSyncDeviceUseCase = viewModel.asyncSyncDeviceUseCase
                        // Device sync is wrapped in RunTaskBlock and launched on the task runner's
                        // own scope, not on the view model's scope.
                        val task = SuspendAction(asyncSyncDeviceUseCase, null, 5)
                        Launcher.launch(
                            asyncSyncDeviceUseCase.taskRunner.scope,
                            null,
                            null,
                            RunTaskBlock(1, task, null),
                            3,
                        )
                        // The locale is applied before the remote save is launched and before the
                        // UI state is replaced.
                        locale2.setLocale(locale)
                        val saveAppLanguageRemotelyAsyncUseCase = viewModel.saveAppLanguageRemotelyAsyncUseCase
                        Launcher.launch(
                            saveAppLanguageRemotelyAsyncUseCase,
                            null,
                            null,
                            SaveLanguageCoroutine(saveAppLanguageRemotelyAsyncUseCase, null, 5),
                            3,
                        )
                        // Retries until no other write slipped in between the read and the swap,
                        // so supportedLocales always comes from the state actually replaced while
                        // the locale becomes the clicked one.
                        val mutableStateFlow = viewModel.uiState
                        do {
                            val oldValue = mutableStateFlow.value
                            val supportedLocales = (oldValue as LanguageSettingsState).supportedLocales
                        } while (!mutableStateFlow.compareAndSet(oldValue, LanguageSettingsState(locale, supportedLocales)))
                    }
                }
                Unit
            }
            5 -> {
                val action7 = p1 as ClickAction
                (this.receiver as AccountViewModel).handleAction(action7)
                Unit
            }
            6 -> {
                // Returns whatever getConfig yields as the reference's result rather than Unit.
                val configName = p1 as String
                (this.receiver as ConfigRepository).getConfig(configName)
            }
            7 -> {
                val it = (p1 as ClickAction)
                val fenveRenViewModel = (this.receiver as FenveRenViewModel)
                // Non-terminal actions fall through to Unit; inside, the branch tells a confirm
                // click apart from a terminal selection.
                if (it is ClickTerminal) {
                    val action = it
                    val alertNotificationDispatcher = fenveRenViewModel.alertNotification
                    val mutableStateFlow2 = fenveRenViewModel.selectedTerminalState
                    if (action == TerminalConfirmClick.INSTANCE) {
                        val navigationRouter = fenveRenViewModel.router
                        val appAnalytics = fenveRenViewModel.analytics
                        val accountListState2 = (mutableStateFlow2.value as AccountListState?)
                        // A null selection state makes confirm a no-op: nothing is stored, tracked
                        // or closed.
                        if (accountListState2 != null) {
                            val selectedTerminal2 = accountListState2.selectedTerminal
                            val initialTerminal = accountListState2.initialTerminal
                            // A change is persisted under "selected_terminal_v2", reported twice
                            // to analytics, announced with a success alert and returned to the
                            // opening dialog when there is one; an unchanged choice only closes
                            // the popup.
                            if (selectedTerminal2 != initialTerminal) {
                                val selectedTerminalUseCase = fenveRenViewModel.selectedTerminalUseCase
                                selectedTerminalUseCase.repository.storage.put(selectedTerminal2, "selected_terminal_v2")
                                val platform3 = selectedTerminal2.mode
                                appAnalytics.invoke(AnalyticsEventTerminal("terminal", platform3))
                                // Lowercasing with Locale.ROOT keeps the "from" and "to" values
                                // independent of the device language; a mode of "ABC" is sent as
                                // "abc".
                                val mapOfStringString = mapOf(
                                    "from" to initialTerminal.mode.lowercase(Locale.ROOT),
                                    "to" to platform3.lowercase(Locale.ROOT),
                                )
                                appAnalytics.track(
                                    AnalyticsEvent(
                                        "profile_terminal_changed",
                                        mapOfStringString,
                                        false,
                                        null,
                                        12,
                                    ),
                                )
                                alertNotificationDispatcher.show(
                                    AlertNotificationModel(
                                        AlertSuccessStyle(),
                                        TextResources.fromResource(R.string.terminal_switcher_alert_changed),
                                        null,
                                        null,
                                        null,
                                        124,
                                    ),
                                )
                                val popupNavigator = navigationRouter.navigator
                                val dialogRef = navigationRouter.dialogRef
                                // With no dialog reference to answer, the popup is simply closed;
                                // otherwise the new terminal is passed back as the navigation
                                // result.
                                if (dialogRef == null) {
                                    popupNavigator.requestFactory.create(RouterRequest()).build().close()
                                } else {
                                    popupNavigator.requestFactory.create(RouterRequest()).build()
                                        .setResult(dialogRef, NavigationResult(selectedTerminal2))
                                }
                            } else {
                                navigationRouter.navigator.requestFactory.create(RouterRequest()).build().close()
                            }
                        }
                    } else {
                        if (action !is ClickTerminalSelect) {
                            throw SafeException(0)
                        }
                        val selectedTerminal = action.terminal
                        // Kept outside the loop so that, after the swap succeeds, it still holds
                        // the state that was replaced; a null state stays null and only the
                        // selected terminal changes otherwise.
                        var accountListState: AccountListState?
                        do {
                            val oldValue = mutableStateFlow2.value
                            accountListState = oldValue as AccountListState?
                            val newValue = if (accountListState != null) {
                                AccountListState(
                                    accountListState.initialTerminal,
                                    selectedTerminal,
                                    accountListState.tradingTerminals,
                                )
                            } else {
                                null
                            }
                        } while (!mutableStateFlow2.compareAndSet(oldValue, newValue))
                        // accountListState holds the state replaced by the successful swap. The
                        // warning shows only when that state's selection was the
                        // AccountPlatform.MIRALIO constant and the new one is not.
                        if (accountListState != null && accountListState.selectedTerminal == AccountPlatform.MIRALIO && selectedTerminal != AccountPlatform.MIRALIO) {
                            alertNotificationDispatcher.show(
                                AlertNotificationModel(
                                    AlertWarningStyle(),
                                    TextResources.fromResource(R.string.terminal_settings_view_toast_selected_legacy_terminal),
                                    null,
                                    null,
                                    null,
                                    124,
                                ),
                            )
                        }
                    }
                }
                Unit
            }
            8 -> {
                // The bound target always allows a retry.
                true
            }
            9 -> {
                // The argument must be an Exception, matching the Exception-taking signature this
                // variant reports; the call's result is returned as is.
                val exception2 = p1 as Exception
                q7_2.d(exception2)
            }
            10 -> {
                val action6 = (p1 as ClickAction)
                val signUpEmailViewModel = (this.receiver as SignUpEmailViewModel)
                val objectRef = signUpEmailViewModel.state
                // Only SignUpEmailAction values are handled; ClickContinue navigates back,
                // CheckEmailAction marks state and starts the check, DismissEmailError clears the
                // error.
                if (action6 is SignUpEmailAction) {
                    val action2 = action6
                    if (action2 is ClickContinue) {
                        signUpEmailViewModel.router.navigator.back()
                    } else if (action2 is CheckEmailAction) {
                        val email = action2.email
                        // The first NewEmailData argument is forced to true and the current
                        // emailError kept, and this swap finishes before the check coroutine is
                        // launched.
                        do {
                            val oldValue12 = objectRef.value
                            val emailError = (oldValue12 as NewEmailData).emailError
                        } while (!objectRef.compareAndSet(oldValue12, NewEmailData(true, emailError)))
                        Launcher.launch(
                            signUpEmailViewModel.viewModelScope,
                            signUpEmailViewModel.coroutineContext,
                            null,
                            CheckEmailCoroutine(signUpEmailViewModel, email, null),
                            2,
                        )
                    } else {
                        // Any other SignUpEmailAction raises SafeException(0).
                        if (action2 !is DismissEmailError) {
                            throw SafeException(0)
                        }
                        // Keeps isUsCitizenshipRequired from the replaced state and sets the error
                        // to null.
                        do {
                            val oldValue13 = objectRef.value
                            val usCitizenshipRequired = (oldValue13 as NewEmailData).isUsCitizenshipRequired
                        } while (!objectRef.compareAndSet(oldValue13, NewEmailData(usCitizenshipRequired, null)))
                    }
                }
                Unit
            }
            11 -> {
                val action9 = (p1 as ClickAction)
                val signUpScreenViewModel = (this.receiver as SignUpScreenViewModel)
                // The local named dispatchers holds the exception handler, and dispatchers2 is the
                // provider whose background dispatcher is combined with it for the launches below.
                val dispatchers = signUpScreenViewModel.exceptionHandler
                val dispatchers2 = signUpScreenViewModel.dispatchers
                if (action9 is SignUpScreenAction) {
                    val action3 = action9
                    val mutableStateFlow3 = signUpScreenViewModel.uiState
                    if (action3 == SignUpCloseClick.INSTANCE) {
                        val dialogStyledRouter = signUpScreenViewModel.router
                        dialogStyledRouter.navigator.setResult(dialogStyledRouter.dialogRef, NavigationResult(null))
                    } else if (action3 == ClearErrorAction.INSTANCE) {
                        do {
                            val oldValue3 = mutableStateFlow3.value
                        } while (!mutableStateFlow3.compareAndSet(
                                oldValue3,
                                SignUpScreenState.copyWithDefaults(oldValue3 as SignUpScreenState, null, false, null, 6),
                            ))
                    } else if (action3 == HideDialogAction.INSTANCE) {
                        do {
                            val oldValue4 = mutableStateFlow3.value
                        } while (!mutableStateFlow3.compareAndSet(
                                oldValue4,
                                SignUpScreenState.copyWithDefaults(oldValue4 as SignUpScreenState, null, false, null, 5),
                            ))
                    } else if (action3 is ProviderSignUpAction) {
                        // Provider sign-up, continue and retry each start a coroutine on
                        // viewModelScope with the handler and background dispatcher combined, so
                        // their work does not run on the caller's thread.
                        Launcher.launch(
                            signUpScreenViewModel.viewModelScope,
                            ContextUtils.combine(dispatchers, dispatchers, (dispatchers2 as DefaultDispatcherProvider).background()),
                            null,
                            BranchingCoroutine(signUpScreenViewModel, action3, null, 4),
                            2,
                        )
                    } else if (action3 == ContinueAction.INSTANCE) {
                        Launcher.launch(
                            signUpScreenViewModel.viewModelScope,
                            ContextUtils.combine(dispatchers, dispatchers, (dispatchers2 as DefaultDispatcherProvider).background()),
                            null,
                            ContinueCoroutine(signUpScreenViewModel, null, 8),
                            2,
                        )
                    } else {
                        // Any SignUpScreenAction not matched above must be RetryAction, otherwise
                        // SafeException(0) is thrown.
                        if (action3 != RetryAction.INSTANCE) {
                            throw SafeException(0)
                        }
                        Launcher.launch(
                            signUpScreenViewModel.viewModelScope,
                            ContextUtils.combine(dispatchers, dispatchers, (dispatchers2 as DefaultDispatcherProvider).background()),
                            null,
                            RetryCoroutine(signUpScreenViewModel, null, 3),
                            2,
                        )
                    }
                }
                Unit
            }
            12 -> {
                // The continuation is passed straight to the coroutine's run method, and its
                // return value becomes the reference's result.
                val continuation = p1 as SuspendContinuation<Any?>
                (this.receiver as DataSmsCoroutine).run(continuation)
            }
            13 -> {
                val action5 = (p1 as ClickAction)
                val signInViewModel = (this.receiver as SignInViewModel)
                val q4 = signInViewModel.resultConsumer
                if (action5 is SignInRequest) {
                    val signInRequest = action5
                    if (signInRequest is SignInCancel) {
                        // Cancelling delivers a null result to the result consumer instead of
                        // navigating.
                        q4.deliver(null)
                    } else if (signInRequest is ForgotPasswordClick) {
                        // Opens password recovery and registers a listener under the
                        // "PASSWORD_RECOVERY" key to receive its result.
                        q4.navigator.requestFactory.create(PasswordRecoveryRequest()).build()
                            .setResultListener("PASSWORD_RECOVERY", ResultListener(16, q4))
                    } else if (signInRequest is SignInCredentials) {
                        signInViewModel.onSignIn(signInRequest.email, signInRequest.password)
                    } else {
                        if (signInRequest !is DismissSignInError) {
                            throw SafeException(0)
                        }
                        // Dismissing clears the error inside a retry loop so that a concurrent
                        // update is never overwritten.
                        val objectRef3 = signInViewModel.uiState
                        do {
                            val oldValue10 = objectRef3.value
                            val signInDataModel = (oldValue10 as SignInDataModel)
                            var errorSource = signInDataModel.errorSource
                            val errorCodeSource = errorSource as? ErrorCodeSource
                            // Only an ErrorCodeSource is rebuilt, with its first field nulled and
                            // its code kept; any other error source is carried over unchanged.
                            if (errorCodeSource != null) {
                                errorSource = ErrorCodeSource(null, errorCodeSource.code)
                            }
                        } while (!objectRef3.compareAndSet(
                                oldValue10,
                                SignInDataModel.copyWithDefaults(signInDataModel, false, null, null, null, errorSource, 15),
                            ))
                    }
                }
                Unit
            }
            14 -> {
                val action2 = p1 as ClickAction
                (this.receiver as VersionViewModel).dispatch(action2)
                Unit
            }
            // Ignores p1 and returns the stored "MAKE_FIRST_DEPOSIT_KEY" count, or 0 when there is
            // no preferences store or no stored value.
            15, 16 -> {
                (this.receiver as PriceAlertsStorage).preferences()?.let { it ->
                    (it as PreferencesStore).getInt("MAKE_FIRST_DEPOSIT_KEY", 0)
                } ?: 0
            }
            // A stored value of 0 or less, or a missing store, gives null; a positive value is
            // read as epoch milliseconds and wrapped in a Date.
            17 -> {
                (this.receiver as PriceAlertsStorage).preferences()?.let { it ->
                    (it as PreferencesStore).getLong("MAKE_FIRST_DEPOSIT_DATE_KEY", 0L)
                }?.let { it2 ->
                    it2.takeIf { it ->
                        it > 0L
                    }
                }?.let { it -> Date(it) }
            }
            18 -> {
                val hmrPeriodItem = p1 as HmrPeriodItem
                (this.receiver as HmrPeriodsFragment).selectPeriod(hmrPeriodItem)
                Unit
            }
            19 -> {
                val hmrPeriod = p1 as HmrPeriodItem
                val hmrPeriodsFragment = (this.receiver as HmrPeriodsFragment)
                // The permission check only guards turning a notification on: when notifyOnStart
                // is already true, the toggle is launched without asking whether exact scheduling
                // is allowed.
                if (!hmrPeriod.notifyOnStart && !hmrPeriodsFragment.notificationScheduler.canScheduleExact()) {
                    val context: Context = hmrPeriodsFragment.requireContext()
                    android.support.v4.media.session.a_2.V(
                        context,
                        HmrPeriodsFragmentLambda(hmrPeriodsFragment, 3),
                    )
                    return Unit
                }
                // The view model comes from the fragment's lazy holder, and the current
                // notifyOnStart is passed so the coroutine knows which way to switch.
                val instrumentAlertsViewModel = (hmrPeriodsFragment.viewModel.value as InstrumentAlertsViewModel)
                val atTime = hmrPeriod.atTime
                val expirationDate = hmrPeriod.expirationDate
                val isEnabled = hmrPeriod.notifyOnStart
                Launcher.launch(
                    instrumentAlertsViewModel.viewModelScope,
                    instrumentAlertsViewModel.coroutineScope,
                    null,
                    NotifyToggleCoroutine(isEnabled, instrumentAlertsViewModel, atTime, expirationDate, null, 1),
                    2,
                )
                Unit
            }
            20 -> {
                val hmrPeriodItem2 = p1 as HmrPeriodItem
                val upcomingHmrPeriodsFragment = (this.receiver as UpcomingHmrPeriodsFragment)
                val periodsViewModel = upcomingHmrPeriodsFragment.getPeriodsViewModel()
                val origin = upcomingHmrPeriodsFragment.getOrigin()
                // The click is tracked before navigation, using the period's atTime and the
                // fragment's origin, and then the instrument is opened for that time and expiry.
                periodsViewModel.analytics.track(HmrPeriodEvent(hmrPeriodItem2.atTime, origin, 8))
                InstrumentNavigation.openInstrument(periodsViewModel.router, hmrPeriodItem2.atTime, hmrPeriodItem2.expirationDate)
                Unit
            }
            21 -> {
                val hmrPeriod2 = p1 as HmrPeriodItem
                val instrumentViewModel = (this.receiver as UpcomingHmrPeriodsFragment)
                // Mirrors variant 19 for the upcoming-periods fragment; only the lambda and the
                // last NotifyToggleCoroutine argument differ, 2 instead of 1.
                if (!hmrPeriod2.notifyOnStart && !instrumentViewModel.notificationScheduler.canScheduleExact()) {
                    val context: Context = instrumentViewModel.requireContext()
                    android.support.v4.media.session.a_2.V(
                        context,
                        UpcomingHmrPeriodsFragmentLambda(instrumentViewModel, 2),
                    )
                    return Unit
                }
                // Uses the fragment's periods view model rather than the instrument alerts one,
                // both as the launch scope and as the coroutine's target.
                val periodsViewModel2 = instrumentViewModel.getPeriodsViewModel()
                val atTime2 = hmrPeriod2.atTime
                val expirationDate2 = hmrPeriod2.expirationDate
                val isEnabled2 = hmrPeriod2.notifyOnStart
                Launcher.launch(
                    periodsViewModel2.viewModelScope,
                    periodsViewModel2.coroutineScope,
                    null,
                    NotifyToggleCoroutine(isEnabled2, periodsViewModel2, atTime2, expirationDate2, null, 2),
                    2,
                )
                Unit
            }
            // Same shape as variants 15 and 16 but reads "MAKE_TRADE_COUNTER_KEY"; a missing store
            // gives 0.
            22, 23 -> {
                (this.receiver as PriceAlertsStorage).preferences()?.let { it ->
                    (it as PreferencesStore).getInt("MAKE_TRADE_COUNTER_KEY", 0)
                } ?: 0
            }
            // Reads the long under "MAKE_TRADE_COUNTER_KEY_KEY"; values of 0 or less, or a missing
            // store, give null.
            24 -> {
                (this.receiver as PriceAlertsStorage).preferences()?.let { it ->
                    (it as PreferencesStore).getLong("MAKE_TRADE_COUNTER_KEY_KEY", 0L)
                }?.let { it2 ->
                    it2.takeIf { it ->
                        it > 0L
                    }
                }?.let { it -> Date(it) }
            }
            25 -> {
                val account = p1 as AccountModel
                // Checks left to right and stops at the first false one. For example, an active,
                // tradable account with no orders whose deposit and id are in neither excluded set
                // gives true, while the same account with hasOrders set gives false.
                account.canTrade && account.status == AccountStatus.Active && !account.hasOrders &&
                    !AccountListFilter.excludedDeposits.contains(account.deposit) &&
                    !AccountListFilter.excludedAccountIds.contains(account.accountId)
            }
            26 -> {
                // The throwable is handed to the bound failure handler and nothing is returned to
                // the caller but Unit.
                val exception3 = p1 as Throwable
                (this.receiver as FailureHandler).handle(exception3)
                Unit
            }
            27 -> {
                val changedOrderType = (p1 as Order.Type)
                val properties = (this.receiver as CalculatorViewModel)
                // The new order type is published to the calculator's order type state as soon as
                // it changes.
                properties.orderTypeState.publish(changedOrderType)
                Unit
            }
            28 -> {
                // Accepts any Number, so an Int 5 is stored as 5.0.
                val volume = (p1 as Number).toDouble()
                (this.receiver as CalculatorViewModel).volumeState.updateState(null, volume)
                Unit
            }
            else -> {
                // Variant 29 and any unlisted variant, negative ones included, end up here and
                // need a Double argument.
                val result = (p1 as Double)
                (this.receiver as CalculatorViewModel).resultListState.publish(result)
                Unit
            }
        }
    }

    companion object {
        // Only variants 9 and 18..21 describe their real target; the others report the l6_2 reference.
        private fun ownerOf(variant: Int): Class<*> = when (variant) {
            9 -> q7_2::class.java
            18, 19 -> HmrPeriodsFragment::class.java
            20, 21 -> UpcomingHmrPeriodsFragment::class.java
            else -> l6_2::class.java
        }

        /**
         * Variant 9 keeps the default name, so it and every unlisted variant report isRetriable.
         */
        private fun nameOf(variant: Int): String = when (variant) {
            18, 20 -> "onItemClick"
            19, 21 -> "onNotifyClick"
            else -> "isRetriable"
        }

        /**
         * JVM descriptors: variants 18 to 21 take an HmrPeriodItem and return void, and the
         * default takes an Exception and returns a boolean.
         */
        private fun signatureOf(variant: Int): String = when (variant) {
            18, 20 -> "onItemClick(Lcom/miralio/features/terminal/impl/presentation/instrument/hmr/models/HmrPeriodItem;)V"
            19, 21 -> "onNotifyClick(Lcom/miralio/features/terminal/impl/presentation/instrument/hmr/models/HmrPeriodItem;)V"
            else -> "isRetriable(Ljava/lang/Exception;)Z"
        }
    }
}
