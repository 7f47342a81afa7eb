package features.pricealert.ui

import android.view.View
import android.view.ViewGroup
import app.dispatch9.MultiAction
import com.miralio.android.pa.R
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog
import app.dialog.action.DialogDismissAction
import ui.dialog.DialogView
import i.e0_2

internal class PriceAlertsClickListener(
    private val fragment: PriceAlertsFragment,
    private val action: Int,
) : View.OnClickListener {
    /**
     * Action 0 asks the user to confirm removing all alerts. Any other value opens the instruments
     * dialog.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Mode 2 of PriceAlertsAction launches deleteAllAlerts.
                val confirmAction = PriceAlertsAction(fragment, 2)
                val context = fragment.requireContext()
                val dialogView = DialogView(context)
                val dialog = e0_2(dialogView.context, R.style.Widget_Dialog)
                dialog.setContentView(
                    dialogView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                // The dialog is shown before its message and buttons are filled in on the dialog
                // view.
                dialog.show()
                dialogView.setMessage(fragment.getString(R.string.price_alerts_view_remove_confirmation))
                val positiveActionTitle = fragment.getString(R.string.button_yes)
                // "Yes" runs the MultiAction, which holds both the dialog and the delete action.
                val positiveAction = MultiAction(26, dialog, confirmAction)
                val negativeActionTitle = fragment.getString(R.string.button_no)
                dialogView.setButtons(
                    positiveActionTitle,
                    positiveAction,
                    negativeActionTitle,
                    DialogDismissAction(dialog, 5)
                )
            }
            else -> {
                val navigator = fragment.viewModel.router.instrumentsNavigator
                val fragmentManager = navigator.dialogRef.get()
                // The fragment manager is held through a reference that can be empty. When it is
                // gone, the click does nothing.
                if (fragmentManager != null) {
                    InstrumentsDialog().R(fragmentManager, null)
                }
            }
        }
    }
}
