/*
 * Shows a bottom-sheet confirmation for closing one order, or closing it against an opposite
 * order, and drives the close through CloseConfirmationViewModel. The companion builds the
 * fragment with serialized attrs under the "attrs" key, which the attrs getter reads back. Each
 * non-null state from the view model rebinds the whole sheet: it cancels the jobs collected for
 * the previous state, then restarts the collectors for profit, quote and close result and keeps
 * their Jobs in a shared list. A close result shows result messages and dismisses, opens a requote
 * dialog that retries with a price, or shows a failure message over the sheet.
 */
package com.miralio.terminal.presentation.order.confirmation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.messages.Message
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogOrderConfirmationBinding
import com.miralio.terminal.connection.exception.RequoteException
import com.miralio.terminal.connection.market.getClosePrice
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseConfirmationAttrs
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseConfirmationState
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseResultState
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.viewmodels.CloseConfirmationViewModel
import com.miralio.terminal.presentation.trade.message.CloseRequoteAttrs
import com.miralio.terminal.presentation.trade.message.OrderCloseFailedMessage
import com.miralio.terminal.presentation.trade.message.OrderClosedMessage
import com.miralio.terminal.presentation.trade.message.OrderPartlyClosedMessage
import com.miralio.features.terminal.impl.presentation.message.createSlowExecutionListener
import com.miralio.terminal.presentation.trade.message.showCloseRequote
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map

