/*
 * Drives the settings screen shown before a trading account is created, and keeps the screen's
 * state in one MutableStateFlow. The constructor first writes the execution mode and the real/demo
 * flag into the shared accountContext. It then reads that context, the current profile and the
 * experiment settings to build the toolbar, mode switch, descriptions, alerts and settings rows.
 * onAction sends taps to the router, the password helpers or createAccountUseCase. buildItems both
 * renders rows and writes the execution mode back into accountContext, so each refreshItems call
 * can change the context and fire analytics events. validateLeverage puts leverageCheck into its
 * in-progress state and takes it back to done around a remote check.
 */
package app.account4

import accountcreation.AccountContext
import accountcreation.SetPasswordContext
import accounts.AccountRepository
import alerts.AlertFactory
import com.miralio.commons.analytics.api.AppAnalytics
import analyticsevents.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import changepassword.ChangePasswordButtonController
import com.miralio.android.pa.R
import com.google.gson.reflect.TypeToken
import common.platformName
import common.resultKey
import coroutines.contextOf
import createaccount.CreateAccountUseCase
import createaccountanalytics.CreateAccountAnalytics
import dispatchers.AppDispatchers
import dispatchersimpl.DefaultAppDispatchers
import disposables.disposeOnClear
import entry.EntryOptions
import entry.PresetTradingMode
import entry.RestrictedTradingMode
import entry.SelectableTradingMode
import app.flow11.ExperimentManager
import exot.ExotAccountSettings
import icons.Icon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import labels.AccountTypeLabel
import labels.AccountTypeRow
import labels.DemoLabel
import labels.LabelGroup
import labels.RealLabel
import com.miralio.evririx.impl.domain.repositories.LeverageRepository
import navicons.closeNavigation
import navigation.AppRouter
import com.miralio.navigation.api.Router
import notifications.Notification
import security.password.PasswordGenerator
import app.common.events.ProfileManager
import profilemodel.Currency
import profiles.currentProfile
import rows.CurrencyRow
import rows.ExecutionModeRow
import rows.LeverageRow
import rows.Mt4ExecutionNote
import rows.NicknameRow
import rows.PlatformRow
import rows.SettingsRow
import settings.AccountSettingsState
import settings.CentAccountDescription
import settings.CloseClicked
import settings.CreateAccountClicked
import settings.CurrencyClicked
import settings.DemoOnlyAlert
import settings.ExecutionModeClicked
import settings.ExecutionModeInfoClicked
import settings.GeneratePasswordClicked
import settings.LeverageCheckDone
import settings.LeverageCheckIdle
import settings.LeverageCheckInProgress
import settings.LeverageClicked
import settings.ModeSwitch
import settings.ModeSwitchDescription
import settings.Mt4ExecutionModeInfoClicked
import settings.NicknameClicked
import settings.PasswordClicked
import settings.PlatformClicked
import settings.RealOnlyAlert
import settings.RestrictionAcceptedAlert
import settings.RestrictionAlert
import text.textOf
import text.textRes
import toolbar.toolbar
import trading.AccountMode
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountExecutionMode
import account4.Leverage
import com.miralio.android.pa.domain.model.Platform
import app.ui4.Empty
import app.ui4.NoOp
import app.ui4.UiAction
import app.ui4.UiElement
import kotlin.coroutines.CoroutineContext

/**
 * Most collaborators are public vals. dispatchers is only a constructor parameter, because the
 * init block alone uses it, to derive workContext.
 */
