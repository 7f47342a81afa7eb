/*
 * Keyed block holding one resource text; render delegates to a shared model-text composable,
 * passing the instance and the caller's modifier.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import app.theme5.ResourceText
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import app.ui.util2.ComposeHelpers

data class TitleListItem(override val key: String, val text: ResourceText) : ComposableBlock {

    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        ComposeHelpers.ModelText(item = this, modifier = modifier)
    }

}
