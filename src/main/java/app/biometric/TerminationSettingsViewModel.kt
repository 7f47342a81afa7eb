/*
 * Builds the settings screen model and publishes it as a flow. On creation, init launches
 * buildState on the io-based context, which gathers biometric availability, screen-content hiding,
 * the stored balance-hiding flag and a termination entry chosen by experiment, then writes the
 * result into _uiState. uiState maps each model through settingsScreenFactory. A single Widget is
 * created lazily on the main dispatcher and kept in cachedState, where buildState, fetchProfile
 * and syncProfileCache share it.
 */
package app.biometric

import analytics4.EventSink
import alert.notification.AlertNotifier
import androidx.lifecycle.viewModelScope
import app.activity2.ActivityTracker
import app.biometrics.MfpWidgetItem
import app.common.events.ProfileManager
import app.context3.CryptoProvider
import app.database.adapters.ResourceHolder
import app.flow13.CoroutineDispatchers
import app.injection.CreateNewAccountFactory
import app.injection.ScreenInjectors
import app.pin.LoginRepositoryHolder
import app.security.ui.MultiUseHolder
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.storage3.StorageHolder
import app.webview2.MfpWidgetFactory
import balance.HideBalanceListener
import device.verification.DeviceVerificationRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import screen.content.ScreenContentMode
import screen.security.ScreenContentPolicy
import screen.security.ScreenSecuritySettings
import settings.BiometricsAvailable
import settings.BiometricsUnavailable
import settings.SecurityDefault
import settings.SettingsScreenDataModel
import settings.ThemeDefault
import themesettings.ThemeReader
import ui.support.OptionsFlowFactory
import viewmodel.BaseSettingsViewModel
import widget.Widget

class TerminationSettingsViewModel(
    val biometric: CryptoProvider,
    val dispatchers: CoroutineDispatchers,
    val settingsRouter: ScreenInjectors,
    val profileManager: ProfileManager,
    val getSelectedThemeUseCase: ThemeReader,
    val hideBalanceListener: HideBalanceListener,
    val hideBalanceStorage: StorageHolder,
    val welneLiaActivationRepository: DeviceVerificationRepository,
    val getHideScreenContentPolicyUseCase: ScreenContentPolicy,
    val setHideScreenContentPolicyUseCase: ScreenSecuritySettings,
    val isDebugMenuAvailableUseCase: CreateNewAccountFactory,
    val currentActivityProvider: ActivityTracker,
    val settingsScreenFactory: MultiUseHolder,
    val alertNotification: AlertNotifier,
    val terminationListItemFactory: OptionsFlowFactory,
    val mfpWidgetFactory: MfpWidgetFactory,
    val terminationMfpConfigurationFactory: ResourceHolder,
    val experimentManager: SessionStore,
    val appAnalytics: EventSink,
    val getLorriNexOptionUseCase: LoginRepositoryHolder,
) : BaseSettingsViewModel() {

    // Widget created once on the main dispatcher and reused afterwards
    var cachedState: Widget? = null

    /**
     * Gets a URI from settingsRouter.terminateAccount; an empty result sends nothing, otherwise
     * the shared widget receives a SYNC_CACHE event with that URI and a one-item list.
     */
    suspend fun syncProfileCache(message: String) {
        val uri = settingsRouter.terminateAccount(message)
        if (uri.isNotEmpty()) {
            fetchProfile().sendEvent(
                "SYNC_CACHE",
                uri,
                listOf("termination.mtaButton"),
            )
        }
    }

    suspend fun buildState(): SettingsScreenDataModel {
        // Creates the widget before the experiment check, so it exists even when the plain list
        // item is chosen.
        if (cachedState == null) {
            cachedState = withContext(dispatchers.main) {
                createWidget()
            }
        }
        // Without a key, biometrics show as unavailable; with a key, the provider's enabled flag
        // is carried along.
        val fingerprintPasscode = if (biometric.hasKey()) {
            BiometricsAvailable(biometric.isEnabled())
        } else {
            BiometricsUnavailable
        }
        val hideScreenContent = getHideScreenContentPolicyUseCase.resolveMode() == ScreenContentMode.ENABLED
        // A missing entry reads as false.
        val isBalanceHidingEnabled = hideBalanceStorage.storage.getBoolean("BALANCE_HIDING_ENABLED", false)
        // The termination entry is either the plain list item or the MFP widget, depending on the experiment
        val terminationItem = if (!experimentManager.saveToken(ExperimentKey.TERMINATION).isEnabled()) {
            terminationListItemFactory.create()
        } else {
            MfpWidgetItem(fetchProfile())
        }
        // Arguments are positional, so their order must match the SettingsScreenDataModel
        // constructor; the last flag is always false here.
        return SettingsScreenDataModel(
            ThemeDefault,
            SecurityDefault,
            null,
            fingerprintPasscode,
            hideScreenContent,
            isBalanceHidingEnabled,
            terminationItem,
            false,
        )
    }

    /**
     * Repeated calls return the same cached instance; only the first call creates one, on main.
     */
    suspend fun fetchProfile(): Widget {
        val widget = cachedState ?: withContext(dispatchers.main) {
            createWidget()
        }
        cachedState = widget
        return widget
    }

    private fun createWidget(): Widget =
        mfpWidgetFactory.create(terminationMfpConfigurationFactory.create())

    /**
     * Adds the io dispatcher to the base class's logger element, so the init launch runs
     * buildState on io and switches to main only to create the widget.
     */
    val coroutineContext: CoroutineContext = logger + dispatchers.io

    private val _uiState: MutableStateFlow<SettingsScreenDataModel> = MutableStateFlow(SettingsScreenDataModel.DEFAULT)

    /**
     * Eager sharing with a null initial value: subscribers see null, then the mapped DEFAULT, then
     * the built model.
     */
    val uiState = _uiState
        .map { state -> settingsScreenFactory.create(state) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Declared after the flow properties, so they are initialized before this launch writes to
     * _uiState.
     */
    init {
        viewModelScope.launch(coroutineContext) {
            _uiState.value = buildState()
        }
    }
}