class AccountSettingsViewModel(
    val router: Router,
    val accountContext: AccountContext,
    val changePasswordButtonController: ChangePasswordButtonController,
    val profileManager: ProfileManager,
    val setPasswordContext: SetPasswordContext,
    val passwordGenerator: PasswordGenerator,
    val createAccountUseCase: CreateAccountUseCase,
    val createAccountAnalytics: CreateAccountAnalytics,
    val errorNotificationFactory: AlertFactory,
    val alertNotification: Notification,
    val appAnalytics: AppAnalytics,
    val accountRepository: AccountRepository,
    val entryOptions: EntryOptions,
    dispatchers: AppDispatchers,
    val leverageRepository: LeverageRepository,
    val experimentManager: ExperimentManager,
    val notification: Notification,
    val createNewAccountAlertFactory: AlertFactory,
) : BaseViewModel() {

    /**
     * Exception handling plus the background dispatcher, used by most launches in onAction so that
     * router and password work runs off the main thread.
     */
    val workContext: CoroutineContext

    /**
     * Single source of screen state. It is assigned last in init, so the helpers init calls
     * (exotSettings, isRealAccountLimitReached, buildItems, modeSwitch) must not read it.
     */
    val state: MutableStateFlow<AccountSettingsState>

    init {
        val executionInfo = accountContext.executionInfo
        // A forced-market flag from the server overrides the default mode. buildItems may still
        // replace this choice later for Pro accounts.
        if (executionInfo != null && executionInfo.forcedMarket) {
            accountContext.setExecutionMode(AccountExecutionMode.FORCED_MARKET)
        } else {
            accountContext.setExecutionMode(AccountExecutionMode.CREATE_ACCOUNT_DEFAULT)
        }

        // Real/demo precedence: StandardCent is always real, then EXOT demo-only or real-only
        // settings, then real unless the real-account limit is reached.
        if (accountContext.selectedAccountType()?.type == AccountType.StandardCent) {
            accountContext.isReal = true
        } else {
            val settings = exotSettings()
            if (settings != null && settings.isDemoOnly()) {
                accountContext.isReal = false
            } else if (settings != null && settings.isRealOnly()) {
                accountContext.isReal = true
            } else {
                // Example: a Jordan resident with 3 real accounts and a limit of 3 gets isReal =
                // false here.
                accountContext.isReal = !isRealAccountLimitReached()
            }
        }

        // The cast requires dispatchers to be a DefaultAppDispatchers; any other implementation
        // makes construction fail with ClassCastException.
        workContext = contextOf(exceptionHandler, exceptionHandler).plus((dispatchers as DefaultAppDispatchers).background())

        val toolbarState = toolbar(
            textRes(R.string.account_creation_settings_title),
            closeNavigation(CloseClicked),
        )

        val typeDescription: UiElement = when (accountContext.selectedAccountType()?.type) {
            AccountType.StandardCent -> CentAccountDescription
            else -> Empty
        }

        // The switch starts at index 0, the first option, which modeSwitch labels as real.
        val modeSwitch = modeSwitch(0)

        val tradingMode = entryOptions.tradingMode
        val accountType = accountContext.selectedAccountType()?.type
        val limitReached = isRealAccountLimitReached()
        val settings = exotSettings()
        // Uses the same conditions as modeSwitch, so the description appears only when the switch
        // itself is shown.
        val modeDescription: UiElement =
            if (!limitReached && (settings == null || settings.isModeSwitchAllowed())) {
                when (tradingMode) {
                    is PresetTradingMode, is RestrictedTradingMode -> Empty
                    is SelectableTradingMode -> if (accountType == AccountType.StandardCent) Empty else ModeSwitchDescription
                }
            } else {
                Empty
            }

        val items = buildItems()

        // EXOT accounts start with the check already done. Other platforms start idle until
        // validateLeverage runs startLeverageCheck.
        val leverageCheck = if (accountContext.platform == Platform.EXOT) LeverageCheckDone else LeverageCheckIdle

        // The restriction alert appears only when the real-account limit is reached.
        // accountContext.restrictionAccepted picks the accepted variant, and a null value counts
        // as not accepted.
        val restrictionAlert: UiElement = if (isRealAccountLimitReached()) {
            if (accountContext.restrictionAccepted == true) RestrictionAcceptedAlert else RestrictionAlert
        } else {
            Empty
        }

        var experimentAlert: UiElement = Empty
        // runBlocking suspends nothing here: it blocks the constructing thread until the
        // experiment lookup returns.
        if (runBlocking { experimentManager.exotAlertsExperiment() }.isEnabled()) {
            val alertSettings = exotSettings()
            if (alertSettings != null) {
                // An alert is shown only when exactly one of real and demo is available. With both
                // or neither available, experimentAlert stays Empty.
                if (alertSettings.realAvailable() && !alertSettings.demoAvailable()) {
                    experimentAlert = RealOnlyAlert
                } else if (alertSettings.demoAvailable() && !alertSettings.realAvailable()) {
                    experimentAlert = DemoOnlyAlert
                }
            }
        }

        // The argument order must match the AccountSettingsState constructor.
        state = MutableStateFlow(
            AccountSettingsState(
                toolbarState,
                modeSwitch,
                modeDescription,
                experimentAlert,
                typeDescription,
                restrictionAlert,
                items,
                leverageCheck,
            )
        )
    }

    /** Resets the leverage to the profile defaults when the chosen one is not available for the account. */
    suspend fun validateLeverage() {
        // Returns without changes if the type, leverage, profile or isReal flag is missing, or if
        // the account is demo.
        val context = accountContext
        val accountType = context.selectedAccountType() ?: return
        val leverageValue = context.leverage ?: return
        val profile = currentProfile(profileManager) ?: return
        val isReal = context.isReal ?: return
        if (!isReal) return
        val leverage = Leverage(leverageValue)
        // Only unlimited leverage needs the remote check. The check runs with real mode regardless
        // of other context fields.
        if (leverage.isUnlimited()) {
            startLeverageCheck()
            // If the repository throws, the check state is set back to done before rethrowing, so
            // the screen is not left in the in-progress state.
            val allowed = try {
                leverageRepository.isUnlimitedAllowed(AccountMode.REAL)
            } catch (e: Throwable) {
                finishLeverageCheck()
                throw e
            }
            // A rejected unlimited leverage falls back to the profile defaults and skips the list
            // check below.
            if (!allowed) {
                context.applyProfileDefaults(profile)
                finishLeverageCheck()
                return
            }
            finishLeverageCheck()
        }
        // An allowed unlimited value also reaches this check. Example: leverage 1000 with type
        // leverages [100, 500] resets the context to the profile defaults.
        if (!accountType.leverages.contains(leverage.value)) {
            context.applyProfileDefaults(profile)
        }
    }

    /**
     * Rebuilds only the rows, which may also reset the execution mode and track analytics again,
     * since buildItems does both.
     */
    fun refreshItems() {
        state.update { it.copy(items = buildItems()) }
    }

    fun finishLeverageCheck() {
        state.update { it.copy(leverageCheck = LeverageCheckDone) }
    }

    /**
     * True only when the real-account count is known, the profile exists, residence.isJordan()
     * holds and the count is at least realAccountsLimit. Example: count 2 with limit 3 returns
     * false, and a null count always returns false.
     */
    fun isRealAccountLimitReached(): Boolean {
        val context = accountContext
        val count = context.realAccountsCount
        if (count != null) {
            val profile = currentProfile(profileManager)
            if (profile != null) {
                val residence = profile.residence
                if (residence.isJordan() && count >= context.realAccountsLimit) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Actions not listed here leave state unchanged. Each branch that needs a selected account
     * type returns silently when none is set.
     */
    fun onAction(action: UiAction) {
        val context = accountContext
        when (action) {
            is CurrencyClicked -> {
                val accountType = context.selectedAccountType() ?: return
                val currency = context.currency ?: return
                // Unlike the other router calls, this launch has no workContext, so it runs on
                // viewModelScope's main dispatcher without the shared exception handler.
                viewModelScope.launch {
                    router.selectCurrency(currency, accountType)
                }
            }
            is LeverageClicked -> {
                val accountType = context.selectedAccountType() ?: return
                viewModelScope.launch(workContext) {
                    router.selectLeverage(accountType)
                }
            }
            is CloseClicked -> {
                // Undoes this screen's edits to the shared context: profile defaults, the initial
                // account type, no password and an unknown platform. Exit happens even if no
                // profile is found.
                val profile = currentProfile(profileManager)
                if (profile != null) {
                    context.applyProfileDefaults(profile)
                    val initialType = context.initialAccountType
                    if (initialType != null) {
                        context.setSelection(context.selectionOf(initialType))
                    }
                    context.setPassword(null)
                    context.setPlatform(Platform.Unknown)
                }
                (router as AppRouter).navigator().exit()
            }
            is PasswordClicked -> {
                viewModelScope.launch(workContext) {
                    changePasswordButtonController.onClick()
                }
            }
            is GeneratePasswordClicked -> {
                viewModelScope.launch(workContext) {
                    setPasswordContext.setPassword(passwordGenerator.generate())
                }
            }
            is PlatformClicked -> {
                val platform = context.platform
                val platforms = context.availablePlatforms
                val accountType = context.selectedAccountType() ?: return
                viewModelScope.launch(workContext) {
                    router.selectPlatform(platforms, accountType, platform)
                }
            }
            is NicknameClicked -> {
                viewModelScope.launch(workContext) {
                    router.editNickname()
                }
            }
            is CreateAccountClicked -> {
                // Uses the exception handler but not the background dispatcher, so create starts
                // on viewModelScope's main dispatcher.
                viewModelScope.launch(contextOf(exceptionHandler, exceptionHandler)) {
                    createAccountUseCase.create(accountContext)
                }
            }
            is Mt4ExecutionModeInfoClicked -> {
                val appRouter = router as AppRouter
                // Opens the screen under this result key. The lambda passed calls exit on the
                // navigator.
                appRouter.navigator().openForResult(resultKey("CREATE_NEW_ACCOUNT_MT4_EXECUTION_MODE")) {
                    appRouter.navigator().exit()
                }
            }
            is ExecutionModeInfoClicked -> {
                val appRouter = router as AppRouter
                appRouter.navigator().openForResult(resultKey("CREATE_NEW_ACCOUNT_INFO_EXECUTION_MODE")) {
                    appRouter.navigator().exit()
                }
            }
            is ExecutionModeClicked -> {
                viewModelScope.launch(workContext) {
                    router.selectExecutionMode()
                }
            }
        }
    }

    fun startLeverageCheck() {
        state.update { it.copy(leverageCheck = LeverageCheckInProgress) }
    }

    /**
     * Returns null for every platform other than EXOT, and for EXOT when the experiment carries no
     * payload.
     */
    fun exotSettings(): ExotAccountSettings? {
        if (accountContext.platform != Platform.EXOT) {
            return null
        }
        // Every call repeats the blocking experiment lookup, and init can call this several times
        // in one construction.
        val experiment = runBlocking { experimentManager.exotSettingsExperiment() }
        var settings: Any? = null
        if (experiment.payload != null) {
            // The Gson TypeToken supplies the full generic Type that parse needs to build an
            // ExotAccountSettings.
            val type = object : TypeToken<ExotAccountSettings>() {}.type
            settings = experiment.parse(type)
        }
        // The cast relies on parse returning an ExotAccountSettings or null.
        return settings as ExotAccountSettings?
    }

    /**
     * Row order is fixed: account type, currency, an optional execution mode row plus MT4 note,
     * leverage, an optional platform row and nickname.
     */
    fun buildItems(): List<SettingsRow> {
        val context = accountContext
        var currency = context.currency
        // A missing currency becomes "", so the currency row shows empty text and the
        // market-currency lookup below searches for "".
        if (currency == null) {
            currency = ""
        }
        val currencyValue = Currency(currency, "")
        // A missing leverage becomes 0, which is displayed as "1:0" unless Leverage treats it as
        // unlimited.
        val leverageValue = context.leverage ?: 0L
        val leverage = Leverage(leverageValue)
        val nickname = context.nickname
        return buildList {
            val selectedType = context.selectedAccountType()
            val isReal = context.isReal
            // The platform appears as a label only when platformSelectable is explicitly false. A
            // null value yields neither this label nor the platform row further down.
            val descriptionPlatform = if (context.platformSelectable == false) context.platform else null
            val accountType = selectedType?.type ?: AccountType.Undefined
            val real = isReal == true
            val typeLabel = AccountTypeLabel(accountType)
            val labels = buildList {
                // A null isReal is treated as demo, so both labels use DemoLabel.
                add(if (real) RealLabel(typeLabel) else DemoLabel(typeLabel))
                if (descriptionPlatform != null) {
                    val platformText = platformName(descriptionPlatform)
                    add(if (real) RealLabel(platformText) else DemoLabel(platformText))
                }
            }
            // The type row has no action and no icon.
            add(SettingsRow(AccountTypeRow(LabelGroup(labels)), NoOp, Empty))

            add(
                SettingsRow(
                    CurrencyRow(textOf(currency)),
                    CurrencyClicked,
                    Icon(R.drawable.uikit_icon_chevron_right),
                )
            )

            val proType = context.selectedAccountType()
            if (proType != null) {
                val executionInfo = context.executionInfo
                // Only Pro accounts with execution info get an execution row. Branch priority is
                // unsupported currency, then forced market, then MT4, then the user's own choice.
                if (executionInfo != null && proType.type == AccountType.Pro) {
                    val forcedMarket = executionInfo.forcedMarket
                    val supportsMarket = executionInfo.marketCurrencies.contains(currency)
                    // Example: currency "EUR" missing from marketCurrencies shows the instant-only
                    // warning and clears the stored execution mode, even when forcedMarket is set.
                    val executionRow = if (!supportsMarket) {
                        appAnalytics.track(AnalyticsEvent("execution_type_currency_warning_shown"))
                        context.setExecutionMode(null)
                        val title = textRes(R.string.account_execution_mode_instant)
                        val warning = textRes(R.string.name_execution_type_only_instant_for_currency)
                        SettingsRow(
                            ExecutionModeRow(warning, title),
                            ExecutionModeInfoClicked,
                            Icon(R.drawable.uikit_icon_info_circle),
                        )
                    } else if (forcedMarket) {
                        // This branch overwrites the FORCED_MARKET value that init stored with
                        // MARKET.
                        appAnalytics.track(AnalyticsEvent("execution_type_forced_market_warning_shown"))
                        context.setExecutionMode(AccountExecutionMode.MARKET)
                        val title = textRes(R.string.account_execution_mode_market)
                        val warning = textRes(R.string.name_execution_type_only_market_for_abuser)
                        SettingsRow(
                            ExecutionModeRow(warning, title),
                            ExecutionModeInfoClicked,
                            Icon(R.drawable.uikit_icon_info_circle),
                        )
                    } else if (context.platform == Platform.MT4) {
                        // MT4 is pinned to instant. Its info action differs from the other warning
                        // rows.
                        context.setExecutionMode(AccountExecutionMode.INSTANT)
                        val title = textRes(R.string.account_execution_mode_instant)
                        SettingsRow(
                            ExecutionModeRow(null, title),
                            Mt4ExecutionModeInfoClicked,
                            Icon(R.drawable.uikit_icon_info_circle),
                        )
                    } else {
                        // With no stored mode, UNKNOWN is used for the label.
                        val selectedMode = context.executionMode
                        val mode = if (selectedMode != null) {
                            android.support.v4.media.session.a_2.L(selectedMode)
                        } else {
                            AccountExecutionMode.UNKNOWN
                        }
                        // Labels follow the declaration order of AccountExecutionMode, so reordering its
                        // constants changes the text shown.
                        val modeText = when (mode.ordinal) {
                            // This branch shows an empty label rather than a mode name.
                            0 -> textOf("")
                            1 -> textRes(R.string.account_execution_mode_instant)
                            2 -> textRes(R.string.account_execution_mode_market)
                            3 -> textRes(R.string.account_execution_mode_market)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        SettingsRow(
                            ExecutionModeRow(null, modeText),
                            ExecutionModeClicked,
                            Icon(R.drawable.uikit_icon_chevron_right),
                        )
                    }
                    add(executionRow)
                    // The MT4 note follows the execution row in every branch, including the
                    // warning branches, whenever the platform is MT4.
                    if (context.platform == Platform.MT4) {
                        add(SettingsRow(Mt4ExecutionNote, NoOp, Empty))
                    }
                }
            }

            // Example: a leverage of 500 that is not unlimited displays as "1:500".
            val leverageText = if (leverage.isUnlimited()) {
                textRes(R.string.account_type_leverage_unlimited)
            } else {
                textOf("1:$leverageValue")
            }
            add(
                SettingsRow(
                    LeverageRow(leverageText),
                    LeverageClicked,
                    Icon(R.drawable.uikit_icon_chevron_right),
                )
            )

            // The platform row needs platformSelectable to be exactly true. False or null hides
            // it.
            if (context.platformSelectable == true) {
                add(
                    SettingsRow(
                        PlatformRow(platformName(context.platform)),
                        PlatformClicked,
                        Icon(R.drawable.uikit_icon_chevron_right),
                    )
                )
            }

            add(
                SettingsRow(
                    NicknameRow(textOf(nickname ?: "")),
                    NicknameClicked,
                    Icon(R.drawable.uikit_icon_chevron_right),
                )
            )
        }
    }

    /**
     * selectedIndex is passed through unchanged. Every other outcome, including the limit-reached
     * and EXOT no-switch cases, yields Empty.
     */
    fun modeSwitch(selectedIndex: Int): UiElement {
        val tradingMode = entryOptions.tradingMode
        val accountType = accountContext.selectedAccountType()?.type
        val limitReached = isRealAccountLimitReached()
        val settings = exotSettings()
        if (limitReached) {
            return Empty
        }
        if (settings != null && !settings.isModeSwitchAllowed()) {
            return Empty
        }
        // Only SelectableTradingMode on a non-StandardCent type produces a real switch with the
        // real and demo labels.
        return when (tradingMode) {
            is PresetTradingMode -> Empty
            is RestrictedTradingMode -> Empty
            is SelectableTradingMode -> if (accountType == AccountType.StandardCent) {
                Empty
            } else {
                ModeSwitch(
                    textRes(R.string.label_account_real),
                    textRes(R.string.label_account_demo),
                    selectedIndex,
                )
            }
        }
    }

    fun load() {
        // Builds a chain of stages around callbacks a_2(this, n) with indices 5, 6, 1, 2, 3 and 4.
        // Success and error go to separate consumers, and the subscribe consumer gets the parent.
        val callable = eb.b_2(4, this)
        val source = iy1.d0_2(3, callable)
        val firstCallback = a_2(this, 5)
        val firstConsumer = q6.t0_2(10, firstCallback)
        val firstStage = jy1.h_2(source, firstConsumer, 0)
        val secondCallback = a_2(this, 6)
        val secondConsumer = q6.t0_2(11, secondCallback)
        val secondStage = jy1.f_2(firstStage, secondConsumer, 0)
        val mapper = oh.d_2(1, this)
        val thirdStage = jy1.e_2(secondStage, mapper, 0)
        val thirdCallback = a_2(this, 1)
        val thirdConsumer = q6.t0_2(6, thirdCallback)
        val chain: vx1.n_2 = jy1.f_2(thirdStage, thirdConsumer, 1)
        val subscribeCallback = a_2(this, 2)
        val subscribeConsumer = q6.t0_2(7, subscribeCallback)
        val successCallback = a_2(this, 3)
        val successConsumer = q6.t0_2(8, successCallback)
        val errorCallback = a_2(this, 4)
        val errorConsumer = q6.t0_2(9, errorCallback)
        val observer = dy1.e_2(successConsumer, errorConsumer, by1.d_2.c)
        // Subscription happens inside this try, so a failure while attaching the observer surfaces
        // immediately from load.
        try {
            val parent = dy1.d_2(7, observer, subscribeConsumer)
            observer.b(parent)
            chain.f(parent)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            rz1.f2_2.X(e)
            du1.b_2.T(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
        // The observer is passed to disposeOnClear under the key "DEFAULT" only after a successful
        // subscribe. A thrown exception skips this line.
        disposeOnClear(observer, this, "DEFAULT")
    }
}
