/*
 * Consumes values for the account card fragment, with the branch chosen by kind. Kind 0 shows only
 * error states that carry an action. Every other kind lays out an overlay message in the
 * fragment's banner manager.
 */
package account.card

import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import app.ui.alerts.MessageBannerManager
import app.ui.alerts.OverlayMessage
import com.miralio.card.impl.presentation.big.AccountCardFragment
import layouts.AccountCardBinding

/**
 * Shows an error that has an action, or an overlay message, depending on [kind].
 */
class AccountCardSuspendLambda(
    private val fragment: AccountCardFragment,
    private val kind: Int,
) {
    fun handle(value: Any?) {
        when (kind) {
            0 -> {
                // A CalendarLoadState.Error that is not an ErrorWithAction is ignored without any
                // notice.
                val it = value as CalendarLoadState.Error
                if (it is ErrorWithAction) fragment.showErrorEvent(it)
            }
            else -> {
                // The banner is attached under the binding's root view, so the view must exist
                // when this runs.
                val message = value as OverlayMessage
                (fragment.messagesOverlay as MessageBannerManager).layoutMessageView(
                    (fragment.requireBinding() as AccountCardBinding).root,
                    message
                )
            }
        }
    }
}
