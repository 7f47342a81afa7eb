/*
 * Holds the profile tab's screen data in one mutable state flow and exposes it as a screen state
 * mapped by profileScreenFactory. Construction starts four jobs: an exd summary collector that
 * fills benefits, a first content load of partner, crypto wallet and wallet accounts, a one-shot
 * legal document fetch whose failures become alert notifications, and a collector of the
 * balance-hidden flag. Every writer goes through uiState.update with copy, so each coroutine
 * changes only its own fields and none overwrites another's. Later reloads come through refresh
 * and loadContent, while openHelpCenter picks a help destination from an experiment.
 */
package app.profile2

import account5.LegalDocuments
import account5.Partner
import activity.CurrentActivityProvider
import alert2.AlertNotificationModel
import alerts.AlertNotification
import app.alerts.ErrorStyle
import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.coroutine9.DownloadApkNavigator
import com.miralio.balancehiding.api.HideBalanceContext
import base.TabProfileViewModel2
import benefits.EmptyBenefits
import benefitsrouter.BenefitsRouter
import com.miralio.android.pa.R
import app.startup.StartupConfig
import ralvovo.RalvoVoRouter
import copytradinganalytics.RalvoVoProfileAnalytics
import coroutinecontext.loggingContext
import coroutinedispatch.dispatcherContext
import crypto.wallet.CryptoWallet
import cryptorouter.CryptoWalletRouter
import cryptowallet.GetCryptoWallet
import app.flow13.CoroutineDispatchers
import com.miralio.android.pa.api.exception.NetworkException
import exd.GetExdSummary
import exd.GetExdSummaryFlow
import app.session2.ExperimentKey
import app.session2.SessionStore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.locale.LanguageRepository
import legal.LegalDocumentRepository
import navigation.navigationKey
import partnerdata.PartnerRepository
import partner.block.PartnerDataModel
import partner.block.PartnerState
import partnerrouter.PartnerRouter
import partnerui.PartnerUiModelFactory
import premier.PremierContext
import profileanalytics.ProfileAnalyticsParams
import profilebenefits.ProfileBenefitsFactory
import profilefactory.ProfileScreenFactory
import profilerefresh.TabProfileRefreshContext
import profilerouter.ProfileRouter3
import app.common.events.ProfileManager
import profilescreen.ProfileScreenDataModel
import profileutil.getValueOrNull
import app.session4.SessionManager2
import app.theme5.ResourceText
import valriro.GetValriRo
import uservoice.UserVoiceRepository
import vps.IsVpsAvailableUseCase
import walletaccounts.GetWalletAccountsUseCase
import wallet.model.AssetType
import wallet.model.TransactionKind

