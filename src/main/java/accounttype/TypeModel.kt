/*
 * Wraps an AccountTypeValueModel as an AccountItemRenderer that always reports Style.Default. It
 * draws by passing itself, the modifier and the click callback to ComposeHelpers.AccountTypeField.
 */
package accounttype

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util.ComposeHelpers
import accountcreation.AccountItemRenderer
import passcode2.ClickAction
import ui.checkable.Style

data class TypeModel(val value: AccountTypeValueModel) : AccountItemRenderer {
    override val style: Style
        get() = Style.Default

    @Composable
    override fun Content(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier
    ) {
        ComposeHelpers.AccountTypeField(
            model = this,
            modifier = modifier,
            onClickAction = onAction
        )
    }
}
