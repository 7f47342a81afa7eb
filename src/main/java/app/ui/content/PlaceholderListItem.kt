/*
 * Fills a block slot while drawing nothing; its key is the class name, so every instance reports
 * the same key.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction

public class PlaceholderListItem : ComposableBlock {

    @Composable
    override fun render(onAction: (ClickAction) -> Unit, modifier: Modifier) {
        // Intentionally renders nothing.
    }

    override val key: String
        get() = PlaceholderListItem::class.java.name
}
