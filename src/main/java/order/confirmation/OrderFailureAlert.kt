/*
 * Error alert for a failed order delete or modify, with its message taken from the thrown error.
 */
package order.confirmation

import app.ui.alerts.ErrorAlertBase
import android.content.Context
import com.miralio.android.pa.R
import app.database.errorMessage

internal class OrderFailureAlert : ErrorAlertBase {

    constructor(
        title: String,
        text: String,
        buttons: Int,
    ) : super(title, text, buttons)

    constructor(
        context: Context,
        throwable: Throwable?,
        action: Int,
    ) : super(
        if (action == 5) {
            context.getString(R.string.trade_alert_order_delete_failed_text)
        } else {
            context.getString(R.string.trade_alert_orders_modify_failed_text)
        },
        throwable.errorMessage(context),
    )
}
