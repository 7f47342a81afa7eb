/*
 * Renders the notification settings placeholder as a single divider row with the given modifier.
 */
package app.notification5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.checkable.ComposableRenderer
import ui.order.form.DividerRow

internal data object NotificationSettingsLoader : ComposableRenderer {

    @Composable
    override fun Content(onAction: (Any) -> Unit, modifier: Modifier) {
        // onAction is not used, so this item emits no actions.
        DividerRow(modifier = modifier)
    }
}
