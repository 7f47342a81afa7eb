/*
 * Describes a keyed spacer block whose render hands the whole instance to a shared composable.
 */
package app.ui.content

import account.query.UiUtils
import androidx.compose.runtime.Composable
import app.theme6.ColorRef
import app.ui.compat.Padding
import app.ui.dimen.Dp
import androidx.compose.ui.Modifier
import passcode2.ClickAction

/**
 * Only key and thickness are required; orientation defaults to horizontal and color to null.
 */
data class SpacingItem(
    override val key: String,
    val thickness: Dp,
    val type: Orientation = Orientation.Horizontal,
    val color: ColorRef? = null,
    val padding: Padding = Padding()
) : ComposableBlock {

    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        UiUtils.SettingsItem(
            item = this,
            modifier = modifier
        )
    }
}
