/*
 * Wraps the selected leverage label and renders by delegating to renderLeverageRow, with itself as
 * the model and the caller's modifier.
 */
package accountcreation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme5.Labeled
import passcode2.ClickAction
import ui.checkable.ComposableRenderer
import unnamed.renderLeverageRow

internal data class MaxLeverageModel(
    val selectedLeverage: Labeled
) : ComposableRenderer {
    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        renderLeverageRow(model = this, modifier)
    }
}
