/*
 * Holds the selected currency text for account creation and draws it by handing this whole model,
 * with the caller's modifier, to CurrenciesViewTitle.
 */
package accountcreation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme5.TextConstant
import app.util2.CurrenciesViewTitle
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

internal data class CurrencyModel(
    val selectedCurrency: TextConstant
) : ComposableRenderer {
    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        CurrenciesViewTitle(this, modifier)
    }
}
