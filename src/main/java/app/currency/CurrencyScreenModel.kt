/*
 * Holds the currency screen's top bar and vertical currency list, and renders by handing the model
 * and the action callback to RenderBanner.
 */
package app.currency

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.content.VerticalList
import topbar.TopBarModel
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

internal data class CurrencyScreenModel(
    val topBar: TopBarModel,
    val currencies: VerticalList,
) : ComposableRenderer {

    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
        RenderBanner(this, onAction)
    }
}
