/*
 * Updates the confirmation dialog's profit/loss label, signed amount and loss-warning views each
 * time a new profit value arrives. The caller owns the BooleanRef and it persists across calls, so
 * the loss action and the confirm-button lock fire only on the first qualifying loss.
 */
package app.flow.combine

import androidx.core.view.isVisible
import com.miralio.android.pa.R
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import confirmation.ConfirmationState
import app.ui.binding5.OrderConfirmationBinding
import formatting.formatSignedWithSuffix
import kotlin.jvm.internal.Ref

class ProfitLossLabelUpdater(
    private val binding: OrderConfirmationBinding,
    private val dialog: CloseConfirmationDialog,
    private val state: ConfirmationState,
    private val lossWarned: Ref.BooleanRef,
) {
    fun update(
        profit: Double,
        error: Boolean,
    ) {
        // Zero profit shows the profit label; only negative values show the loss label.
        binding.profitLabelView.setText(if (profit >= 0) R.string.order_confirm_dialog_label_profit else R.string.order_confirm_dialog_label_loss)
        binding.profitView.text =
            profit.formatSignedWithSuffix(dialog.requireContext(), state.suffix, !error)

        val lossWarning = state.lossWarning
        val isLossForAction = lossWarning.show && profit < 0
        // Report the loss warning only once and briefly block the confirm button.
        if (!lossWarned.element && isLossForAction) {
            lossWarned.element = true
            lossWarning.onShowAction()

            binding.okView.isEnabled = false
            // The flag stays set, so later losses only toggle the warning views below.
            binding.okView.postDelayed({ binding.okView.isEnabled = true }, 1000L)
        }

        binding.lossWarningTitleView.isVisible = isLossForAction
        binding.lossWarningTextView.isVisible = isLossForAction
    }
}
