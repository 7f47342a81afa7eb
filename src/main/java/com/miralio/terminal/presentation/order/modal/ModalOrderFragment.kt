/*
 * Shows a compact summary of one instrument's open positions: how many there are, their total
 * volume and a live profit value, plus a close button and a tap target that opens the full orders
 * list. Once the view exists, the fragment observes two view-model streams: data rebuilds the
 * summary, and status turns errors into a toast. Each new data model replaces the previous one,
 * and the old model's profit observers are removed first, so only the current model updates the
 * profit text. The root stays hidden whenever the model has no positions.
 */
package com.miralio.terminal.presentation.order.modal

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentLiveOrderModalBinding
import com.miralio.features.terminal.impl.analytics.ModalTerminal
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.order.OrdersDialog
import com.miralio.terminal.presentation.order.modal.ModalOrderViewModel.ViewDataModel
import com.miralio.terminal.utils.getLocalizedMessage
import javax.inject.Inject

internal class ModalOrderFragment :
    DaggerViewBindingFragment<FragmentLiveOrderModalBinding>({ inflater, container ->
        FragmentLiveOrderModalBinding.inflate(inflater, container, false)
    }) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var accountModel: AccountModel

    @Inject
    lateinit var formatter: InstrumentFormatter

    @Inject
    lateinit var config: TerminalConfig

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var router: TerminalRouter

    // Built lazily on first access, so factory must already be injected when onViewCreated first
    // reads viewModel.
    private val viewModel: ModalOrderViewModel by viewModels { factory }

    // Keeps the bound model so that its profit LiveData observers can be detached when the next
    // model arrives.
    private var viewData: ViewDataModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays hidden until a model with positions is bound
        binding.root.gone()

        viewModel.data.observe(viewLifecycleOwner) {
            bindModel(it)
        }

        viewModel.status.observe(viewLifecycleOwner) {
            handleStatus(it)
        }
    }

    private fun handleStatus(status: ViewStatus) {
        // Only Error is acted on; every other status leaves the view as it is.
        when (status) {
            is ViewStatus.Error -> {
                showError(status.e)
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun bindModel(model: ViewDataModel) {
        // Without this, profit emissions from an earlier model would keep writing into profitView
        // alongside the new model's.
        viewData?.profit?.removeObservers(viewLifecycleOwner)
        viewData = model

        bindHeader(model)
    }

    private fun bindHeader(model: ViewDataModel) = with(binding) {
        val account = accountModel
        val instrument = model.instrument
        val profitContainer = model.profit

        // Both layouts are reset on every bind; emptyLayout is never made visible here, and with
        // zero positions the next line hides the whole root instead.
        emptyLayout.invisible()
        positionLayout.invisible()

        root.isVisible = model.positions.isNotEmpty()

        if (model.positions.isNotEmpty()) {
            positionLayout.visible()

            orderCountTitleView.setText(R.string.live_order_view_label_orders)
            profitLabelView.text = getString(R.string.live_order_view_label_profit, account.currency)

            orderCountView.text = model.positions.size.toString()

            // Adds up every position's volume, e.g. volumes 1 and 2 give a total of 3 before
            // formatting.
            val totalVolume = model.positions.sumOf { it.volume }
            volumeView.text = totalVolume.toVolumeFormat()

            profitLayout.visible()
            // Until the first profit value arrives, the progress view takes the number's place;
            // each emission from the observer below swaps them back.
            profitView.invisible()
            profitProgressView.visible()

            profitContainer.observe(viewLifecycleOwner, {
                profitView.visible()
                profitProgressView.invisible()

                profitView.text = it.toProfitColorFormat(requireContext())
            })

            closeAllView.setImageResource(com.miralio.android.uikit.R.drawable.uikit_icon_x)
            closeAllView.setOnClickListener {
                closePositions(model)
            }
            summaryView.setOnClickListener {
                showOrdersDialog(instrument.symbol)
            }
        }
    }

    private fun closePositions(model: ViewDataModel) {
        // Exactly one position opens a confirmation for its ticket; two or more open a close-all
        // confirmation for the symbol.
        if (model.positions.size == 1) {
            val order = model.positions.first()
            router.showCloseConfirmation(childFragmentManager, order.ticket, null, ModalTerminal)
        } else {
            router.showCloseAllConfirmation(
                childFragmentManager,
                model.instrument.symbol,
                ModalTerminal,
            )
        }
    }

    private fun showError(t: Throwable) {
        // The error is logged first, then its localized message is shown as a long toast.
        logger.error(t)
        Toast.makeText(context, t.getLocalizedMessage(requireContext()), Toast.LENGTH_LONG)
            .show()
    }

    private fun showOrdersDialog(symbol: String) {
        // Shown on the parent's fragment manager with the tag "orders" and the "open" argument for
        // this symbol.
        OrdersDialog.getInstance(symbol, "open").show(parentFragmentManager, "orders")
    }

    companion object
}