class TabProfileViewModel(
    private val loginManager: SessionManager2,
    private val experimentManager: SessionStore,
    private val profileManager: ProfileManager,
    private val dispatchers: CoroutineDispatchers,
    private val tabProfileRouter: ProfileRouter3,
    private val profileScreenFactory: ProfileScreenFactory,
    private val hideBalanceContext: HideBalanceContext,
    private val tabProfileRefreshContext: TabProfileRefreshContext,
    private val currentActivityProvider: CurrentActivityProvider,
    private val getCryptoWallet: GetCryptoWallet,
    private val cryptoWalletRouter: CryptoWalletRouter,
    private val partnerUiModelFactory: PartnerUiModelFactory,
    private val partnerRouter: PartnerRouter,
    private val partnerRepository: PartnerRepository,
    private val analytics: EventSink,
    private val appConfig: StartupConfig,
    private val benefitsRouter: BenefitsRouter,
    private val profileBenefitsFactory: ProfileBenefitsFactory,
    private val getValriRo: GetValriRo,
    private val getExdSummary: GetExdSummary,
    private val getExdSummaryFlow: GetExdSummaryFlow,
    private val isVpsAvailableUseCase: IsVpsAvailableUseCase,
    private val premierContext: PremierContext,
    private val ralvoVoRouter: RalvoVoRouter,
    private val ralvoVoProfileAnalytics: RalvoVoProfileAnalytics,
    private val getWalletAccountsUseCase: GetWalletAccountsUseCase,
    private val downloadApkNavigator: DownloadApkNavigator,
    private val alertNotification: AlertNotification,
    private val legalDocumentRepository: LegalDocumentRepository,
    private val userVoiceRepository: UserVoiceRepository,
    private val languageRepository: LanguageRepository,
) : TabProfileViewModel2() {
    private var loadJob: Job? = null

    // Stays false until the first refresh call; from then on each refresh also reloads the profile
    // into the state.
    private var isResumed = false

    // The starting model takes the profile from profileManager if one is available, and empty or
    // default values for everything else; later code changes fields only by name through copy.
    private val uiState = MutableStateFlow(
        ProfileScreenDataModel(
            profileManager.getValueOrNull(),
            false,
            false,
            null,
            null,
            emptyList(),
            EmptyBenefits,
            false,
            true,
            LegalDocuments(),
            emptyList(),
            false,
            emptyList(),
            emptyList(),
        ),
    )

    // Holds null until the first mapped value arrives; with SharingStarted.Lazily the mapping
    // begins at the first subscriber and then runs for the lifetime of viewModelScope.
    val state = uiState
        .map { profileScreenFactory.createScreenState(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            null,
        )

    init {
        // Runs on the computation dispatcher from backgroundContext, so the summary collection
        // stays off the main thread.
        viewModelScope.launch(backgroundContext()) { observeExdSummary() }

        // The first load passes false, so no refreshing indicator is set while the initial data
        // comes in.
        loadContent(false)

        // This handler is attached only to the legal document coroutine below; a failure there
        // becomes an alert instead of an uncaught exception.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            alertNotification.show(mapError(throwable))
        }
        viewModelScope.launch(dispatchers.io + errorHandler) {
            uiState.update { it.copy(legalDocuments = legalDocumentRepository.getDocuments()) }
        }

        viewModelScope.launch(loggingContext(logger, logger)) {
            // Collects for the whole life of viewModelScope, so each change to the hidden flag
            // reaches the state at once.
            hideBalanceContext.isHidden.collect { hidden ->
                uiState.update { it.copy(isBalanceHidden = hidden) }
            }
        }
    }

    suspend fun openHelpCenter() {
        val router = tabProfileRouter
        // The click is tracked before the experiment check, so it is counted whichever destination
        // opens.
        analytics.track(ProfileAnalyticsParams.HelpCenterClicked)
        // An enabled case-management experiment starts the help center flow; otherwise the help
        // center opens as a browser screen.
        if (isCaseManagementEnabled()) {
            router.navigator.startFlow(navigationKey("HELP_CENTER_FLOW")) { router.helpCenterFlow() }
        } else {
            router.navigator.openScreen(navigationKey("HELP_CENTER_BROWSER")) { router.helpCenterBrowser() }
        }
    }

    private suspend fun observeExdSummary() {
        // Null summaries are dropped, and each non-null summary replaces the benefits block as a
        // whole.
        getExdSummaryFlow.repository.observeSummary()
            .filterNotNull()
            .collectLatest { summary ->
                uiState.update { it.copy(benefits = profileBenefitsFactory.create(summary)) }
            }
    }

    // Only a NetworkException gets the network title and message; any other throwable gets the
    // generic error texts.
    private fun mapError(error: Throwable) = if (error is NetworkException) {
        AlertNotificationModel(
            style = ErrorStyle(),
            title = ResourceText(R.string.error_fullscreen_network_title),
            message = ResourceText(R.string.error_fullscreen_network_message),
        )
    } else {
        AlertNotificationModel(
            style = ErrorStyle(),
            title = ResourceText(R.string.error_error_generic_title),
            message = ResourceText(R.string.error_error_generic_message),
        )
    }

    private suspend fun isInvestmentWalletEnabled(): Boolean {
        return experimentManager.saveToken(ExperimentKey.FEATURE_INVESTMENT_WALLET).isEnabled()
    }

    private suspend fun isPerformanceFeeWalletEnabled(): Boolean {
        return experimentManager.saveToken(ExperimentKey.FEATURE_PERFORMANCE_FEE_WALLET).isEnabled()
    }

    // A failure is logged and turned into null, so one failing source does not stop the rest of
    // loadContent.
    private suspend fun loadCryptoWallet(): CryptoWallet? = runCatching {
        getCryptoWallet()
    }.onFailure { error ->
        logger.error("Could not get crypto wallet", error)
    }.getOrNull()

    // Returns null on failure after logging, so the partner block is simply left empty.
    private suspend fun loadPartner(): Partner? = runCatching {
        fetchPartner()
    }.onFailure { error ->
        logger.error("Could not get partner", error)
    }.getOrNull()

    // Keeps only the accounts whose wallet type matches their transaction kind
    private suspend fun loadWalletAccounts() = runCatching {
        // For example, an Investment wallet of kind Investment is kept, but an Investment wallet
        // of kind PerformanceFee is dropped; any failure gives an empty list without logging.
        getWalletAccountsUseCase.repository.getWalletAccounts().filter { account ->
            when {
                account.walletType == AssetType.Investment && account.type == TransactionKind.Investment -> true
                account.walletType == AssetType.PerformanceFee && account.type == TransactionKind.PerformanceFee -> true
                else -> false
            }
        }
    }.getOrElse { emptyList() }

    fun backgroundContext(): CoroutineContext =
        dispatcherContext(logger, logger, dispatchers.computation)

    // Reports any throwable and returns null instead of throwing it to the caller.
    suspend fun fetchPartner(): Partner? = try {
        partnerRepository.getPartner()
    } catch (e: Throwable) {
        logger.report(e)
        null
    }

    fun createPartnerModel(partner: Partner?): PartnerState? {
        // A null partner gives no partner block at all.
        if (partner == null) return null
        // Takes the highest-balance account that is neither archived nor demo; with balances 100
        // and 250 it takes 250. If none is left, a null account is still passed to the factory.
        val account = partner.accounts
            .filter { !it.isArchived && !it.isDemo }
            .maxByOrNull { it.balance.value }
        return partnerUiModelFactory.create(PartnerDataModel(partner, account))
    }

    suspend fun isCaseManagementEnabled(): Boolean {
        // The variant is checked against the current profile's citizen country, which is null when
        // no profile is loaded yet.
        val variant = experimentManager.saveToken(ExperimentKey.CASE_MANAGEMENT)
        return variant.isEnabledFor(profileManager.getValueOrNull()?.citizenCountry)
    }

    fun refresh() {
        // The refresh context is refreshed on every call, including the first one.
        viewModelScope.launch(backgroundContext()) { tabProfileRefreshContext.refresh() }
        // On the first call only the flag is set; on later calls the profile is read again from
        // profileManager.
        if (isResumed) {
            viewModelScope.launch(backgroundContext()) {
                uiState.update { it.copy(profile = profileManager.getValueOrNull()) }
            }
            return
        }
        isResumed = true
    }

    fun loadContent(isRefreshing: Boolean) {
        // The refreshing flag is set at once, before the background load starts, so the indicator
        // shows right away.
        uiState.update { it.copy(isRefreshing = isRefreshing) }
        viewModelScope.launch(backgroundContext()) {
            // The three sources load one after another in the same coroutine, not in parallel.
            val partner = loadPartner()
            val cryptoWallet = loadCryptoWallet()
            // Wallet accounts are fetched only if at least one wallet experiment is enabled; when
            // the investment one is on, the performance-fee flag is not read.
            val walletAccounts = if (isInvestmentWalletEnabled() || isPerformanceFeeWalletEnabled()) {
                loadWalletAccounts()
            } else {
                emptyList()
            }
            // One update writes all loaded values and clears isRefreshing together, so the screen
            // never shows partial results of this load.
            uiState.update {
                it.copy(
                    isRefreshing = false,
                    partner = createPartnerModel(partner),
                    cryptoWallet = cryptoWallet,
                    walletAccounts = walletAccounts,
                )
            }
        }
    }
}
