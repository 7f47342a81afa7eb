package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.features.terminal.impl.R
import com.miralio.commons.core.R as commonsR

/**
 * Requote dialog for closing an order. The buy/sell price label is the reverse of
 * showOpenRequote's, so keep the two mirrored when changing either.
 */
fun Context.showCloseRequote(
    attrs: CloseRequoteAttrs
) {
    with(attrs) {
        // The volume model carries the requested volume as initial and the order's volume as
        // current. onConfirm runs only when the positive button yields a non-null value.
        OrderConfirmationDialog(
            context = this@showCloseRequote,
            confirmation = ConfirmationModel(
                title = getString(R.string.requote_dialog_title),
                positiveButton = getString(R.string.requote_dialog_button_accept),
                negativeButton = getString(R.string.requote_dialog_button_reject),
                price = ConfirmationModel.PriceModel(
                    label = getString(
                        R.string.requote_dialog_label_price,
                        getString(
                            if (order.type.isBuyType()) {
                                // Closing a buy-type order labels the quote as bid. Opening one
                                // labels it ask.
                                R.string.order_confirm_dialog_label_bid
                            } else {
                                R.string.order_confirm_dialog_label_ask
                            }
                        ),
                    ),
                    price = quote,
                    format = { price -> formatter.toPriceFormat(price, order.symbol) },
                ),
                volume = ConfirmationModel.VolumeModel(
                    initial = volume,
                    current = order.volume,
                ),
                profit = ConfirmationModel.ProfitModel(
                    profit = profit,
                    hidden = isProfitHidden,
                    swap = order.swap,
                    currency = currency,
                ),
                onPositive = { value ->
                    value?.let { onConfirm(it) }
                },
            )
        ).show()
    }
}

fun Context.showOpenRequote(
    attrs: OpenRequoteAttrs
) {
    with(attrs) {
        // Non-editable, with no volume or profit model. Only a non-null accepted value reaches
        // onAccept, and the negative button is wired straight to onReject.
        OrderConfirmationDialog(
            context = this@showOpenRequote,
            confirmation = ConfirmationModel(
                title = getString(R.string.requote_dialog_title),
                positiveButton = getString(R.string.requote_dialog_button_accept),
                negativeButton = getString(R.string.requote_dialog_button_reject),
                price = ConfirmationModel.PriceModel(
                    label = getString(
                        R.string.requote_dialog_label_price,
                        getString(
                            if (type.isBuyType()) {
                                // Opening a buy-type order labels the price as ask. Closing one
                                // labels it bid.
                                R.string.order_confirm_dialog_label_ask
                            } else {
                                R.string.order_confirm_dialog_label_bid
                            }
                        ),
                    ),
                    price = price,
                    format = { price -> formatter.toPriceFormat(price, symbol) },
                ),
                isEditable = false,
                onPositive = { value ->
                    value?.let { onAccept(it) }
                },
                onNegative = onReject,
            )
        ).show()
    }
}

/**
 * confirm is called only from the first button, after the dialog is dismissed. Cancel just
 * dismisses.
 */
fun Context.showDeleteConfirmation(confirm: () -> Unit) {
    val window = DialogWindow(this)
    // The dialog handle from show() is captured before the content is set, because both button
    // listeners need it to dismiss.
    val d = window.show()
    window.view.setMessage(getString(R.string.delete_confirm_dialog_view_label_title))
    window.view.setSideBySideTwoButtonLayout(
        firstButtonText = getString(R.string.delete_confirm_dialog_view_button_confrim),
        onClickListenerFirst = {
            d.dismiss()
            confirm()
        },
        secondButtonText = getString(commonsR.string.button_cancel),
        onClickListenerSecond = {
            d.dismiss()
        },
    )
}
