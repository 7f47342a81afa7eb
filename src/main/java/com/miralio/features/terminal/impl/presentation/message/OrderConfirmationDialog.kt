/*
 * Presents order confirmations and requotes as a bottom sheet driven by a ConfirmationModel. The
 * views are filled at construction, and the volume and price sections are hidden when their models
 * are absent. Price, profit and profit visibility are collected from flows on a main-thread scope
 * whose children are cancelled on dismiss. Confirm passes the current price to onConfirm and
 * dismisses the sheet, while reject runs onCancel and cancels it. Extension functions build the
 * close and open requote variants and a separate delete confirmation window.
 */
package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.databinding.DialogOrderConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.miralio.android.uikit.widgets.dialog.DialogWindow
import com.miralio.features.terminal.impl.R
import com.miralio.commons.core.R as commonsR

/**
 * T is the type onConfirm receives. The value reaches it through an unchecked cast of the current
 * price, or as null when there is no price model, so T is not checked at runtime.
 */
internal open class OrderConfirmationDialog<T>(
    context: Context,
    private val confirmationModel: ConfirmationModel<T>
) : BottomSheetDialog(context, commonsR.style.AppBottomSheetDialogTheme) {

    /**
     * SupervisorJob stops one failing collector from cancelling the others, and the Main
     * dispatcher lets collectors update views directly. Only its children are cancelled, on
     * dismiss.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val binding = DialogOrderConfirmationBinding.inflate(LayoutInflater.from(context))

    init {
        setCancelable(confirmationModel.cancelable)
        binding.okView.setOnClickListener(::onOkClicked)
        binding.cancelView.setOnClickListener(::onCancelClicked)

        binding.titleView.setText(confirmationModel.title)
        binding.okView.setText(confirmationModel.confirmText)
        binding.cancelView.setText(confirmationModel.cancelText)

        val volumeModel = confirmationModel.volumeModel
        if (volumeModel != null) {
            // With a partial volume the text reads "part / total", for example 0.5 of 1.0 shows
            // both formatted values separated by a slash. A null volume shows only the total.
            binding.volumeView.text = volumeModel.volume
                ?.let { "${it.toVolumeFormat()} / ${volumeModel.total.toVolumeFormat()}" }
                ?: volumeModel.total.toVolumeFormat()
        } else {
            binding.volumeView.gone()
            binding.volumeLabelView.gone()
        }

        confirmationModel.priceModel?.also { priceModel ->
            priceModel.price.onEach {
                binding.priceView.setText(priceModel.formatter.invoke(it))
            }.launchIn(scope)
            binding.priceLabelView.setText(priceModel.label)
        } ?: run {
            binding.priceLabelView.gone()
            binding.priceView.gone()
        }

        // These views start hidden. Swap is shown only when non-zero and not hidden, and the
        // warning only while profit is negative and the model asks for it.
        binding.lossWarningTitleView.gone()
        binding.lossWarningTextView.gone()
        binding.swapLabelView.gone()
        binding.swapView.gone()
        confirmationModel.profitModel?.also { profitModel ->
            if (profitModel.swap != 0.0) {
                binding.swapLabelView.visible()
                binding.swapView.visible()
                binding.swapView.text =
                    profitModel.swap.toMoneyFormatWithCurrency(profitModel.currency)
            }
            // Hiding always toggles the profit views, but it toggles the swap views only when swap
            // is non-zero. A zero swap therefore stays gone even when profit becomes visible.
            profitModel.isHidden.onEach { isHidden ->
                val visibility = if (isHidden) View.GONE else View.VISIBLE
                binding.profitLabelView.setVisibility(visibility)
                binding.profitView.setVisibility(visibility)
                if (profitModel.swap != 0.0) {
                    binding.swapLabelView.setVisibility(visibility)
                    binding.swapView.setVisibility(visibility)
                }
            }.launchIn(scope)
            // The loss warning show action is reported only the first time it appears
            var hasShowLossWarning = false
            profitModel.profit.onEach { profit ->
                binding.profitLabelView.setText(
                    if (profit > 0) {
                        com.miralio.features.terminal.impl.R.string.order_confirm_dialog_label_profit
                    } else {
                        com.miralio.features.terminal.impl.R.string.order_confirm_dialog_label_loss
                    }
                )
                binding.profitView.text =
                    profit.toProfitColorFormat(context, profitModel.currency)

                // The warning needs both the model's show flag and a negative profit. For example,
                // -3.2 with show set to true displays it, while 0.0 does not.
                val isShowLossWarning = (profitModel.lossWarningModel?.show == true) && (profit < 0)

                if (!hasShowLossWarning && isShowLossWarning) {
                    hasShowLossWarning = true
                    profitModel.lossWarningModel?.onShowAction?.invoke()
                }

                // Visibility follows every emission, so the warning hides again if profit turns
                // non-negative, even though onShowAction is not repeated.
                binding.lossWarningTitleView.setVisibility(
                    if (isShowLossWarning) View.VISIBLE else View.GONE
                )
                binding.lossWarningTextView.setVisibility(
                    if (isShowLossWarning) View.VISIBLE else View.GONE
                )
            }.launchIn(scope)
        }

        // This listener is registered so that dismissal by any route stops the flow collectors.
        // Both confirm and reject end in a dismissal.
        setOnDismissListener(::onDismissed)
        setContentView(binding.root)
    }

    private fun onOkClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        confirm()
    }

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        reject()
    }

    private fun onDismissed(@Suppress("UNUSED_PARAMETER") di: DialogInterface) {
        scope.coroutineContext.cancelChildren()
    }

    /**
     * onCancel runs before cancel(). cancel() closes the dialog, which then reaches onDismissed.
     */
    fun reject() {
        confirmationModel.onCancel.invoke()
        cancel()
    }

    fun confirm() {
        val priceModel = confirmationModel.priceModel
        // While a price model exists but no price has arrived yet, the tap is ignored and the
        // dialog stays open.
        if (priceModel != null && priceModel.price.value == null) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        confirmationModel.onConfirm.invoke(priceModel?.price?.value as T)
        // dismiss, not cancel, is used here, so the model's onCancel runs only from reject.
        dismiss()
    }
}

