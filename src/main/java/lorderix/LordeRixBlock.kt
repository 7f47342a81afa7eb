/*
 * Composable block that renders LordeRixContent, ignoring the action callback and the modifier,
 * and identifies itself by a fixed key.
 */
package lorderix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.content.ComposableBlock

internal class LordeRixBlock : ComposableBlock {
    @Composable
    override fun Content(
        onAction: (Any?) -> Unit,
        modifier: Modifier
    ) {
        LordeRixContent()
    }

    override val key: String
        get() = "LordeRixBlock"

    override fun equals(other: Any?): Boolean {
        // Every instance has the same key, so any two instances compare equal; the constant hash
        // code below keeps hashCode consistent with that.
        return this === other || other is LordeRixBlock && key == other.key
    }

    override fun hashCode(): Int {
        return 207881428
    }

    override fun toString(): String {
        return "LordeRixBlock(key=$key)"
    }
}
