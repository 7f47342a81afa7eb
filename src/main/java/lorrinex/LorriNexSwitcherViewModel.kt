/*
 * Drives a screen that lists duration options under a description block and a top bar with a back
 * action. The selected option lives in a MutableStateFlow of LorriNexSwitcherDataModel. Every
 * model change is mapped through buildScreen into the public screen state. At creation, one
 * coroutine loads the stored option and writes it into the model, which starts with no selection.
 */
package lorrinex

import ui.checkable.CardData
import androidx.lifecycle.viewModelScope
import app.async.DispatcherHolder
import app.base3.LifecycleDisposables
import app.billing.LorriNexDurationText
import app.compose.util.AppHelpers
import app.config5.UiSupport
import app.coroutines.CoroutineContexts
import app.flow13.CoroutineDispatchers
import app.navigation.NavigationActions
import app.pin.LoginRepositoryHolder
import app.pin.LoginRepositoryProvider
import app.pin.PinSkippedTracker
import app.theme5.ResourceText
import app.time.source.DurationFactory
import app.time.source.TimeUnit2
import app.ui.content.VerticalList
import ui.topbar.TopBarContentScreen
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.android.pa.R
import feature.lorrinex.LorriNexDescriptionBlock
import feature.lorrinex.LorriNexSwitcherDataModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import passcode.flow.PasscodeFlowHolder

internal class LorriNexSwitcherViewModel(
    private val zaltaRo: ZaltaRo,
    private val dispatchers: CoroutineDispatchers,
    private val lorriNexTextsFactory: LorriNexDurationText,
    private val lorriNexSwitcherRouter: PasscodeFlowHolder,
    private val getLorriNexOptionUseCase: LoginRepositoryHolder,
    private val setLorriNexOptionUseCase: LoginRepositoryProvider,
    private val sendLorriNexDurationToAnalyticsUseCase: PinSkippedTracker
) : LifecycleDisposables() {

    /**
     * Starts with a null selection, so the first screen renders no option as selected until the
     * load in init succeeds.
     */
    private val mutableState: MutableStateFlow<LorriNexSwitcherDataModel> =
        MutableStateFlow(LorriNexSwitcherDataModel(null))

    /**
     * The initial value comes from building the screen from the starting model directly, so
     * collectors get a full screen before the mapped flow emits.
     */
    val state: StateFlow<TopBarContentScreen> =
        mutableState
            .map(::buildScreen)
            .stateIn(viewModelScope, DispatcherHolder.startPolicy, buildScreen(mutableState.value))

    init {
        viewModelScope.launch(
            CoroutineContexts.withDispatcher(logger, logger, dispatchers.computationDispatcher())
        ) {
            // Only a successful load changes the state. On failure the selection stays null. copy
            // keeps any other fields of the current model.
            getLorriNexOptionUseCase()
                .onSuccess { lorriNexOption ->
                    mutableState.value = mutableState.value.copy(selectedLorriNexOption =
                    lorriNexOption)
                }
        }
    }

    /**
     * Rebuilds the whole screen from the given model each time, so every block reflects the same
     * snapshot of the selection.
     */
    private fun buildScreen(dataModel: LorriNexSwitcherDataModel): TopBarContentScreen {
        return AppHelpers.createListState(
            topBarModel = UiSupport.createDialogModel(
                text = ResourceText(R.string.skip_pin_switcher_screen_title),
                navigationAction = NavigationActions.createBackAction(FlowRenderer.defaultBack)
            ),
            listState = VerticalList(
                blocks = CardData(buildList {
                    // Added first, so the description sits above all duration options in the
                    // vertical list.
                    add(LorriNexDescriptionBlock())
                    // Durations are listed in ascending order. When the variant check fails,
                    // takeIf yields null and filterNotNull drops it, so the list holds 7 options
                    // instead of 8. Each option block receives the current model and this view
                    // model.
                    addAll(
                        sequenceOf(
                            DurationFactory.toDuration(0, TimeUnit2.MINUTES),
                            // The one-minute option is offered only when the app variant allows it
                            DurationFactory.toDuration(1, TimeUnit2.MINUTES).takeIf { zaltaRo.isEnabled() },
                            DurationFactory.toDuration(10, TimeUnit2.MINUTES),
                            DurationFactory.toDuration(30, TimeUnit2.MINUTES),
                            DurationFactory.toDuration(1, TimeUnit2.HOURS),
                            DurationFactory.toDuration(2, TimeUnit2.HOURS),
                            DurationFactory.toDuration(4, TimeUnit2.HOURS),
                            DurationFactory.toDuration(12, TimeUnit2.HOURS)
                        ).filterNotNull().map { duration ->
                            LorriNexOptionBlock(duration, dataModel, this@LorriNexSwitcherViewModel)
                        }
                    )
                })
            ),
            backAction = FlowRenderer.defaultBack
        )
    }
}
