/*
 * Applies each emitted integer for the popup terminal fragment. Kind 0 sets it as the terminal
 * container's top margin. Any other kind sets it as the banner priority for the "terminal" tag.
 */
package terminal.account.view

import app.ui.binding5.PopupTerminalBinding
import app.ui.alerts.MessageBannerManager
import app.view.setMargins
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment

class TerminalValueCoroutine(val kind: Int, val fragment: PopupTerminalFragment) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        if (this.kind != 0) {
            (fragment.messagesOverlay as MessageBannerManager).setTagPriority(value, "terminal")
        } else {
            val binding = fragment.requireBinding() as PopupTerminalBinding
            setMargins(binding.terminalFragment, top = value)
        }
    }
}
