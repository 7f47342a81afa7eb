/*
 * Computes the platform picker state once, off the main thread, and publishes it through state.
 * The rows come from the welteRenSettings flags and the split-platform use case, and the picker
 * reason chooses each row's icon. The dialog part adds a title and a close action.
 */
package welteren

import com.miralio.android.pa.domain.model.Platform
import analytics3.AccountAnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.account6.IsSplitPlatformEnabledUseCase
import app.base3.LifecycleDisposables
import app.theme5.ResourceText
import app.config5.UiSupport
import app.core.util.CoreUtils
import app.flow13.CoroutineDispatchers
import app.startupconfig.StartupConfigRepository
import app.ui.util2.ComposeHelpers
import com.miralio.android.pa.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.locale.LanguageRepository
import newaccount.NewAccountViewModel
import newaccount2.PickerHost
import pickermodel.CloseClicked
import pickermodel.PlatformClicked
import pickermodel.PlatformItem
import pickermodel.PlatformPickerState
import platformlabel.toPlatformLabel

/**
 * ViewModel for platform selection during account creation.
 * Builds picker rows from feature flags and the picker reason.
 */
class AccountWelteRenViewModel @AssistedInject constructor(
    @Assisted val reason: PlatformReason,
    @Assisted val welteRenSettings: WelteRenSettings,
    val router: PickerHost,
    val languageRepository: LanguageRepository,
    val startupConfigRepository: StartupConfigRepository,
    val createAccountAnalytics: AccountAnalyticsTracker,
    val createAccountContext: NewAccountViewModel,
    dispatchers: CoroutineDispatchers,
    val isSplitPlatformEnabledUseCase: IsSplitPlatformEnabledUseCase,
) : LifecycleDisposables() {

    /**
     * Holds null until the init coroutine finishes, so observers must treat null as still loading.
     * Nothing shown here writes to it again.
     */
    val state: MutableStateFlow<PlatformPickerState?> = MutableStateFlow(null)

    init {
        // Runs on computationDispatcher inside viewModelScope, so the work is cancelled if the
        // view model is cleared first.
        viewModelScope.launch(dispatchers.computationDispatcher) {
            state.value = getWelteRenState()
        }
    }

    private suspend fun getWelteRenState(): PlatformPickerState {
        // Read a single time, so every subtitle and the position of the third row follow one value
        // of the flag.
        val isSplitPlatformEnabled = isSplitPlatformEnabledUseCase()
        val platforms = buildList {
            val shouldShowSplitScreen = isSplitPlatformEnabled
            // MT5 is added before MT4. If all three flags are false, platforms is an empty list.
            if (welteRenSettings.isMt5Enabled) {
                add(
                    run {
                        // With split enabled, each row uses the split variant of its subtitle
                        // string.
                        val subtitle = if (shouldShowSplitScreen) {
                            ResourceText(R.string.account_creation_select_platform_mt5_subtitle_split)
                        } else {
                            ResourceText(R.string.account_creation_select_platform_mt5_subtitle)
                        }
                        val platform = Platform.MT5
                        PlatformItem(
                            title = platform.toPlatformLabel(),
                            subtitle = subtitle,
                            action = PlatformClicked(platform),
                            icon = CoreUtils.resolveIconForReason(platform, reason),
                            false,
                        )
                    }
                )
            }
            if (welteRenSettings.isMt4Enabled) {
                add(
                    run {
                        val subtitle = if (shouldShowSplitScreen) {
                            ResourceText(R.string.account_creation_select_platform_mt4_subtitle_split)
                        } else {
                            ResourceText(R.string.account_creation_select_platform_mt4_subtitle)
                        }
                        val platform = Platform.MT4
                        PlatformItem(
                            title = platform.toPlatformLabel(),
                            subtitle = subtitle,
                            action = PlatformClicked(platform),
                            icon = CoreUtils.resolveIconForReason(platform, reason),
                            false,
                        )
                    }
                )
            }
            if (welteRenSettings.isMiralioPlatformEnabled) {
                // With split enabled the third row is inserted at index 0, ahead of MT5 and MT4.
                // Without split it is appended last. For example, with all flags on and split on
                // the order is third, MT5, MT4; with split off it is MT5, MT4, third.
                if (shouldShowSplitScreen) {
                    add(
                        index = 0,
                        CoreUtils.createRowModel(reason, true, ResourceText(R.string.account_creation_select_platform_miralio_subtitle_split))
                    )
                } else {
                    add(
                        CoreUtils.createRowModel(reason, false, ResourceText(R.string.account_creation_select_platform_miralio_subtitle))
                    )
                }
            }
        }

        // The picker's close button is wired to a back action that carries CloseClicked.
        return PlatformPickerState(
            dialogModel = UiSupport.createDialogModel(
                title = ResourceText(
                    R.string.account_creation_select_platform_title
                ),
                onClose = ComposeHelpers.createBackAction(
                    CloseClicked
                )
            ),
            platforms = platforms,
        )
    }
}
