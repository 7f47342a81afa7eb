/*
 * Holds a top bar and a list of steps. By default the top bar is titled DEFAULT_LABEL with a close
 * action emitting AppEvent.NavigateBack, and the step list is empty. The model renders itself
 * through MineNex.
 */
package app.ui.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import topbar.TopBarModel
import ui.checkable.ComposableRenderer

data class KycSteperScreenModel(
    val topBar: TopBarModel = DiVocabModel(
        title = DEFAULT_LABEL,
        end = createCloseAction {
            AppEvent.NavigateBack
        }
    ),
    val steps: List<KycStep> = emptyList()
) : ComposableRenderer {

    @Composable
    override fun Content(onAction: (Action) -> Unit, modifier: Modifier) {
        MineNex(this, onAction, modifier)
    }
}
