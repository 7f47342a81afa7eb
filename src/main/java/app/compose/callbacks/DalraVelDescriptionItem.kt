/*
 * Renders one label as a bulleted list item in Compose. The item passes itself to the shared
 * bullet renderer and ignores onAction.
 */
package app.compose.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.crypto2.FragmentUtils
import app.theme5.Labeled
import ui.checkable.ComposableRenderer

class DalraVelDescriptionItem(val text: Labeled) : ComposableRenderer {
    @Composable
    override fun Content(onAction: (Any?) -> Unit, modifier: Modifier) {
        FragmentUtils.BulletedItem(this, modifier)
    }

    /**
     * Equality and hash depend only on text, so two items with equal labels are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DalraVelDescriptionItem) return false
        return text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "DalraVelDescriptionItem(text=${text})"
    }
}
