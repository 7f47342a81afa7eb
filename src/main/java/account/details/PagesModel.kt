/*
 * Holds the pager's page states and the selected page index, and renders both through
 * PagerUi.PagesContent with the action callback.
 */
package account.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.codec.PagerUi
import ui.checkable.ComposableRenderer

data class PagesModel(val list: List<BaseUiState>, val selectedPage: Int) : ComposableRenderer {
    @Composable
    override fun Content(onAction: (UiAction) -> Unit, modifier: Modifier) {
        PagerUi.PagesContent(this, onAction)
    }
}
