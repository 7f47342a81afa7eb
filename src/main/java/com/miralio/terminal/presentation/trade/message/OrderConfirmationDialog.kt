/*
 * Shows a bottom-sheet confirmation built from a ConfirmationModel, with optional volume, live
 * price and live profit sections, plus Context helpers that build models for close-all, close
 * requote and open requote, and a plain delete prompt. The dialog subscribes to the price and
 * profit LiveData with observeForever while it is being built, and its dismiss listener removes
 * both observers. A dialog that is never dismissed or cancelled therefore keeps receiving updates.
 * Confirm passes the latest price to onConfirm and dismisses, while the cancel button calls
 * onCancel and then cancels.
 */
package com.miralio.terminal.presentation.trade.message

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogOrderConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.lifecycle.LiveData
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.terminal.presentation.trade.message.ConfirmationModel.PriceModel
import com.miralio.terminal.presentation.trade.message.ConfirmationModel.ProfitModel
import com.miralio.terminal.presentation.trade.message.ConfirmationModel.VolumeModel

@SuppressLint("SetTextI18n")
open class OrderConfirmationDialog<T>(context: Context, val confirmationModel: ConfirmationModel<T>) :
    BottomSheetDialog(context, com.miralio.commons.core.R.style.AppBottomSheetDialogTheme) {

    val binding = DialogOrderConfirmationBinding.inflate(LayoutInflater.from(context))

    init {
        setCancelable(confirmationModel.cancelable)

        val dialog = this

        binding.okView.setOnClickListener { dialog.invokeConfirmAction() }
        binding.cancelView.setOnClickListener { dialog.invokeCancelAction() }

        binding.titleView.setText(confirmationModel.title)
        binding.okView.setText(confirmationModel.confirmText)
        binding.cancelView.setText(confirmationModel.cancelText)

        if (confirmationModel.volumeModel != null) {
            // With a partial volume it shows both values as "part / total", for example 0.5 of 2;
            // with a null part it shows only the total.
            binding.volumeView.text = confirmationModel.volumeModel.volume?.run {
                "${toVolumeFormat()} / ${confirmationModel.volumeModel.total.toVolumeFormat()}"
            } ?: confirmationModel.volumeModel.total.toVolumeFormat()
        } else {
            binding.volumeView.gone()
            binding.volumeLabelView.gone()
        }

        // These are declared outside the branches so the dismiss listener can remove whichever
        // observers were registered; null means that section is absent.
        var priceObserver: Observer<T>? = null
        var profitObserver: Observer<Double>? = null

        if (confirmationModel.priceModel != null) {
            priceObserver = Observer {
                binding.priceView.text = confirmationModel.priceModel.formatter.invoke(it)
            }
            // observeForever delivers the current value at once if one is set, so the price can be
            // filled before show; it is not tied to a lifecycle.
            confirmationModel.priceModel.price.observeForever(priceObserver)
            binding.priceLabelView.setText(confirmationModel.priceModel.label)
        } else {
            binding.priceLabelView.gone()
            binding.priceView.gone()
        }

        // Swap rows appear only for a nonzero swap, and warning rows only through the profit
        // observer.
        binding.lossWarningTitleView.gone()
        binding.lossWarningTextView.gone()
        binding.swapLabelView.gone()
        binding.swapView.gone()

        if (confirmationModel.profitModel != null) {
            if (confirmationModel.profitModel.swap != 0.0) {
                binding.swapLabelView.visible()
                binding.swapView.visible()
                binding.swapView.text =
                    confirmationModel.profitModel.swap.toMoneyFormatWithCurrency(confirmationModel.profitModel.currency)
            }

            // The show action of the loss warning fires only once per dialog
            var lossWarningShown = false

            // Only a positive value gets the profit label; zero and negative values both get the
            // loss label.
            profitObserver = Observer { p ->
                binding.profitLabelView.setText(
                    if (p > 0) R.string.order_confirm_dialog_label_profit
                    else R.string.order_confirm_dialog_label_loss
                )
                binding.profitView.text =
                    p.toProfitColorFormat(context, confirmationModel.profitModel.currency)

                // For example, with show true and p = -3.2 the warning appears; a later p = 1.0
                // hides it again, but onShowAction has still run only once.
                val showWarning = confirmationModel.profitModel.lossWarningModel?.show == true && p < 0
                if (!lossWarningShown && showWarning) {
                    lossWarningShown = true
                    confirmationModel.profitModel.lossWarningModel?.onShowAction?.invoke()
                }

                binding.lossWarningTitleView.visibility = if (showWarning) View.VISIBLE else View.GONE
                binding.lossWarningTextView.visibility = if (showWarning) View.VISIBLE else View.GONE
            }
            confirmationModel.profitModel.profit.observeForever(profitObserver)
        }

        setOnDismissListener {
            priceObserver?.let { confirmationModel.priceModel?.price?.removeObserver(it) }
            profitObserver?.let { confirmationModel.profitModel?.profit?.removeObserver(it) }
        }

        setContentView(binding.root)
    }

    fun invokeCancelAction() {
        // onCancel runs before cancel(), and cancel() also ends in the dismiss listener, which
        // removes the observers.
        confirmationModel.onCancel.invoke()
        cancel()
    }

    fun invokeConfirmAction() {
        // When a price section exists, confirm does nothing until a price has arrived, so
        // onConfirm never gets a missing price in that case.
        if (confirmationModel.priceModel != null && confirmationModel.priceModel.price.value == null) return
        @Suppress("UNCHECKED_CAST")
        confirmationModel.onConfirm.invoke(confirmationModel.priceModel?.price?.value as T)
        dismiss()
    }

}

