/*
 * Profile account block whose identity is its constant key together with thresholdStep. Content
 * passes the block itself and the action callback to ProfileContent and does not use modifier.
 */
package profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.content.ComposableBlock

class ProfileAccountBlock(val thresholdStep: Int) : ComposableBlock {

    override val key: String = "ProfileAccountBlock"

    @Composable
    override fun Content(
        onAction: (action: Action) -> Unit,
        modifier: Modifier
    ) {
        ProfileContent(this, onAction)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileAccountBlock) {
            return false
        }
        return key == other.key && thresholdStep == other.thresholdStep
    }

    /**
     * The key never changes, so a fixed constant stands in for it. Equal thresholdStep values then
     * give equal hashes, as equals requires.
     */
    override fun hashCode(): Int = -1079459177 + thresholdStep

    override fun toString(): String = "ProfileAccountBlock(key=$key, thresholdStep=$thresholdStep)"
}
