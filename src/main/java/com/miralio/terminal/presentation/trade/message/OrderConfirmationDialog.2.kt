package com.miralio.terminal.presentation.trade.message

import android.content.Context
import androidx.lifecycle.LiveData
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.presentation.trade.message.ConfirmationModel.PriceModel
import com.miralio.terminal.presentation.trade.message.ConfirmationModel.ProfitModel
import com.miralio.terminal.presentation.trade.message.ConfirmationModel.VolumeModel

/**
 * Profit is passed as LiveData while swap is a fixed value. The model's callback takes an
 * argument, which the wrapped onConfirm ignores.
 */
fun Context.showCloseAllConfirmation(
    profit: LiveData<Double>,
    swap: Double,
    currency: String,
    onConfirm: () -> Unit,
) {
    val model = ConfirmationModel(
        title = this.getString(R.string.close_all_confirm_view_title_all),
        confirmText = this.getString(R.string.close_confirm_dialog_view_button_confirm),
        cancelText = this.getString(com.miralio.commons.core.R.string.button_cancel),
        profitModel = ProfitModel(profit, swap, currency),
        onConfirm = { onConfirm() },
    )

    OrderConfirmationDialog(this, model).show()
}

fun Context.showDeleteConfirmation(confirm: () -> Unit) {
    val window = DialogWindow(this)
    // The view is read only after show(), and both buttons close this same dialog instance.
    val dialog = window.show()
    val view = window.view

    view.setMessage(this.getString(R.string.delete_confirm_dialog_view_label_title))
    view.setSideBySideTwoButtonLayout(
        this.getString(R.string.delete_confirm_dialog_view_button_confrim),
        {
            // Dismiss runs before confirm, so the dialog is already closed even if confirm throws.
            dialog.dismiss()
            confirm()
        },
        this.getString(com.miralio.commons.core.R.string.button_cancel),
        { dialog.dismiss() },
    )
}

/**
 * Closing a buy position shows the bid and closing a sell shows the ask. This is the reverse of
 * showOpenRequote, which takes the opposite side of the quote.
 */
fun Context.showCloseRequote(attrs: CloseRequoteAttrs) {
    val model = ConfirmationModel(
        title = getString(R.string.requote_dialog_title),
        confirmText = getString(R.string.requote_dialog_button_accept),
        cancelText = getString(R.string.requote_dialog_button_reject),
        volumeModel = VolumeModel(attrs.volume, attrs.order.volume),
        priceModel = PriceModel(
            label = getString(
                R.string.requote_dialog_label_price,
                if (attrs.order.type.isBuyType()) {
                    getString(R.string.order_confirm_dialog_label_bid)
                } else {
                    getString(R.string.order_confirm_dialog_label_ask)
                },
            ),
            price = attrs.quote,
            format = { price: Double -> attrs.formatter.toPriceFormat(price, attrs.order.symbol) },
        ),
        profitModel = ProfitModel(
            profit = attrs.profit,
            swap = attrs.order.swap,
            currency = attrs.currency,
        ),
        onConfirm = {
            if (it != null) {
                // A null value from the dialog is dropped, so onConfirm runs only with a non-null
                // argument.
                attrs.onConfirm(it)
            }
        },
    )

    OrderConfirmationDialog(this, model).show()
}

fun Context.showOpenRequote(attrs: OpenRequoteAttrs) {
    // Unlike the close requote, this model is built with cancelable = false and sends reject to
    // onReject. Opening a buy shows the ask and opening a sell shows the bid.
    val model = ConfirmationModel(
        title = getString(R.string.requote_dialog_title),
        confirmText = getString(R.string.requote_dialog_button_accept),
        cancelText = getString(R.string.requote_dialog_button_reject),
        priceModel = PriceModel(
            label = getString(
                R.string.requote_dialog_label_price,
                if (attrs.type.isBuyType()) {
                    getString(R.string.order_confirm_dialog_label_ask)
                } else {
                    getString(R.string.order_confirm_dialog_label_bid)
                },
            ),
            price = attrs.price,
            format = { price: Double -> attrs.formatter.toPriceFormat(price, attrs.symbol) },
        ),
        cancelable = false,
        onConfirm = {
            if (it != null) {
                attrs.onAccept(it)
            }
        },
        onCancel = attrs.onReject,
    )

    OrderConfirmationDialog(this, model).show()
}
