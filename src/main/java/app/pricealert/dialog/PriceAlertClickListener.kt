/*
 * Click handler for the new price alert dialog, chosen by selector. With 0 it builds a popup
 * anchored on the price view, adds one menu item per alert type in the form, each wired to a
 * MenuItemClick, and shows it. With any other value it shows a list dialog of the form's
 * expiration periods, passing the one matching the current period, and sends the pick to
 * PriceAlertCallbacks with selector 0, which writes it to the view model.
 */
package app.pricealert.dialog

import android.view.View
import app.ui.dialogs.BottomListItem
import com.miralio.android.pa.R
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import app.core2.MultiRoleHandler
import app.compose.util.CacheLoader
import app.ui.actions2.MenuItemClick
import o.k_2
import o.u_2
import app.pricealerts.binding.DialogNewPriceAlertBinding
import app.pricealert.model2.InitPriceAlertState

internal class PriceAlertClickListener(
    private val dialog: NewPriceAlertDialog,
    form: InitPriceAlertState,
    private val selector: Int
) : View.OnClickListener {

    private val form: InitPriceAlertState = form

    override fun onClick(v: View?) {
        when(selector) {
            0 -> {
                val context = dialog.requireContext()
                val binding = dialog.requireBinding() as DialogNewPriceAlertBinding
                val popupMenuHelper = MultiRoleHandler(context, binding.priceView)
                for (priceAlertType in form.types) {
                    val menu = popupMenuHelper.primary as k_2
                    // Labels are resolved through the dialog's context each time, so they follow
                    // its current locale.
                    menu.a(0, 0, 0, priceAlertType.name.getLabel(dialog.requireContext())).s =
                        MenuItemClick(2, dialog, priceAlertType)
                }
                val popupHelper = popupMenuHelper.tertiary as u_2
                if (!popupHelper.b()) {
                    if (popupHelper.e == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    } else {
                        popupHelper.d(0, 0, false, false)
                    }
                }
            }
            else -> {
                val text = dialog.getString(R.string.price_alert_label_expiration)
                val list = form.expirationPeriods.map {
                    BottomListItem(it, it.label.getLabel(dialog.requireContext()), null)
                }
                // first throws NoSuchElementException if no listed period equals the form's
                // current period.
                val expirationPeriod = form.expirationPeriods.first { it.period == form.expirationPeriod() }
                CacheLoader.showListDialog(dialog, text, list, expirationPeriod, PriceAlertCallbacks(dialog, 0))
            }
        }
    }
}
