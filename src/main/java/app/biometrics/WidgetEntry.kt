/*
 * Wraps a WidgetHost as a block drawn by showWidget; getKey returns the class name, so every
 * instance reports the same key.
 */
package app.biometrics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.content.ComposableBlock
import app.widget.WidgetHost

internal class WidgetEntry(
    val widget: WidgetHost,
) : ComposableBlock {

    @Composable
    override fun render(
        onAction: (Action) -> Unit,
        modifier: Modifier,
    ) {
        showWidget(widget)
    }

    override fun getKey(): String = WidgetEntry::class.java.name
}
