/*
 * Handles two PopupTerminalFragment events by kind. Kind 0 takes a CalendarItem and fires the
 * interactor's callback event, and any other kind takes a Boolean visibility flag.
 */
package terminal.account.view

import androidx.core.view.isGone
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import app.ui.binding5.PopupTerminalBinding
import callbacks.CalendarItem

class PopupActionHandler(val fragment: PopupTerminalFragment, val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the input's type, and the item itself is not passed on.
                input as CalendarItem
                fragment.requireViewModel().interactor.delegate.callback.onEvent()
            }
            else -> {
                val isVisible = input as Boolean
                if (isVisible) {
                    fragment.requireViewModel().positionState.m(null, 0)
                }
                val binding = fragment.requireBinding() as PopupTerminalBinding
                // Hides the new-order buttons only when the flag is true and none of their views
                // holds focus, so a focused field stays on screen.
                binding.newOrderButtonsFragment.isGone = isVisible &&
                    binding.newOrderButtonsFragment.findFocus() == null
            }
        }
    }
}
