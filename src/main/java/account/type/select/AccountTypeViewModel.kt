/*
 * Drives the account-type picker screen: handleAction routes each click action to analytics,
 * navigation, validation or opening a browser, while fetchAccountLimit refreshes the pending count
 * in the shared accountContext. Creating an account writes the first available type into
 * accountContext before validating it, so validation and the next router step both see that
 * choice. Screen state starts in two MutableStateFlows, and selectedPosition changes only through
 * AccountTypeSelected.
 */
package account.type.select

import com.miralio.android.pa.api.model.AccountType
import account4.AccountTypeDetails
import passcode2.ClickAction
import analytics3.AccountAnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import browser.UrlOpener
import com.miralio.android.pa.R
import app.startup.StartupConfig
import account.create2.CreateNewAccountEnterOption
import account.create.CreateAccountErrorHandler
import app.session2.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.AvailablePopupBinder
import navigation.ComposeHelpers
import app.common.events.ProfileManager
import repository.AccountRepository
import repository.ProfileRepository
import newaccount2.PickerHost
import routing.PickerHostImpl
import screen.AccountTypeSelected
import app.accounttypes.AccountTypesList
import app.accounttypes.AccountTypesScreen
import screen.CloseClicked
import screen.CreateAccountClicked
import screen.ForexInfoClicked
import screen.ScreenResumed
import session.CoroutineLauncher
import app.agent.AgentPreferences
import text.TextSupport
import app.flow13.CoroutineDispatchers
import app.config5.UiSupport
import accounts3.AccountsCountUseCase
import userprofile.currentProfile

internal class AccountTypeViewModel(
    private val entryOptions: CreateNewAccountEnterOption,
    internal val appsFlyerStorage: AgentPreferences,
    private val accountContext: CoroutineLauncher,
    private val accountTypeModelFactory: AvailablePopupBinder,
    private val router: PickerHost,
    private val config: StartupConfig,
    private val createAccountAnalytics: AccountAnalyticsTracker,
    internal val accountRepository: AccountRepository,
    private val dispatchers: CoroutineDispatchers,
    private val profileManager: ProfileManager,
    internal val getAmountOfRealActiveAccountsUseCase: AccountsCountUseCase,
    private val experimentManager: SessionStore,
    internal val profileRepository: ProfileRepository
) : LifecycleDisposables() {

    /**
     * Called with every UI action; unmatched actions are ignored, and the create branch runs in
     * viewModelScope with CreateAccountErrorHandler handling failures.
     */
    fun handleAction(action: ClickAction) {
        when (action) {
            is CreateAccountClicked -> viewModelScope.launch(
                dispatchers.computationDispatcher() + CreateAccountErrorHandler(this)
            ) {
                createAccountAnalytics.startTap()
                // Takes the first available type, not selectedPosition; with no available types
                // this stores null.
                accountContext.accountNew.value = accountTypeModelFactory.available.firstOrNull()?.entity

                // A non-null result is an error message, reported as a failed tap for the first
                // available type; only a null result advances the router.
                withContext(dispatchers.computationDispatcher()) {
                    accountContext.validateCondition()
                }?.also { errorMessage ->
                    accountTypeModelFactory.available.firstOrNull()?.also { analyticsModel ->
                        createAccountAnalytics.failedTap(analyticsModel.entity, "", errorMessage)
                    }
                } ?: router.next()
            }
            is CloseClicked -> router.navigator().close()
            is ForexInfoClicked -> {
                val baseUrl = config.webUrl()
                // Adds a slash only when missing, so a base of "web" and one of "web/" both give
                // "web/forex".
                val url = (if (!baseUrl.endsWith("/")) "$baseUrl/" else baseUrl) + "forex"
                // Requires router to be a PickerHostImpl; without a current activity nothing is
                // opened.
                val activity = (router as PickerHostImpl).activityProvider.currentActivity()
                if (activity != null) {
                    UrlOpener.open(activity, url)
                }
            }
            is AccountTypeSelected -> selectedPosition = action.position
            is ScreenResumed -> viewModelScope.launch { fetchAccountLimit() }
            else -> {}
        }
    }

    /**
     * Updates only for a current profile whose legal entity has a placeholder uid and whose limit
     * is not Int.MAX_VALUE; index 6 falls to the active real account use case, run on the
     * computation dispatcher.
     */
    internal suspend fun fetchAccountLimit() {
        val profile = profileManager.currentProfile() ?: return
        if (profile.legalEntity.isPlaceholderUid() && accountContext.limit != Int.MAX_VALUE) {
            accountContext.pendingCount = withContext(
                dispatchers.computationDispatcher(),
                LoadingContinuation(this, 6)
            ) as Int?
        }
    }

    /**
     * Initial screen state: a toolbar whose close icon emits CloseClicked, an empty type list, and
     * selection enabled.
     */
    val accountTypesFlow: MutableStateFlow<AccountTypesScreen> = MutableStateFlow(
        AccountTypesScreen(
            title = UiSupport.toolbar(
                TextSupport.fromResource(R.string.account_type_open_account),
                ComposeHelpers.navigationIcon(CloseClicked),
            ),
            type = AccountTypesList(emptyList()),
            isAccountSelectionEnabled = true
        )
    )

    val accountSelectionFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    var selectedPosition: Int = 0
        private set

    /**
     * Reads accountContext's list once at construction; later reassignments of that property are
     * not followed.
     */
    private var realAccounts = accountContext.accountTypeDetailsList

    companion object {
        val SUPPORTED_ACCOUNT_TYPES = listOf(
            AccountType.Standard, AccountType.StandardCent,
            AccountType.Pro, AccountType.Raw, AccountType.Zero, AccountType.StandardPlus
        )

        /**
         * Keeps only entries whose available flag is true, in their order, in a new ArrayList; an
         * empty input gives an empty list.
         */
        @JvmStatic
        fun filterRealAccounts(list: List<AccountTypeDetails>): ArrayList<AccountTypeDetails> = list.filterTo(
            destination = ArrayList()
        ) {
            it.available
        }
    }
}
