/*
 * Runs one of two HeaderFragment actions chosen by kind, and the expected type of input depends on
 * that kind. Kind 0 shows an overlay message, and any other value adds a child fragment built from
 * a HeaderState.
 */
package terminal.account.view

import app.theme5.Labeled
import app.ui.alerts.OverlayMessage
import app.ui.alerts.MessageBannerManager
import app.crypto2.FragmentUtils
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment
import app.dispatch.DispatchLambda3
import ui.header.state.HeaderState

class FragmentActionCoroutine(
    val fragment: HeaderFragment,
    val kind: Int,
    val input: Any?,
) {

    fun run() {
        when (kind) {
            0 -> {
                val bannerManager = fragment.messagesOverlay
                // Input must be Labeled here, and its label is resolved with the fragment's
                // context, so requireContext throws if the fragment is detached.
                val message = (input as Labeled).getLabel(fragment.requireContext())
                (bannerManager as MessageBannerManager).showMessage(OverlayMessage(null, message))
            }
            else -> {
                FragmentUtils.addChildFragmentIfAbsent(fragment, R.id.terminalAccountFragment, null, DispatchLambda3(28, input as HeaderState, fragment))
            }
        }
    }
}
