/*
 * Wraps an ExdProfileWidgetComposableModel as a ComposableBlock under a fixed key, handing
 * rendering and the action callback to that model.
 */
package ui.loyalty

import passcode2.ClickAction
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.content.ComposableBlock
import app.di.marker.ExdProfileWidgetComposableModel

internal class LoyaltyListItem(private val content: ExdProfileWidgetComposableModel) : ComposableBlock {

    override val key: String = "SeldeRioListItem"

    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier
    ) {
        content.render(onAction, modifier)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyListItem) return false
        // Since the key is constant, items are equal exactly when their contents are equal, and
        // hashCode agrees with this.
        return key == other.key && content == other.content
    }

    override fun hashCode(): Int = key.hashCode() * 31 + content.hashCode()

    override fun toString(): String = "SeldeRioListItem(key=$key, content=$content)"
}