/**
 * The close-all prompt has only a profit section and no price, and it ignores the null value the
 * dialog passes to onConfirm.
 */
fun Context.showCloseAllConfirmation(
    profit: LiveData<Double>,
    swap: Double,
    currency: String,
    onConfirm: () -> Unit,
) {
    val model = ConfirmationModel<Any?>(
        title = this.getString(R.string.close_all_confirm_view_title_all),
        confirmText = this.getString(R.string.close_confirm_dialog_view_button_confirm),
        cancelText = this.getString(com.miralio.commons.core.R.string.button_cancel),
        profitModel = ProfitModel(profit, swap, currency),
        onConfirm = { onConfirm() },
    )

    OrderConfirmationDialog(this, model).show()
}

/**
 * Uses a plain DialogWindow instead of the bottom sheet; the confirm button dismisses first and
 * only then runs the callback.
 */
fun Context.showDeleteConfirmation(confirm: () -> Unit) {
    val window = DialogWindow(this)
    val dialog = window.show()
    val view = window.view

    view.setMessage(this.getString(R.string.delete_confirm_dialog_view_label_title))
    view.setSideBySideTwoButtonLayout(
        this.getString(R.string.delete_confirm_dialog_view_button_confrim),
        {
            dialog.dismiss()
            confirm()
        },
        this.getString(com.miralio.commons.core.R.string.button_cancel),
        { dialog.dismiss() },
    )
}

fun Context.showCloseRequote(attrs: CloseRequoteAttrs) {
    // Shows the requested volume against the order's full volume; a buy order's price is labeled
    // bid and a sell's ask, the reverse of showOpenRequote.
    val model = ConfirmationModel(
        title = getString(R.string.requote_dialog_title),
        confirmText = getString(R.string.requote_dialog_button_accept),
        cancelText = getString(R.string.requote_dialog_button_reject),
        volumeModel = VolumeModel(attrs.volume, attrs.order.volume),
        priceModel = PriceModel(
            label = getString(
                R.string.requote_dialog_label_price,
                if (attrs.order.type.isBuyType) {
                    getString(R.string.order_confirm_dialog_label_bid)
                } else {
                    getString(R.string.order_confirm_dialog_label_ask)
                },
            ),
            price = attrs.quote,
            formatter = { price: Double -> attrs.formatter.toPriceFormat(price, attrs.order.symbol) },
        ),
        profitModel = ProfitModel(
            profit = attrs.profit,
            swap = attrs.order.swap,
            currency = attrs.currency,
        ),
        onConfirm = {
            if (it != null) {
                // Only a non-null quote is forwarded; invokeConfirmAction already blocks
                // confirming while the quote is unset.
                attrs.onConfirm(it)
            }
        },
    )

    OrderConfirmationDialog(this, model).show()
}

fun Context.showOpenRequote(attrs: OpenRequoteAttrs) {
    // The open requote has no volume or profit section, and a buy is labeled ask here.
    val model = ConfirmationModel(
        title = getString(R.string.requote_dialog_title),
        confirmText = getString(R.string.requote_dialog_button_accept),
        cancelText = getString(R.string.requote_dialog_button_reject),
        priceModel = PriceModel(
            label = getString(
                R.string.requote_dialog_label_price,
                if (attrs.type.isBuyType) {
                    getString(R.string.order_confirm_dialog_label_ask)
                } else {
                    getString(R.string.order_confirm_dialog_label_bid)
                },
            ),
            price = attrs.price,
            formatter = { price: Double -> attrs.formatter.toPriceFormat(price, attrs.symbol) },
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
