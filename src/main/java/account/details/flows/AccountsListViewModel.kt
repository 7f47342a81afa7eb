/*
 * Builds the account details screen state from the flow returned by currentSelectedAccount(),
 * sometimes joined with profile, account-type or split-platform flows. Each public state property
 * goes through mapState, which turns it into a StateFlow that holds a placeholder initial value
 * until its source emits. All these StateFlows run in viewModelScope under the one sharingStarted
 * policy. User clicks enter through handleAction, which launches a coroutine in that same scope.
 * Because the states are built during construction, any field they read must be declared above
 * them.
 */
package account.details.flows

import accounts.FlowAdapter
import app.factory3.FlowMapper
import accounts.ProfileTransform
import app.factory3.StatusFilterCheck
import accountfields.AccountFieldFlow
import accountstore.AccountRepository
import alert.notification.AlertNotifier
import analytics.AnalyticsHolder
import androidx.lifecycle.viewModelScope
import app.connection.StateTag
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.dispatch.ActionDispatcher2
import app.dispatch.ActionHandler
import app.dispatch.ContextUtils
import app.dispatch.DispatchLambda2
import app.dispatch.DispatchLambda3
import app.flow.mapping.EnterOptions
import app.flow.mapping.ForceOpenTab
import app.multi.MultiTypeHolder
import app.startup.StartupConfig
import app.wiring.SwitchTask
import app.base3.LifecycleDisposables
import clipboard.Clipboard
import clipboardmessage.ClipboardMessageFactory
import combining.CombinedFlow
import account.create2.CreateNewAccountEnterOption
import di.factory.AccountRepositoryHolder
import app.flow13.CoroutineDispatchers
import app.session2.SessionStore
import forwarding.ForwardingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.locale.LanguageRepository
import loading.AccountTypeDetailsLoader
import com.miralio.android.pa.domain.model.Platform
import app.common.events.ProfileManager
import profileflow.observeProfile
import restrictions.GetAccountSettingsExecutionModeRestrictionsUseCase
import app.chart2.FragmentInjector
import splitplatform.IsSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase
import state.AccountActionsInitial
import state.AccountDetailsInitial
import state.AccountNameInitial
import state.AccountTypeDetailsInitial
import state.AccountTypeInitial
import state.CurrencyInitial
import state.ExotAccountsInitial
import state.LanguageInitial
import state.LeverageInitial
import state.MtCreationInitial
import state.PlatformInitial
import state.ProfileInitial
import state.ServerInitial
import state.SplitPlatformInitial
import state.SplitRestrictionInitial
import state.TradingGuideInitial
import passcode2.ClickAction

/**
 * LifecycleDisposables must be a lifecycle ViewModel, since the class uses viewModelScope.
 * Constructor parameters without val are read only by the property initializers and are not kept
 * as fields.
 */
internal class AccountsListViewModel(accountRepository: AccountRepositoryHolder, accountsRepository: AccountRepository, val router: FragmentInjector, dispatchers: CoroutineDispatchers, val clipboard: Clipboard, clipboardMessageFactory: ClipboardMessageFactory, val currentAndroidVersion: CurrentAndroidVersion, val alertNotification: AlertNotifier, accountDetailsAnalytics: AnalyticsHolder, val getAccountSettingsExecutionModeRestrictionsUseCase: GetAccountSettingsExecutionModeRestrictionsUseCase, isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: IsSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase, profileManager: ProfileManager, terminal: StateTag, experimentManager: SessionStore, loadOrGetCachedAccountTypes: Keyed, appConfig: StartupConfig, languageRepository: LanguageRepository, loadOrGetAccountTypeDetails: MultiTypeHolder) : LifecycleDisposables() {

    val currentSelectedAccount = FlowRenderer(terminal, accountRepository, 0)

    val hasRealMtAccounts = StatusFilterCheck(dispatchers, accountsRepository, null, 4)

    val hasDemoMtAccounts = StatusFilterCheck(dispatchers, accountsRepository, null, 5)

    private val mtAccountsCreationDisabled = ActionDispatcher2(19, experimentManager)

    /**
     * This is a function reference, not a result: execute runs only when mtCreationState's
     * initializer invokes it.
     */
    private val getAccountTypesDetails = loadOrGetCachedAccountTypes::execute

    private val isSplitPlatformEnabledAndFenvaVexForSelectedAccount = DispatchLambda3(8, isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase, dispatchers)

    val createClipboardMessage = clipboardMessageFactory::create

    private val exotAccountsCreationEnabled = DispatchLambda3(9, loadOrGetCachedAccountTypes, experimentManager)

    val buildMt5TradingGuidePublicSiteUrl = DispatchLambda3(10, appConfig, languageRepository)

    val hasRealNativeAccounts = StatusFilterCheck(dispatchers, accountsRepository, null, 2)

    val hasDemoNativeAccounts = StatusFilterCheck(dispatchers, accountsRepository, null, 3)

    private val getAccountTypeDetails = DispatchLambda2(17, dispatchers, loadOrGetAccountTypeDetails)

    val analytics = accountDetailsAnalytics

    /**
     * This must stay above the first mapState call. Property initializers run in declaration order
     * and stateIn reads this field during construction, so declaring it lower would hand stateIn
     * an uninitialized null.
     */
    val sharingStarted: SharingStarted = j22.e2_2.b

    /**
     * Made into a StateFlow once, with null as its initial value, so that accountTypeState and
     * accountTypeDetailsState share one upstream collection instead of each starting its own.
     */
    private val accountTypeDetails = j22.d0_2(j22.u_2.K(currentSelectedAccount(), AccountTypeDetailsLoader(null, getAccountTypeDetails, 1)), ViewModelFlowAction(this, null, 0)).mapState(null)

