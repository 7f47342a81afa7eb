/*
 * Backs an account settings screen by keeping one state flow per displayed row and filling them
 * from a repository stream of account updates. Each emitted model replaces accountModel, and the
 * row states are then rewritten from it in a fixed order. After those rows, account type details
 * are fetched to derive commission and minimum spread, and execution mode is set last. Social
 * trading visibility is checked once at creation against a feature toggle. Click handlers read
 * whatever accountModel holds at that moment and pass it to the router or the clipboard.
 */
package com.miralio.account.details.presentation.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.miralio.account.details.domain.repositories.AccountDetailsRepository
import com.miralio.account.details.presentation.settings.models.states.AccountCommissionState
import com.miralio.account.details.presentation.settings.models.states.AccountExecutionModeState
import com.miralio.account.details.presentation.settings.models.states.AccountLoginState
import com.miralio.account.details.presentation.settings.models.states.AccountMaximumLeverageState
import com.miralio.account.details.presentation.settings.models.states.AccountMinimumSpreadState
import com.miralio.account.details.presentation.settings.models.states.AccountNameState
import com.miralio.account.details.presentation.settings.models.states.AccountNumberState
import com.miralio.account.details.presentation.settings.models.states.AccountServerNameState
import com.miralio.account.details.presentation.settings.models.states.AccountTradingPlatformState
import com.miralio.account.details.presentation.settings.models.states.AccountTypeHeaderState
import com.miralio.account.details.presentation.settings.models.states.AccountTypeState
import com.miralio.account.details.presentation.settings.models.states.SocialTradingSettingsState
import com.miralio.account.details.presentation.settings.viewmodel.factories.clipboard.copy.ClipboardMessageFactory
import com.miralio.account.details.presentation.utils.analytics.AccountDetailsAnalytics
import com.miralio.account.details.presentation.utils.component.ComponentInfoProvider
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsRouter
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.api.model.AccountTypeDetails
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.unlimitedLeverageValue
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.clipboard.api.Clipboard
import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.toLeverageFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toSpreadFormat
import com.miralio.features.account.details.impl.R
import com.miralio.features.account.executionmode.api.domain.usecases.GetAccountSettingsExecutionModeRestrictionsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * initAccountModel seeds both the repository subscription and the one-time social trading check,
 * until the first emission replaces it.
 */
