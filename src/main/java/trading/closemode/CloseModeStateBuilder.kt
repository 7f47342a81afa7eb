/*
 * Builds the close-positions screen state from loaded close-mode items. build first writes the
 * selected mode and account id into the shared view model flows, then suspends to look up an
 * account label, collects instrument and mode items, and derives the confirm button state from the
 * view model's load state combined with the selected item's profit.
 */
package trading.closemode

import app.closeposition.state.CloseModeItemsState
import app.closeposition.state.InstrumentItemsState
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.di8.TerminalComponent
import kotlinx.coroutines.flow.flowOf
import app.async.d0_2
import kotlinx.coroutines.flow.distinctUntilChanged
import notifications.ProfitFlowMapper
import provider.TransitionConfig
import terminal.flow.SuspendingBranch

/**
 * Строитель состояния экрана закрытия позиций.
 *
 * Класс отвечает за построение итогового состояния экрана, объединяя
 * различные источники данных, такие как информация об аккаунте, выбранный
 * режим закрытия и параметры инструментов.
 */
class CloseModeStateBuilder(
    private val viewModel: CloseModeViewModel,
    private val accountId: String,
    private val selection: InstrumentItemsState?,
    private val closeModeId: String,
    private val repository: TerminalComponent,
) {
    /**
     * Строит состояние экрана закрытия позиций.
     */
    suspend fun build(
        loadedState: CloseModeItemsState,
        isReady: Boolean,
    ): ScreenState {
        // These flows are updated before anything in build suspends, so other readers see the new
        // selection even if the label lookup later fails.
        viewModel.selectedCloseMode.value = loadedState.selectedMode
        viewModel.selectedIdFlow.value = accountId

        // The lookup uses viewModel.accountId, not the constructor's accountId; when it is null
        // the label is null and fetchItem is skipped, while an exception from fetchItem leaves
        // build.
        val accountLabel = viewModel.accountId?.let { id ->
            viewModel.fetchItem(repository, id)
        }
        // A null selection or null item list both give an empty list.
        val instrumentItems = selection?.items.orEmpty()
        val modeItems = loadedState.items

        // Only the first item flagged selected counts; with none, or with a null profit,
        // profitFlow is flowOf(false), which emits false once.
        val selectedItem = modeItems.firstOrNull { it.selected }
        val profitFlow = selectedItem?.profit?.let {
            ProfitFlowMapper(it, 1)
        } ?: flowOf(false)

        val combinedFlow = SuspendingBranch(
                viewModel.stateFlow,
                profitFlow,
                TransitionConfig(3, null, 4),
                7,
            ).distinctUntilChanged()

        val confirmButtonState = d0_2(
            combinedFlow,
            StateMapper(viewModel, null, 0),
        )

        // isReady is passed on as isReplayMode, and closeModeId becomes the default selected id.
        return ScreenState(
            instrumentItems = instrumentItems,
            closeModeItems = modeItems,
            defaultSelectedId = closeModeId,
            closePositionsInstrument = accountLabel,
            isReplayMode = isReady,
            confirmButtonState = confirmButtonState,
        )
    }
}