class CloseConfirmationDialog :
    DaggerViewBindingBottomSheetFragment<DialogOrderConfirmationBinding>(
        // Inflater is looked up reflectively once and cached per binding class
        Binding.inflaters.getOrPut(DialogOrderConfirmationBinding::class.java) {
            /**
             * getMethod finds the static inflate(LayoutInflater, ViewGroup, boolean) that
             * view-binding classes generate; if it were absent, NoSuchMethodException would be
             * thrown while no inflater is cached yet.
             */
            val method = DialogOrderConfirmationBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            /**
             * The adapter always passes false for attachToParent, so the given container only
             * supplies layout params and the caller attaches the root view.
             */
            val inflate: (LayoutInflater, ViewGroup?) -> DialogOrderConfirmationBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as DialogOrderConfirmationBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> DialogOrderConfirmationBinding
    ) {

    companion object {

        /**
         * Leaves oppositeTicket null, so this variant closes a single order; volume and deviation
         * are passed through unchanged.
         */
        fun getInstance(ticket: Long, volume: Double? = null, origin: Origin, deviation: Int? = null): CloseConfirmationDialog {
            val attrs = CloseConfirmationAttrs(ticket = ticket, oppositeTicket = null, volume = volume, deviation = deviation, origin = origin.id)
            return CloseConfirmationDialog().apply { arguments = bundleOf("attrs" to attrs) }
        }

        /**
         * Close-by variant: volume is always null, and deviation is not passed, so the attrs
         * default applies.
         */
        fun getInstance(ticket: Long, oppositeTicket: Long? = null, origin: Origin): CloseConfirmationDialog {
            val attrs = CloseConfirmationAttrs(ticket = ticket, oppositeTicket = oppositeTicket, volume = null, origin = origin.id)
            return CloseConfirmationDialog().apply { arguments = bundleOf("attrs" to attrs) }
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var formatter: InstrumentFormatter

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    private val viewModel by viewModels<CloseConfirmationViewModel> { factory }
    // Jobs belong to the currently bound state; bindState cancels and clears them before binding a
    // new one, so old flows stop writing to the views.
    private val jobs = mutableListOf<Job>()

    // Throws IllegalStateException when the arguments are missing or the "attrs" entry is not a
    // CloseConfirmationAttrs. On API 33+ the typed getSerializable overload is used; older
    // versions cast with as?, which turns a wrong type into null.
    val attrs: CloseConfirmationAttrs
        get() {
            val value = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("attrs", CloseConfirmationAttrs::class.java)
                } else {
                    it.getSerializable("attrs") as? CloseConfirmationAttrs
                }
            }
            return checkNotNull(value) { "attrs not set" }
        }

    private fun cancelJobs() {
        jobs.forEach(Job::cancel)
        jobs.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableInsets()
        // The bottom system bar inset is applied only once
        var insetsApplied = false
        // Pads the sheet root's bottom by the system bar inset and returns the insets unchanged,
        // so they still reach child views.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars(),
            )

            // Later dispatches with a different bottom inset leave the padding as first set.
            if (!insetsApplied) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    systemBars.bottom,
                )
                insetsApplied = true
            }

            insets
        }

        binding.okView.setText(getString(R.string.close_confirm_dialog_view_button_confirm))
        binding.cancelView.setText(getString(com.miralio.commons.core.R.string.button_cancel))
        // A null state means there is nothing to confirm, so the sheet closes;
        // dismissAllowingStateLoss avoids failing if the fragment state was already saved.
        launchAndCollectInStarted(viewModel.state) {
            if (it == null) {
                dismissAllowingStateLoss()
            } else {
                bindState(it)
            }
        }
    }

    private fun bindState(state: CloseConfirmationState) {
        // This must run first: collectors started for an earlier state would otherwise keep
        // updating views and handling results alongside the new ones.
        cancelJobs()

        binding.okView.setOnClickListener { onConfirmClicked(state, it) }
        binding.cancelView.setOnClickListener { onCancelClicked(it) }

        binding.titleView.text = if (state.oppositeOrder == null) {
            getString(R.string.close_confirm_dialog_title_close_position, "${state.order.ticket}")
        } else {
            getString(R.string.close_confirm_dialog_title_close_position_by, "${state.order.ticket}", "${state.oppositeOrder.ticket}")
        }

        bindVolume(state)
        bindSwap(state)
        bindProfit(state)
        bindPrice(state)

        // The result collector starts last, after every view shows this state, and its Job is kept
        // so that a rebind stops it.
        jobs += launchAndCollectInStarted(state.resultState) { handleCloseResult(state, it) }
    }

    private fun bindVolume(state: CloseConfirmationState) {
        val volume = state.volume
        // Example: closing 0.5 of a 1.0-lot order shows the two volumes as "0.5 / 1.0"; a null
        // volume, or one equal to or above the order volume, shows only the order volume.
        binding.volumeView.text = if (volume != null && volume < state.order.volume) {
            "${volume.toVolumeFormat()} / ${state.order.volume.toVolumeFormat()}"
        } else {
            state.order.volume.toVolumeFormat()
        }
    }

    private fun bindSwap(state: CloseConfirmationState) {
        // Only a swap of exactly 0.0 hides both the label and the value.
        if (state.swap != 0.0) {
            binding.swapLabelView.visible()
            binding.swapView.visible()
            binding.swapView.text = state.swap.toMoneyFormatWithCurrency(state.currency)
        } else {
            binding.swapLabelView.gone()
            binding.swapView.gone()
        }
    }

    private fun bindProfit(state: CloseConfirmationState) {
        binding.lossWarningTitleView.gone()
        binding.lossWarningTextView.gone()

        // Local to this binding, so the confirm lock below fires once per bound state rather than
        // on every profit update; a rebind starts again from false.
        var displayAlert = false

        jobs += launchAndCollectInStarted(state.profit) {
            binding.profitLabelView.setText(if (it >= 0) R.string.order_confirm_dialog_label_profit else R.string.order_confirm_dialog_label_loss)
            binding.profitView.text = it.toProfitColorFormat(requireContext(), state.currency)

            // Zero counts as profit, not loss, both for the label and for the warning.
            val isAlert = state.lossWarning.show && it < .0

            // On the first loss warning the confirm button is briefly disabled
            if (isAlert && !displayAlert) {
                displayAlert = true
                state.lossWarning.onShowAction()
                val okView = binding.okView
                okView.isEnabled = false
                // The delayed action holds okView directly and enables it again after 1000 ms.
                okView.postDelayed({ okView.isEnabled = true }, 1000)
            }

            binding.lossWarningTitleView.isVisible = isAlert
            binding.lossWarningTextView.isVisible = isAlert
        }
    }

    private fun bindPrice(state: CloseConfirmationState) {
        // Close-by shows the opposite order's open price as a fixed value; a single close follows
        // the live quote instead, through getClosePrice for the order's type.
        val price = state.oppositeOrder?.openPrice

        if (price != null) {
            binding.priceView.text = price.toPriceFormat(state.instrument)
        } else {
            jobs += launchAndCollectInStarted(state.quote) { quote ->
                binding.priceView.text = quote.getClosePrice(state.order.type).toPriceFormat(state.instrument)
            }
        }
    }

    private fun handleCloseResult(confirmationState: CloseConfirmationState, resultState: CloseResultState) {
        // While Closing, both buttons are disabled, the confirm button shows its loader and the
        // sheet can't be cancelled by back press or outside taps; any other result state restores
        // all of these.
        val isLoading = resultState is CloseResultState.Closing
        binding.okView.setLoaderVisible(isLoading)
        binding.okView.isEnabled = !isLoading
        binding.cancelView.isEnabled = !isLoading
        isCancelable = !isLoading

        when (resultState) {
            is CloseResultState.Closed -> {
                showCloseResultMessage(resultState.order, confirmationState.order.volume, confirmationState.currency)
                // For close-by, the opposite order gets its own message, compared against the
                // opposite order's volume before the close.
                resultState.oppositeOrder?.let { showCloseResultMessage(it, confirmationState.oppositeOrder?.volume ?: return, confirmationState.currency) }
                dismiss()
            }

            is CloseResultState.Failed -> {
                // A requote opens a separate dialog instead of a failure message, and this sheet
                // stays open beneath it.
                when (resultState.throwable) {
                    is RequoteException -> showRequoteDialog(confirmationState)
                    else -> messagesOverlay.show(
                        messageOverlayContainer = binding.root,
                        message = OrderCloseFailedMessage(requireContext(), resultState.throwable)
                    )
                }
            }

            else -> {}
        }
    }

    private fun showCloseResultMessage(order: Order, previous: Double, currency: String) {
        // Messages attach to the activity's root view rather than to this sheet, which dismiss
        // removes right after.
        val window = requireActivity().window ?: return
        val view = window.decorView.rootView ?: return
        // Exact Double equality: equal volumes select OrderClosedMessage, and any difference
        // selects OrderPartlyClosedMessage, which also receives the previous volume.
        val message: Message.Neutral = if (previous == order.volume) {
            OrderClosedMessage(requireContext(), order, formatter, currency)
        } else {
            OrderPartlyClosedMessage(requireContext(), order, previous, formatter, currency)
        }
        messagesOverlay.show(view, message)
    }

    // The requote dialog gets the live close price and profit as LiveData, and the full order
    // volume when no volume was set; confirming retries the same close with the price the dialog
    // hands back.
    private fun showRequoteDialog(state: CloseConfirmationState) {
        requireContext().showCloseRequote(
            attrs = CloseRequoteAttrs(
                order = state.order,
                volume = state.volume ?: state.order.volume,
                quote = state.quote.map { it.getClosePrice(state.order.type) }.asLiveData(),
                profit = state.profit.asLiveData(),
                currency = state.currency,
                formatter = formatter,
                onConfirm = { closeOrder(state.order, state.oppositeOrder, price = it) },
            ),
        )
    }

    // Uses the state captured when this listener was set; bindState replaces the listener, so a
    // click closes the orders of the latest bound state.
    private fun onConfirmClicked(state: CloseConfirmationState, view: View) {
        closeOrder(state.order, state.oppositeOrder)
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    // A null price leaves the price to the view model, and only the requote path supplies one. The
    // slow-execution listener's text names the main order's ticket.
    private fun closeOrder(order: Order, oppositeOrder: Order?, price: Double? = null) {
        viewModel.close(
            order = order,
            oppositeOrder = oppositeOrder,
            price = price,
            slowExecutionListener = createSlowExecutionListener(requireContext(), getString(R.string.slow_execution_text_close_order, "${order.ticket}")),
        )
    }
}
