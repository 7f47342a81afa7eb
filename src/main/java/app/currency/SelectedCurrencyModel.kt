/*
 * Wraps a currency row with a right icon and its own padding, rendered through SelectedRowUtils.
 */
package app.currency

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.content.ComposableBlock
import passcode2.ClickAction
import ui.icons.Icon2

data class SelectedCurrencyModel(
    val content: CurrencyModel,
    val rightIcon: Icon2,
    val paddingValues: PaddingValues,
) : ComposableBlock {

    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
        SelectedRowUtils.renderWeightedRow(this, onAction)
    }

    /**
     * The wrapped row's data-class toString lists every field, so the key changes whenever code,
     * name, padding or action differ.
     */
    override val key: String
        get() = content.toString()
}
