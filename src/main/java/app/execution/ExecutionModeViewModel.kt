/*
 * Builds the fixed screen state for choosing an account execution mode: a top bar with back and
 * info actions, and a card list with one row per mode. The state is created once from the mode
 * passed in, so the check mark and per-row actions reflect that initial mode.
 */
package app.execution

import ui.checkable.CardData
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.AccountExecutionMode
import app.async.StateFlows
import app.base3.LifecycleViewModel
import app.theme5.ResourceText
import app.theme5.TextConstant
import app.execution.mode.BackClicked
import app.execution.mode.ExecutionModeScreen
import app.execution.mode.ExecutionModeSelected
import app.execution.mode.ExecutionModeUiModel
import app.execution.mode.InfoClicked
import app.execution.nav.ExecutionModelRouter
import app.execution.settings.ExecutionModeSettings
import app.ui.content.VerticalList
import ui.icons.Icon2
import app.ui.navigation.NavigationIcons
import app.ui.topbar.TopBarAction
import topbar.TopBarModel
import app.ui.topbar.TopBarTitle

class ExecutionModeViewModel(
    initialExecutionMode: AccountExecutionMode,
    val router: ExecutionModelRouter,
    val settings: ExecutionModeSettings
) : LifecycleViewModel() {

    /**
     * Rows follow the list order, MARKET then INSTANT. The initial mode's row gets a check icon
     * and no action, and every other row gets ExecutionModeSelected for its mode. Example: initial
     * INSTANT gives a MARKET row with action ExecutionModeSelected(MARKET) and a checked INSTANT
     * row with a null action.
     */
    val state = StateFlows.create(
        ExecutionModeScreen(

            TopBarModel(
                TopBarTitle(TextConstant("Execution type")),
                NavigationIcons.back(BackClicked),
                listOf(
                    TopBarAction(
                        R.drawable.uikit_icon_info_circle, InfoClicked
                    )
                )
            ),

            VerticalList(
                CardData(
                    listOf(AccountExecutionMode.MARKET, AccountExecutionMode.INSTANT).map { mode ->
                        ExecutionModeUiModel(
                            when (mode) {
                                // Labels come from string resources; any mode outside these two
                                // gets empty constant text.
                                AccountExecutionMode.INSTANT ->
                                ResourceText(R.string.account_execution_mode_instant)

                                AccountExecutionMode.MARKET ->
                                ResourceText(R.string.account_execution_mode_market)

                                else ->
                                TextConstant("")
                            },
                            if (mode == initialExecutionMode) Icon2(R.drawable.uikit_icon_check) else null,
                            if (mode != initialExecutionMode) ExecutionModeSelected(mode) else null
                        )
                    }
                ),
                androidx.compose.foundation.layout.a_2.b(0.0f, 16f, 0.0f, 0.0f, 13)
            )
        )
    )

}
