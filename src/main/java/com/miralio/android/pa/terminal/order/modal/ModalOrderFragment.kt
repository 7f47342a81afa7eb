/*
 * Shows one instrument's open orders with live profit, its pending orders, or an empty state,
 * driven by the view states that OrderViewModel publishes. onViewCreated subscribes to three
 * LiveData streams: view states go to bindModel, events to handleEvent, which toasts only
 * ErrorWithAction, and close results to a dialog. bindModel keeps the last bound state so it can
 * detach that state's profit observers before binding the next. Action buttons confirm through
 * OrderDialogs before calling closeAll or cancelPending on the view model, and list buttons open
 * an OrdersDialog in "open" or "pending" mode.
 */
package com.miralio.android.pa.terminal.order.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.account.details.orders.OrdersDialog
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.android.pa.terminal.data.exception.getLocalizedMessage
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.terminal.data.order.CloseResult
import com.google.android.material.color.MaterialColors
import javax.inject.Inject
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import unnamed.FormatUtils
import com.miralio.core.utils.toVolumeFormat
import unnamed.OrderDialogs
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils
import unnamed.ModalOrderBinding
import unnamed.OrderViewModel

class ModalOrderFragment : DaggerBaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var accountModel: AccountModel

    private var _binding: ModalOrderBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: OrderViewModel by viewModels { factory }
    /**
     * The view state bound last; bindModel reads it only to remove observers from its profit
     * stream.
     */
    private var model: OrderViewModel.ViewState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModalOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer is tied to viewLifecycleOwner, so none fires after onDestroyView has
        // cleared the binding.
        viewModel.model.observe(viewLifecycleOwner) { observeModel(it) }
        viewModel.events.observe(viewLifecycleOwner) { observeEvent(it) }
        viewModel.closeResults.observe(viewLifecycleOwner) { observeCloseResult(it) }
    }

    private fun observeModel(model: OrderViewModel.ViewState?) {
        // A null view state would throw here.
        bindModel(model!!)
    }

    private fun observeEvent(event: CalendarLoadState) {
        handleEvent(event)
    }

    private fun observeCloseResult(result: CloseResult) {
        showCloseResult(result)
    }

    private fun onEmptyStateClick(instrument: Instrument, view: View?) {
        showOpenOrders(instrument.symbol)
    }

    /**
     * Read from the view's theme on first use and then cached by lazy for the fragment's lifetime,
     * not per view.
     */
    private val profitColor by lazy {
        MaterialColors.getColor(requireView(), R.attr.profitColor)
    }

    private val lossColor by lazy {
        MaterialColors.getColor(requireView(), R.attr.lossColor)
    }

    private fun onProfitChanged(profit: Double) {
        ViewUtils.show(binding.profitView)
        ViewUtils.hide(binding.profitProgressView)
        // The first profit value replaces the progress indicator that bindModel shows while profit
        // is unknown.
        binding.profitView.text = FormatUtils.formatProfit(profit, null, profitColor, lossColor)
    }

    private fun onCloseAllClick(instrument: Instrument, view: View?) {
        // The context is null when the fragment is detached, and then no confirmation dialog is
        // shown.
        val context = context
        if (context != null) {
            OrderDialogs.confirmCloseAll(context, instrument) {
                viewModel.closeAll(instrument)
            }
        }
    }

    private fun onOrdersClick(instrument: Instrument, view: View?) {
        showOpenOrders(instrument.symbol)
    }

    private fun onCancelPendingClick(instrument: Instrument, viewState: OrderViewModel.ViewState, view: View?) {
        val context = context
        if (context != null) {
            OrderDialogs.confirmCancelPending(context, instrument) {
                // This cancels the pendingOrders of the state captured when the button was bound,
                // not whatever this.model holds at click time.
                viewModel.cancelPending(viewState.pendingOrders)
            }
        }
    }

    private fun onPendingOrdersClick(instrument: Instrument, view: View?) {
        showPendingOrders(instrument.symbol)
    }

    private fun showCloseResult(result: CloseResult) {
        OrderDialogs.showCloseResult(requireContext(), result)
    }

    private fun showPendingOrders(symbol: String) {
        val dialog = OrdersDialog.newInstance(symbol, "pending")
        // Pending and open lists share the "orders" tag in childFragmentManager.
        dialog.show(childFragmentManager, "orders")
    }

    private fun showOpenOrders(symbol: String) {
        val dialog = OrdersDialog.newInstance(symbol, "open")
        dialog.show(childFragmentManager, "orders")
    }

    private fun handleEvent(event: CalendarLoadState) {
        if (event is ErrorWithAction) {
            showError(event.e)
        }
    }

    /**
     * Display error message
     *
     * @param error The error
     */
    private fun showError(error: Throwable) {
        lifecycleLog.handle(error)
        Toast.makeText(context, getLocalizedMessage(error, requireContext()), Toast.LENGTH_LONG).show()
    }

    private fun bindModel(model: OrderViewModel.ViewState) {
        // Stop listening to the profit of the previously bound model
        this.model?.profit?.removeObservers(viewLifecycleOwner)
        this.model = model

        val account = accountModel
        val instrument = model.instrument
        val profit = model.profit

        // Both panels are hidden first, so exactly one of them ends up visible after the branches
        // below.
        binding.emptyView.visibility = View.INVISIBLE
        binding.ordersView.visibility = View.INVISIBLE

        // Open orders take priority, so pending orders show only when there are no open ones. For
        // example, two open orders with volumes 0.1 and 0.5 give a count of "2" and a volume of
        // 0.6, formatted by toVolumeFormat.
        if (model.openOrders.isNotEmpty()) {
            binding.ordersView.visibility = View.VISIBLE

            binding.ordersTitle.setText(R.string.live_order_view_label_orders)
            binding.profitLabel.text = getString(R.string.live_order_view_label_profit, account.currency)
            binding.ordersCount.text = model.openOrders.size.toString()
            binding.volumeView.text = (model.openOrders.sumOf { it.volume }).toVolumeFormat()

            ViewUtils.show(binding.profitLayout)
            ViewUtils.hide(binding.profitView)
            // The spinner stays visible until the profit LiveData emits its first value.
            ViewUtils.show(binding.profitProgressView)

            // A null profit value would throw at it!!.
            profit.observe(viewLifecycleOwner) { onProfitChanged(it!!) }

            binding.actionButton.setImageResource(R.drawable.ic_close)
            binding.actionButton.setOnClickListener { view -> onCloseAllClick(instrument, view) }
            binding.ordersButton.setOnClickListener { view -> onOrdersClick(instrument, view) }

        } else if (model.pendingOrders.isNotEmpty()) {
            binding.ordersView.visibility = View.VISIBLE

            binding.ordersTitle.setText(R.string.live_order_view_label_pending_orders)
            binding.ordersCount.text = model.pendingOrders.size.toString()
            // Unlike the open-order branch, the summed volume is shown with plain toString.
            binding.volumeView.text = model.pendingOrders.sumOf { it.volume }.toString()

            // Pending orders carry no profit, so the profit layout is hidden and no profit
            // observer is registered.
            ViewUtils.hide(binding.profitLayout)
            binding.actionButton.setImageResource(R.drawable.ic_trash)
            binding.actionButton.setOnClickListener { view -> onCancelPendingClick(instrument, model, view) }
            binding.ordersButton.setOnClickListener { view -> onPendingOrdersClick(instrument, view) }

        } else {
            binding.emptyView.visibility = View.VISIBLE
            // Tapping the empty state opens the open-orders list for the instrument.
            binding.emptyView.setOnClickListener { view -> onEmptyStateClick(instrument, view) }
        }
    }}
