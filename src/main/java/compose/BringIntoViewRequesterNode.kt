/*
 * Modifier node that adds itself to its requester's list while attached and removes itself on
 * detach. With a null requester, both do nothing.
 */
package compose

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {
    var requester: BringIntoViewRequesterImpl? = null
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        val requester = requester
        // Removing first keeps a re-attach from adding the node twice.
        requester?.requesters?.remove(this)
        requester?.requesters?.add(this)
        this.requester = requester
    }

    override fun onDetach() {
        requester?.requesters?.remove(this)
    }
}