class AccountDetailsSettingsViewModel @Inject constructor(
    @SettingsAccountModel
    initAccountModel: AccountModel,
    private val accountRepository: AccountDetailsRepository,
    private val router: AccountDetailsRouter,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val clipboard: Clipboard,
    private val clipboardMessageFactoryFake: ClipboardMessageFactory,
    private val currentAndroidVersion: CurrentAndroidVersion,
    private val alertNotification: AlertNotification,
    private val experimentManager: ExperimentManager,
    private val accountDetailsAnalytics: AccountDetailsAnalytics,
    private val componentInfoProvider: ComponentInfoProvider,
    private val getAccountSettingsExecutionModeRestrictionsUseCase: GetAccountSettingsExecutionModeRestrictionsUseCase,
) : ViewModel() {
    /**
     * Most rows start Idle, but commission and minimum spread start Loading because they wait for
     * a second repository call, and social trading and execution mode start Hidden until a check
     * shows them.
     */
    val accountTypeFlow: MutableStateFlow<AccountTypeState> = MutableStateFlow(AccountTypeState.Idle)
    val accountNumberFlow: MutableStateFlow<AccountNumberState> = MutableStateFlow(AccountNumberState.Idle)
    val accountNameFlow: MutableStateFlow<AccountNameState> = MutableStateFlow(AccountNameState.Idle)
    val accountTypeHeaderFlow: MutableStateFlow<AccountTypeHeaderState> = MutableStateFlow(AccountTypeHeaderState.Idle)
    val accountCommissionFlow: MutableStateFlow<AccountCommissionState> = MutableStateFlow(AccountCommissionState.Loading)
    val accountMinimumSpreadFlow: MutableStateFlow<AccountMinimumSpreadState> = MutableStateFlow(AccountMinimumSpreadState.Loading)
    val accountMaximumLeverageFlow: MutableStateFlow<AccountMaximumLeverageState> = MutableStateFlow(AccountMaximumLeverageState.Idle)
    val platformFlow: MutableStateFlow<AccountTradingPlatformState> = MutableStateFlow(AccountTradingPlatformState.Idle)
    val accountLoginFlow: MutableStateFlow<AccountLoginState> = MutableStateFlow(AccountLoginState.Idle)
    val accountServerNameFlow: MutableStateFlow<AccountServerNameState> = MutableStateFlow(AccountServerNameState.Idle)
    val socialTradingSettingsFlow: MutableStateFlow<SocialTradingSettingsState> = MutableStateFlow(SocialTradingSettingsState.Hidden)
    val executionModeFlow: MutableStateFlow<AccountExecutionModeState> = MutableStateFlow(AccountExecutionModeState.Hidden)

    /**
     * Written from the io collector on every emission and read by the click handlers, so a click
     * uses the latest model received.
     */
    private var accountModel: AccountModel = initAccountModel
    /**
     * Stays empty until getAccountDetails succeeds, and is kept as it was when a later load fails.
     */
    private var accountTypeDetails: AccountTypeDetails = AccountTypeDetails.createEmpty()

    private val logger = Logger.get(this)
    /**
     * Used only by showSocialTradingIfEnabled; loadData runs on plain io and relies on its own
     * catch instead of this handler.
     */
    private val coroutineContext = coroutineDispatchers.io + logger.createExceptionHandler()

    /**
     * Both calls launch coroutines, so the constructor returns at once and neither waits for the
     * other.
     */
    init {
        loadData()
        showSocialTradingIfEnabled()
    }

    /**
     * The upper commission value takes priority over the lower one, for example to=0.0 and
     * from=3.5 gives the "from" label with 3.5 in USD, while both at exactly 0.0 gives
     * NoCommission.
     */
    private fun createAccountCommissionState(): AccountCommissionState {
        val account = this.accountTypeDetails
        return when {
            account.commissionPerLotTo != 0.0 -> {
                AccountCommissionState.Shown(
                    resId = R.string.account_details_view_label_commission_up,
                    amount = account.commissionPerLotTo.toMoneyFormatWithCurrency(COMMISSION_CURRENCY)
                )
            }
            account.commissionPerLotFrom != 0.0 -> {
                AccountCommissionState.Shown(
                    resId = R.string.account_details_view_label_commission_from,
                    amount = account.commissionPerLotFrom.toMoneyFormatWithCurrency(COMMISSION_CURRENCY)
                )
            }
            else -> {
                AccountCommissionState.NoCommission(
                    resId = R.string.account_details_view_label_no_commission
                )
            }
        }
    }

    /**
     * A new alert model is built for each copy action.
     */
    private fun getCopiedToClipboardMessage(): AlertNotificationModel = clipboardMessageFactoryFake.create()

    /**
     * Exceptions are not handled here and reach tryToLoadAndUpdateAccountDetails.
     */
    private suspend fun loadAccountDetails() {
        accountTypeDetails = accountRepository.getAccountDetails(accountModel)
    }

    /**
     * collectLatest cancels a block still running when a newer model arrives, at its next
     * suspension point, which is inside the details load; catch only handles upstream errors, and
     * the collection then ends.
     */
    private fun loadData() = viewModelScope.launch(coroutineDispatchers.io) {
        accountRepository.listenTo(accountModel)
            .catch { logger.error(it) }
            .collectLatest {
                // Must come first because every update below reads this field rather than the
                // emitted value.
                accountModel = it
                updateAccountType()
                updateAccountNumber()
                updateAccountName()
                updateAccountTypeHeader()
                updateLeverage()
                updatePlatform()
                updateLogin()
                openServerName()
                // Placed after the synchronous rows so they show without waiting on the network;
                // execution mode follows and so waits for this load to finish or fail.
                tryToLoadAndUpdateAccountDetails()
                updateExecutionMode()
            }
    }

    /**
     * Sets the server row from the current model's server name.
     */
    private fun openServerName() {
        accountServerNameFlow.value = AccountServerNameState.Shown(accountModel.server.name)
    }

    private fun showClipboardAlertForAndroid12AndLess() {
        // The alert appears only on Android 12 and lower; on newer versions this method shows
        // nothing after a copy.
        if (currentAndroidVersion.isOrLowerThan(AndroidVersion.V12)) {
            alertNotification.showAlert(getCopiedToClipboardMessage())
        }
    }

    private fun showSocialTradingIfEnabled() {
        viewModelScope.launch(coroutineContext) {
            // Reads accountModel when this coroutine runs, and only ever sets Shown, so later
            // updates never hide the row again.
            if (experimentManager.isFeatureEnabled(FeatureToggle.SOCIAL_TRADING_ACCOUNT_SETTINGS) && accountModel.isSocialTrading()) {
                socialTradingSettingsFlow.value = SocialTradingSettingsState.Shown
            }
        }
    }

    /**
     * A failure leaves commission and spread at their previous states, still Loading if no load
     * has succeeded; if the commission step throws, the spread is not updated.
     */
    private suspend fun tryToLoadAndUpdateAccountDetails() {
        try {
            loadAccountDetails()
            updateCommissionMessage()
            updateMinimumSpread()
        } catch (e: Throwable) {
            logger.error(e)
        }
    }

    private fun updateAccountName() {
        val accountName = accountModel.name
        // Both null and "" give Empty, while a name of only spaces is shown as it is.
        accountNameFlow.value = if (accountName == null || accountName.isEmpty()) {
            AccountNameState.Empty
        } else {
            AccountNameState.Shown(accountName)
        }
    }

    private fun updateAccountNumber() {
        // A number of 12345 is shown as "#12345", while the login row shows the raw number.
        accountNumberFlow.value = AccountNumberState.Shown("#${accountModel.number}")
    }

    private fun updateAccountType() {
        accountTypeFlow.value = AccountTypeState.Shown(accountModel)
    }

    private fun updateAccountTypeHeader() {
        accountTypeHeaderFlow.value = AccountTypeHeaderState.Shown(accountModel.type)
    }

    private fun updateCommissionMessage() {
        accountCommissionFlow.value = createAccountCommissionState()
    }

    private fun updateExecutionMode() {
        // The use case decides visibility and modifiability, and the MT4 alert flag depends only
        // on the platform.
        val type = getAccountSettingsExecutionModeRestrictionsUseCase(accountModel)
        executionModeFlow.value = if (type.isVisible) {
            AccountExecutionModeState.Value(
                executionMode = accountModel.executionMode,
                isModifiable = type.isModifiable,
                isMT4AlertVisible = accountModel.platform == Platform.MT4
            )
        } else {
            AccountExecutionModeState.Hidden
        }
    }

    private fun updateLeverage() {
        // Each platform has its own threshold for unlimited leverage.
        val unlimitedLeverage = accountModel.platform.unlimitedLeverageValue

        val requestedLeverage = accountModel.requestedLeverage.value

        // A request equal to or above the threshold shows Unlimited, and any lower value is
        // formatted with toLeverageFormat.
        accountMaximumLeverageFlow.value = if (requestedLeverage >= unlimitedLeverage) {
            AccountMaximumLeverageState.Unlimited
        } else {
            AccountMaximumLeverageState.Value(requestedLeverage.toLeverageFormat())
        }
    }

    private fun updateLogin() {
        accountLoginFlow.value = AccountLoginState.Shown(accountModel.number)
    }

    private fun updateMinimumSpread() {
        // Reached only after a successful details load, so it never formats the empty initial
        // details.
        accountMinimumSpreadFlow.value = AccountMinimumSpreadState.Shown(accountTypeDetails.spreadFrom.toSpreadFormat())
    }

    private fun updatePlatform() {
        platformFlow.value = AccountTradingPlatformState.Shown(
            platformNameRes = when (accountModel.platform) {
                Platform.MT4 -> R.string.account_details_settings_mt4
                Platform.MT5 -> R.string.account_details_settings_mt5
            }
        )
    }

    /**
     * Navigation handlers pass the model as of the click, which can be older than a load still in
     * flight.
     */
    fun onChangeAccountNameClicked() {
        router.openChangeAccountName(accountModel)
    }

    fun onChangeExecutionModeClicked() {
        router.openChangeExecutionMode(accountModel)
    }

    fun onChangeAlnoTroButtonClicked() {
        router.openChangePassword(accountModel)
    }

    fun onCopyLoginClicked() {
        // The first argument is the clipboard label, and the copied text is the account number.
        clipboard.save("Login", accountModel.number)
        showClipboardAlertForAndroid12AndLess()
    }

    fun onCopyServerNameClicked() {
        clipboard.save("ServerName", accountModel.server.name)
        showClipboardAlertForAndroid12AndLess()
    }

    fun onLeverageClicked() {
        router.openLeverage(accountModel)
    }

    fun onMT4AlertExecutionModeClick() {
        router.openMT4AlertExecutionMode()
    }

    fun onManageStrategyClicked() {
        // The analytics event is recorded before navigation starts.
        accountDetailsAnalytics.trackManageStrategyClicked()
        router.openManageStrategy()
    }

    fun onTradingLogButtonClicked() {
        router.openTradingLogs(accountModel)
    }

    fun onViewAsInvestorClicked() {
        accountDetailsAnalytics.trackViewAsInvestorClicked()
        // The strategy screen gets the social trading component info together with the current
        // model.
        router.openStrategyAsInvestor(accountModel, componentInfoProvider.getSocialTradingComponentInfo())
    }

    private companion object {
        /**
         * Both commission values are formatted in USD, whatever currency the account uses.
         */
        const val COMMISSION_CURRENCY = "USD"
    }
}
