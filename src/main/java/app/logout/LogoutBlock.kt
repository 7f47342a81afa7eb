/*
 * Describes a logout entry in composed content, drawn by UiHelpers.LogoutButton with this block
 * and the action callback.
 */
package app.logout

import androidx.compose.runtime.Composable
import app.compose5.UiHelpers
import app.ui.content.ComposableBlock
import androidx.compose.ui.Modifier

class LogoutBlock(@JvmField val subtitle: String) : ComposableBlock {
    override val key = "LogoutBlock"

    @Composable
    override fun render(onAction: (Any?) -> Unit, modifier: Modifier) = UiHelpers.LogoutButton(this, onAction)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutBlock) return false
        // key is always the constant LogoutBlock, so two blocks are equal exactly when their
        // subtitles match, and the hash follows the same rule.
        return key == other.key && subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        return subtitle.hashCode() + 1411470173
    }

    override fun toString(): String {
        return "LogoutBlock(key=LogoutBlock, subtitle=$subtitle)"
    }
}