    /**
     * Uses the same two sources as splitPlatformState; only the transform argument differs, so the
     * two states are computed separately from one input pair.
     */
    val splitRestrictionState = CombinedFlow(currentSelectedAccount(), isSplitPlatformEnabledAndFenvaVexForSelectedAccount(), SplitRestrictionTransform(3, null, 0), 7).mapState(SplitRestrictionInitial)

    val languageState = AccountFieldFlow(currentSelectedAccount(), 5).mapState(LanguageInitial)

    val tradingGuideState = FlowMapper(4, AccountFieldFlow(currentSelectedAccount(), 6)).mapState(TradingGuideInitial)

    val accountDetailsState = FlowMapper(5, AccountFieldFlow(currentSelectedAccount(), 7)).mapState(AccountDetailsInitial)

    val accountNameState = AccountFieldFlow(currentSelectedAccount(), 8).mapState(AccountNameInitial)

    val serverState = AccountFieldFlow(currentSelectedAccount(), 9).mapState(ServerInitial)

    val leverageState = AccountFieldFlow(currentSelectedAccount(), 10).mapState(LeverageInitial)

    val currencyState = AccountFieldFlow(currentSelectedAccount(), 11).mapState(CurrencyInitial)

    val accountTypeState = CombinedFlow(ForwardingFlow(accountTypeDetails, 7), currentSelectedAccount(), AccountTypeTransform(3, null, 0), 7).mapState(AccountTypeInitial)

    val accountTypeDetailsState = DetailsFlow(ForwardingFlow(accountTypeDetails, 7), 1).mapState(AccountTypeDetailsInitial)

    val platformState = AccountFieldFlow(currentSelectedAccount(), 4).mapState(PlatformInitial)

    val profileState = CombinedFlow(currentSelectedAccount(), ForwardingFlow(observeProfile(profileManager), 7), ProfileTransform(3, null, 3), 7).mapState(ProfileInitial)

    val accountActionsState = FlowAdapter(currentSelectedAccount(), this, 11).mapState(AccountActionsInitial)

    /**
     * kotlinx combine emits only after all three sources have emitted at least once, then again on
     * any later change. For example, if the account and account types have arrived but
     * mtAccountsCreationDisabled has not, the state stays MtCreationInitial.
     */
    val mtCreationState = combine(currentSelectedAccount(), getAccountTypesDetails(), mtAccountsCreationDisabled(), MtCreationTransform(4, null, 0)).mapState(MtCreationInitial)

    val splitPlatformState = CombinedFlow(currentSelectedAccount(), isSplitPlatformEnabledAndFenvaVexForSelectedAccount(), SplitRestrictionTransform(3, null, 1), 7).mapState(SplitPlatformInitial)

    /**
     * The same combine rule applies here, waiting on the selected account, the split-platform
     * check and exotAccountsCreationEnabled.
     */
    val exotAccountsState = combine(currentSelectedAccount(), isSplitPlatformEnabledAndFenvaVexForSelectedAccount(), exotAccountsCreationEnabled(), ExotCreationTransform(4, null, 0)).mapState(ExotAccountsInitial)

    // Opens the accounts list on the real or demo tab, or account creation when there is no account of either kind.
    private suspend fun navigateToAccountsOrCreate(platform: Platform, hasDemoAccount: suspend () -> Boolean, hasRealAccount: suspend () -> Boolean) {
        // Both option objects are built before branching even though only one is used. Each
        // carries the requested platform into the target screen.
        val platformBaseEnterOptions = EnterOptions(requestedPlatform = platform)
        val platformAccountCreationOptions = CreateNewAccountEnterOption(requestedPlatform = platform)
        // Branches are tried top to bottom, and the suspend lambdas run only when reached. Real
        // accounts therefore win over demo ones, and hasDemoAccount is skipped when hasRealAccount
        // returns true; with real false and demo true, the DEMO tab opens.
        when {
            hasRealAccount() -> {
                val enterOptions = platformBaseEnterOptions.copy(openTabForcefully = ForceOpenTab.REAL)
                router.navigation().withScreen("ACCOUNTS_LIST", SwitchTask(12, router, enterOptions))
            }

            hasDemoAccount() -> {
                val enterOptions = platformBaseEnterOptions.copy(openTabForcefully = ForceOpenTab.DEMO)
                router.navigation().withScreen("ACCOUNTS_LIST", SwitchTask(12, router, enterOptions))
            }

            else -> router.navigation().withScreens(rz1.k2_2.t("CREATE_ACCOUNT"), SwitchTask(11, router, platformAccountCreationOptions))
        }
    }

    /**
     * Returns the launched Job so a caller can cancel or await the action. The coroutine belongs
     * to viewModelScope and is cancelled when the view model is cleared.
     */
    fun handleAction(action: ClickAction): Job = viewModelScope.launch(ContextUtils.merge(launchContext, launchContext), block = ActionHandler(action, this, null, 20))

    /**
     * The flow is wrapped with ViewModelFlowAction and then shared in viewModelScope, and the
     * StateFlow reports initialValue until the wrapped flow first emits. The result is typed
     * StateFlow<Any?>, so callers lose the element type.
     */
    private fun Flow<*>.mapState(initialValue: Any?): StateFlow<Any?> = j22.d0_2(this, ViewModelFlowAction(this@AccountsListViewModel, null, 1)).stateIn(viewModelScope, sharingStarted, initialValue)
}
