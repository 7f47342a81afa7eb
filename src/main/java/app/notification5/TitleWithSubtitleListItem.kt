/*
 * Provides a list item that shows a title and subtitle from resource text. Rendering is handed to
 * a shared helper that receives the whole item.
 */
package app.notification5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose5.AppUtils
import app.theme5.ResourceText
import app.ui.content.ComposableBlock

internal data class TitleWithSubtitleListItem(
    override val key: String = "preferences_title",
    private val title: ResourceText,
    private val subtitle: ResourceText
) : ComposableBlock {

    @Composable
    override fun Content(onAction: (Any) -> Unit, modifier: Modifier) {
        // Passes the item itself as data, and onAction is not forwarded.
        AppUtils.TitleAndSubtitle(data = this, modifier = modifier)
    }
}
