/*
 * Carries the chosen account type label and an optional subtitle. It renders by passing itself and
 * the modifier to AccountExecutionContent, which is left to deal with a null subtitle.
 */
package accountcreation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config5.AccountExecutionContent
import app.theme5.Labeled
import app.theme5.ResourceText
import passcode2.ClickAction
import ui.checkable.ComposableRenderer

internal data class ExecutionTypeModel(
    val subtitle: ResourceText?,
    val selectedAccountType: Labeled,
) : ComposableRenderer {
    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier
    ) {
        AccountExecutionContent(
            model = this,
            modifier = modifier
        )
    }
}
