package com.miralio.features.terminal.impl.presentation.message

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.core.R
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

internal open class OrderConfirmationDialog<T>(
    context: Context,
    private val confirmationModel: ConfirmationModel<T>
) : BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    /**
     * Uses the main dispatcher because collectors write to views. SupervisorJob keeps a failure in
     * one collector from cancelling the other.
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
            // With a partial volume this shows "volume / total", e.g. volume 0.5 and total 2 shows
            // both in volume format separated by " / ". Otherwise it shows the total alone.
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

        // These views start hidden. Swap is shown only when non-zero, and the warning only while
        // profit is negative and the model asks for it.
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

                val isShowLossWarning = (profitModel.lossWarningModel?.show == true) && (profit < 0)

                if (!hasShowLossWarning && isShowLossWarning) {
                    hasShowLossWarning = true
                    profitModel.lossWarningModel?.onShowAction?.invoke()
                }

                binding.lossWarningTitleView.setVisibility(
                    if (isShowLossWarning) View.VISIBLE else View.GONE
                )
                binding.lossWarningTextView.setVisibility(
                    if (isShowLossWarning) View.VISIBLE else View.GONE
                )
            }.launchIn(scope)
        }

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
        // Stops the price and profit collectors once the dialog goes away by any path.
        scope.coroutineContext.cancelChildren()
    }

    fun reject() {
        confirmationModel.onCancel.invoke()
        // cancel() dismisses the dialog, so the dismiss listener stops the collectors here too.
        cancel()
    }

    fun confirm() {
        val priceModel = confirmationModel.priceModel
        // Confirm is ignored until a price has arrived, so onConfirm never gets null while a price
        // model exists.
        if (priceModel != null && priceModel.price.value == null) {
            return
        }
        // Passes null only when there is no price model.
        confirmationModel.onConfirm.invoke(priceModel?.price?.value)
        dismiss()
    }
}