/**
 * Builds the requote shown when closing an order. A buy-type order's price is labelled bid and a
 * sell-type order's price is labelled ask, the reverse of showOpenRequote. The partial volume is
 * shown against the order's total, and a null confirmed value is dropped before onConfirm.
 */
fun Context.showCloseRequote(
    attrs: CloseRequoteAttrs
) {
    with(attrs) {
        OrderConfirmationDialog(
            context = this@showCloseRequote,
            confirmationModel = ConfirmationModel(
                title = getString(R.string.requote_dialog_title),
                confirmText = getString(R.string.requote_dialog_button_accept),
                cancelText = getString(R.string.requote_dialog_button_reject),
                priceModel = ConfirmationModel.PriceModel(
                    label = getString(
                        R.string.requote_dialog_label_price,
                        getString(
                            if (order.type.isBuyType) {
                                R.string.order_confirm_dialog_label_bid
                            } else {
                                R.string.order_confirm_dialog_label_ask
                            }
                        ),
                    ),
                    price = quote,
                    formatter = { price -> formatter.toPriceFormat(price, order.symbol) },
                ),
                volumeModel = ConfirmationModel.VolumeModel(
                    volume = volume,
                    total = order.volume,
                ),
                profitModel = ConfirmationModel.ProfitModel(
                    profit = profit,
                    isHidden = isProfitHidden,
                    swap = order.swap,
                    currency = currency,
                ),
                onConfirm = { value ->
                    value?.let { onConfirm(it) }
                },
            )
        ).show()
    }
}

/**
 * Builds the requote shown when opening an order, where a buy-type order shows the ask label.
 * There is no volume or profit section. Null prices format to an empty string, and a null
 * confirmed value never reaches onAccept.
 */
internal fun Context.showOpenRequote(
    attrs: OpenRequoteAttrs
) {
    with(attrs) {
        OrderConfirmationDialog(
            context = this@showOpenRequote,
            confirmationModel = ConfirmationModel(
                title = getString(R.string.requote_dialog_title),
                confirmText = getString(R.string.requote_dialog_button_accept),
                cancelText = getString(R.string.requote_dialog_button_reject),
                priceModel = ConfirmationModel.PriceModel(
                    label = getString(
                        R.string.requote_dialog_label_price,
                        getString(
                            if (type.isBuyType) {
                                R.string.order_confirm_dialog_label_ask
                            } else {
                                R.string.order_confirm_dialog_label_bid
                            }
                        ),
                    ),
                    price = price,
                    formatter = { price -> price?.let { formatter.toPriceFormat(it, symbol) }.orEmpty() },
                ),
                onConfirm = { value ->
                    value?.let { onAccept(it) }
                },
                onCancel = onReject,
            )
        ).show()
    }
}

/**
 * Shows a delete confirmation window. The primary action runs confirm after the dismiss call,
 * while the secondary action only dismisses.
 */
fun Context.showDeleteConfirmation(confirm: () -> Unit) {
    val window = DialogWindow(this)
    val d = window.show()
    window.view.setMessage(getString(R.string.delete_confirm_dialog_view_label_title))
    window.view.setSideBySideTwoButtonLayout(
        primaryLabel = getString(R.string.delete_confirm_dialog_view_button_confrim),
        primaryAction = {
            d.dismiss()
            confirm()
        },
        secondaryLabel = getString(commonsR.string.button_cancel),
        secondaryAction = {
            d.dismiss()
        },
    )
}
