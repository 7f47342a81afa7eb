/*
 * Alert telling the user that a pending order was deleted, with a constructor that builds its
 * texts from an order.
 */
package order.confirmation

import app.ui.alerts.AlertButton
import app.ui.alerts.AlertDialogBase
import android.content.Context
import com.miralio.android.pa.R
import app.theme5.Formatters
import app.compose.util.AppHelpers
import com.miralio.terminal.connection.model.Order

internal class OrderDeletedAlert : AlertDialogBase {

    /**
     * Passes every part straight to the base alert, for callers that already have their texts and
     * buttons.
     */
    constructor(
        title: String,
        text: CharSequence,
        icon: Int?,
        posButton: AlertButton,
        negButton: AlertButton?,
        buttons: Int,
    ) : super(title, text, icon, posButton, negButton, buttons)

    /**
     * Fills the deleted-order text with, in order, the instrument name, the order-type label, the
     * formatted volume and the open price formatted with the given digits.
     */
    constructor(
        context: Context,
        order: Order,
        instrumentName: String,
        digits: Int,
    ) : super(
        context.getString(R.string.trade_alert_order_deleted_title),
        context.getString(
            R.string.trade_alert_order_deleted_text,
            instrumentName,
            AppHelpers.getOrderTypeLabel(order.orderType, context),
            Formatters.formatTwoDecimals(order.volume),
            Formatters.formatDecimals(order.openPrice, digits),
        ),
    )
}
