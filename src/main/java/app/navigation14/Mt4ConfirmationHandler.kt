/*
 * Runs with an Activity to open the terminal for an account, and the private caseIndex chooses the
 * path. In case 0, MT4 accounts get a two-button dialog whose buttons run ConfirmationButtonAction
 * with indices 0 and 1, and whose cancel runs BenefitBinder. Other accounts skip the dialog, and a
 * case 1 handler is launched in the presenter's scope. Case 1 opens the terminal with the account,
 * origin and sourceTag.
 */
package app.navigation14

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import analytics4.Origin
import android.app.Activity
import android.view.ViewGroup
import com.miralio.android.pa.R
import dialogs.ThemedDialog
import terminal.TerminalLaunchConfig
import ui.dialog.DialogView

/**
 * caseIndex 0 asks MT4 users to confirm in a dialog, otherwise schedules caseIndex 1;
 * caseIndex 1 opens the terminal.
 */
class Mt4ConfirmationHandler private constructor(
    val caseIndex: Int,
    val account: AccountModel,
    val presenter: TradingNavigationCoordinator,
    val sourceTag: String,
    val origin: Origin,
) : (Activity) -> Unit {

    /**
     * Builds case 0, with the account first. The other constructor lists presenter first and
     * selects case 1, so the order of the arguments alone decides the behaviour.
     */
    constructor(
        account: AccountModel,
        presenter: TradingNavigationCoordinator,
        sourceTag: String,
        origin: Origin,
    ) : this(0, account, presenter, sourceTag, origin)

    /**
     * Builds case 1. Case 0 uses it to open the terminal for non-MT4 accounts.
     */
    constructor(
        presenter: TradingNavigationCoordinator,
        account: AccountModel,
        origin: Origin,
        sourceTag: String,
    ) : this(1, account, presenter, sourceTag, origin)

    override fun invoke(activity: Activity) {
        when (caseIndex) {
            0 -> {
                if (account.platform == Platform.MT4) {
                    val dialogView = DialogView(activity)
                    val themedDialog = ThemedDialog(dialogView.context, R.style.Widget_Dialog)
                    // The width fills the parent and the height wraps the content. The dialog is
                    // shown before its title, message and buttons are filled in.
                    themedDialog.setContentView(dialogView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    themedDialog.show()
                    dialogView.setTitle(dialogView.context.getString(R.string.terminal_mt4_confirmation_title))
                    dialogView.setMessage(dialogView.context.getString(R.string.terminal_mt4_confirmation_text))
                    // Both actions share one dialog instance, so either button can dismiss it.
                    // Index 0 leads to MT5 account creation, and index 1 leads to the MT4 app.
                    dialogView.setSideBySideTwoButtonLayout(
                        dialogView.context.getString(R.string.terminal_mt4_confirmation_button_create_mt5),
                        ConfirmationButtonAction(themedDialog, presenter, origin, account, 0),
                        activity.getString(R.string.terminal_mt4_confirmation_button_open_mt4),
                        ConfirmationButtonAction(themedDialog, presenter, origin, account, 1),
                    )
                    // Cancelling the dialog runs BenefitBinder instead of either button action.
                    themedDialog.setOnCancelListener(BenefitBinder(presenter, origin))
                } else {
                    // Keeps the same account, origin and tag, and only moves the terminal launch
                    // into the presenter's scope.
                    presenter.launchInScope(Mt4ConfirmationHandler(presenter, account, origin, sourceTag))
                }
            }

            else -> presenter.terminalNavigator.openTerminal(
                activity,
                TerminalLaunchConfig(account, origin, sourceTag),
            )
        }
    }
}
