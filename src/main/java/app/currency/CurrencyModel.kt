/*
 * Describes one currency row as a Compose block: its list key is the code text, and rendering
 * hands the whole model, the modifier and the action callback to CurrencyRow.
 */
package app.currency

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme5.TextConstant
import app.ui.content.ComposableBlock
import passcode2.ClickAction

data class CurrencyModel(
    val code: TextConstant,
    val name: TextConstant,
    val paddingValues: PaddingValues,
    val clickAction: ClickAction?,
) : ComposableBlock {

    override val key: String
        get() = code.toCharSequence

    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier,
    ) {
        CurrencyRow(this, modifier, onAction)
    }
}
