/*
 * A one-argument lambda for the account selection dialog, where index picks the behaviour. Indices
 * 0 and 1 label a tab as real or archived. Any other index treats the argument as an AccountModel,
 * reports it to a StateListener parent and closes the dialog.
 */
package app.state.listeners

import account4.AccountModel
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import ui.badgetab.BadgeTabView

internal class SelectAccountsTabLambda(
    private val dialog: PerformanceSelectAccountsDialog,
    private val index: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> {
                // The argument must be a BadgeTabView, or the cast throws.
                val tab = obj as BadgeTabView
                tab.setText(dialog.getString(R.string.label_account_real))
                return Unit
            }

            1 -> {
                val tab = obj as BadgeTabView
                tab.setText(dialog.getString(R.string.label_account_archived))
                return Unit
            }

            else -> {
                // A non-AccountModel argument throws here before any event is sent.
                val account = obj as AccountModel
                (dialog.parentFragment as? StateListener)?.onEvent(account)
                dialog.closeDialog()
                return Unit
            }
        }
    }
}
