package features.pricealert.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.miralio.android.pa.R
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import ui.dialog.DialogView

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
                val dialog = AppCompatDialog(dialogView.context, R.style.Widget_Dialog)
                dialog.setContentView(
                    dialogView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                // The dialog is shown before its message and buttons are filled in on the dialog
                // view.
                dialog.show()
                dialogView.setMessage(fragment.getString(R.string.price_alerts_view_remove_confirmation))
                val positiveActionTitle = fragment.getString(R.string.button_yes)
                // "Yes" dismisses the dialog, then runs the delete action.
                val positiveAction = { dialog.dismiss(); confirmAction() }
                val negativeActionTitle = fragment.getString(R.string.button_no)
                dialogView.setSideBySideTwoButtonLayout(
                    positiveActionTitle,
                    { positiveAction() },
                    negativeActionTitle,
                    { dialog.dismiss() }
                )
            }
            else -> {
                // The instruments dialog goes on the fragment manager that the external router holds
                // through a reference that can be empty. When it is gone, the click does nothing.
                fragment.viewModel.onAddPriceAlertClicked()
            }
        }
    }
}
