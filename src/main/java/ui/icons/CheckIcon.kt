/*
 * A check-mark renderer that draws through CheckIconContent, which receives this object, the
 * action callback and the modifier.
 */
package ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.miralio.android.pa.R
import ui.check.CheckIconContent
import ui.checkable.ComposableRenderer

class CheckIcon(val isChecked: Boolean) : ComposableRenderer {
    /**
     * Every instance uses the same check drawable with default tint, so equality in practice
     * depends only on isChecked.
     */
    val icon: Icon = Icon(R.drawable.uikit_icon_check)

    @Composable
    override fun render(
        onAction: (Any) -> Unit,
        modifier: Modifier,
    ) {
        CheckIconContent(this, onAction, modifier)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CheckIcon) {
            return false
        }

        if (icon != other.icon) {
            return false
        }

        if (isChecked != other.isChecked) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // The Boolean hash is folded in after the icon, so checked and unchecked instances get
        // different hashes.
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckIcon(icon=$icon, isChecked=$isChecked)"
    }
}
