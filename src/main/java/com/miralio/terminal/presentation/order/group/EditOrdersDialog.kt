/*
 * Shows a group of orders on one instrument in a bottom sheet, lets the user edit a shared take
 * profit and stop loss, and submits the change. Each emission of viewModel.data goes to bindModel,
 * which clears earlier observers on viewScope and then either dismisses the sheet or rebinds the
 * header, the details, the form and the button listeners. Form emissions drive FormViewHolder and
 * swap the confirm and control button rows. Confirm launches modifyOrders, which awaits the view
 * model, shows a result message and dismisses only when every order was modified.
 */
package com.miralio.terminal.presentation.order.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.LiveDataHost
import com.miralio.core.utils.boundToView
import com.miralio.core.utils.clearObservers
import com.miralio.core.utils.fromSecondToTime
import com.miralio.core.utils.millisecondsToNow
import com.miralio.core.utils.observe
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.utils.toProfitFormatExcludeZero
import com.miralio.core.widget.FlagLoader
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogEditOrdersBinding
import com.miralio.features.terminal.impl.databinding.DialogEditOrdersButtonsBinding
import com.miralio.terminal.connection.market.getClosePrice
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.MarketState
import com.miralio.terminal.presentation.analytics.OpenOrderDetails
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.trade.message.NotAllOrdersModifiedMessage
import com.miralio.terminal.presentation.trade.message.OrdersModifiedMessage
import com.miralio.terminal.presentation.trade.message.OrdersModifyFailedMessage
import com.miralio.features.terminal.impl.presentation.message.createSlowExecutionListener
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.features.terminal.impl.presentation.order.group.models.DataModel
import com.miralio.features.terminal.impl.presentation.order.group.models.Form
import com.miralio.features.terminal.impl.presentation.order.group.models.OrdersGroup
import com.miralio.features.terminal.impl.presentation.order.group.viewmodels.EditOrdersViewModel
import com.miralio.features.terminal.impl.presentation.order.group.views.viewholders.FormViewHolder
import com.miralio.terminal.utils.getCaption
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The factory lambda always passes false for attachToParent, so the parent only supplies layout
 * params and the fragment base class attaches the root view.
 */
internal class EditOrdersDialog :
    DaggerViewBindingBottomSheetFragment<DialogEditOrdersBinding>(
        // The binding's inflate method is looked up once by reflection and cached per binding class
        (Binding.inflaters[DialogEditOrdersBinding::class.java]
            ?: DialogEditOrdersBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).let { method ->
                val inflate = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, layoutInflater, parent, false) as DialogEditOrdersBinding
                }
                Binding.inflaters[DialogEditOrdersBinding::class.java] = inflate
                inflate
            }) as (LayoutInflater, ViewGroup?) -> DialogEditOrdersBinding
    ) {

    // The ViewScope initializer calls requireDialog and inflates the button bar into the dialog,
    // so it must first be read once the dialog exists, as setupInsets does in onViewCreated.
    private val viewScope by boundToView { ViewScope() }

    @Inject
    lateinit var factory: ViewModelFactory

    // The injected factory must be set before the first read of viewModel.
    private val viewModel by viewModels<EditOrdersViewModel> { factory }

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var formatter: InstrumentFormatter

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var router: TerminalRouter

    // Built on first use in observeForm. A cleared field arrives as null and is sent to the view
    // model as 0.0.
    private val formHolder by lazy {
        FormViewHolder(binding.formView, viewScope.keyboardValuesBar).apply {
            onTakeProfitChange = { viewModel.setTakeProfit(it ?: 0.0) }
            onStopLossChange = { viewModel.setStopLoss(it ?: 0.0) }
        }
    }

    // Format for the group's open time in bindOrderDetails.
    private val dateTimePattern: String = "dd/MM/yyyy, HH:mm:ss"
    // The locale is fixed when the fragment is created. This format is only used for opening times
    // more than a day away.
    private val timeFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableInsets()
        // This is the first read of viewScope, so the ViewScope and its button bar are created
        // here, before the data observer below.
        setupInsets()

        binding.instrumentLayout.countView.visible()
        // The cancel listener is set once here, while the confirm and close-all listeners are
        // replaced on every bind.
        viewScope.buttonsBinding.cancelButton.setOnClickListener { viewModel.clickCancel() }

        // Each emission rebinds the whole sheet with the new model.
        viewModel.data.observe(viewLifecycleOwner) { model ->
            bindModel(model)
        }
    }

    fun bindModel(model: DataModel) {
        // Runs before this model registers its own observers on viewScope, which every call does
        // again; without it observers of stale groups would pile up.
        viewScope.clearObservers()

        val summary = model.ordersGroup
        // A group of one order, or no group at all, closes the sheet. For example, count 1
        // dismisses it. The state-loss variant also works after the state has been saved.
        if (summary == null || model.count < 2) {
            dismissAllowingStateLoss()
            return
        }
        viewScope.apply {
            bindInstrument(model.count, summary)
            bindOrderDetails(summary)
            observeForm(summary.instrument, summary.form)

            // The listener captures this model, so confirm always compares against the count of
            // the latest bind.
            buttonsBinding.confirmButton.setOnClickListener { modifyOrders(model) }
            buttonsBinding.closeAllButton.setOnClickListener {
                openCloseAllConfirmation(summary.instrument.symbol)
            }
        }
    }

    private fun bindInstrument(count: Int, summary: OrdersGroup) =
        with(binding.instrumentLayout) {
            symbolView.text = formatter.toSymbolFormat(summary.instrument.symbol)
            flagView.bindInstrument(flagLoader, summary.instrument)
            // Profit, quote and market state are live values observed on viewScope, so they keep
            // updating until the next bind clears them.
            summary.profit.observe(viewScope) { profit ->
                amountView.text = profit.toProfitColorFormat(requireContext(), summary.currency)
            }
            summary.quote.observe(viewScope) { quote ->
                quoteView.text = quote
                    .getClosePrice(summary.type)
                    .toPriceFormat(summary.instrument.digits)
            }
            // The open price is prefixed with a tilde in the caption.
            typeView.text =
                summary.type.getCaption(
                    requireContext(),
                    "~" + summary.openPrice.toPriceFormat(summary.instrument.digits),
                    summary.volume
                )
            countView.setModel(BadgeModel.Text(
                count.toString(),
                BadgeModel.Text.Indicator.Hidden
            ))

            summary.marketState.observe(viewScope) { marketState ->
                updateMarketState(marketState)
            }

            // Each label is shown only when every order in the group has that level.
            tpLabelView.setVisible(summary.allHaveTakeProfit)
            slLabelView.setVisible(summary.allHaveStopLoss)
        }

    private fun bindOrderDetails(summary: OrdersGroup) = with(binding) {
        openTimeView.text = summary.openTime.toDateFormat(dateTimePattern)
        swapView.text = summary.swap.toMoneyFormatWithCurrency(summary.currency)
        bindCommission(summary.commission, summary.currency)
    }

    private fun bindCommission(commission: Double, currency: String) =
        with(binding) {
            // Zero hides the row. A negative value uses the commission label and a positive one
            // uses the compensation label; for example -2.5 picks the commission label.
            if (commission != 0.0) {
                commissionLayout.visible()
                commissionLabelView.setText(
                    if (commission < 0) R.string.open_order_view_label_commission
                    else R.string.open_order_view_label_exd_compensation
                )
                commissionView.text = commission.toProfitFormatExcludeZero() + " " + currency
            } else {
                commissionLayout.gone()
            }
        }

    private fun observeForm(instrument: Instrument, form: LiveData<Form>) {
        // The flag is local to this call, so each bind initialises the holder once with the first
        // form of the new group; later emissions only update its state.
        var formInit = false
        form.observe(viewScope) {
            if (!formInit) {
                formHolder.init(instrument, it)
                formInit = true
            }
            formHolder.setState(it)
            updateButtons(it.hasChanges, it.isConfirmationEnabled())
        }
    }

    private fun updateButtons(hasChanges: Boolean, confirmEnabled: Boolean) {
        // The two rows are mutually exclusive: pending changes show the confirm row, otherwise the
        // control row is shown.
        viewScope.buttonsBinding.confirmButtons.isVisible = hasChanges
        viewScope.buttonsBinding.controlButtons.isVisible = !hasChanges
        setConfirmEnabled(confirmEnabled)
    }

    private fun updateMarketState(marketState: MarketState) {
        val marketOpenTime = marketState.openTime
        // A closed market without a known opening time is treated like an open one and hides the
        // notice.
        if (!marketState.isOpen && marketOpenTime != null) {
            showMarketClosedTime(marketOpenTime)
        } else {
            hideMarketClosed()
        }
    }

    private fun showMarketClosedTime(time: Long) {
        val currentTimeZoneTime = Date(time).millisecondsToNow()
        binding.marketClosedView.visible()
        // Less than one day left: show a countdown instead of the opening date
        if (currentTimeZoneTime < 86_400_000L) {
            // Milliseconds are truncated to whole seconds; for example 5_400_500 ms becomes 5400.
            val timeString = fromSecondToTime((currentTimeZoneTime / 1000).toInt())
            binding.marketClosedView.text = requireContext().getString(
                R.string.open_orders_view_label_market_opens_in,
                timeString
            )
        } else {
            binding.marketClosedView.text = requireContext().getString(
                R.string.open_orders_view_label_market_opens_at,
                timeFormat.format(Date(time))
            )
        }
    }

    private fun hideMarketClosed() = binding.marketClosedView.gone()

    private fun setupInsets() {
        viewScope.container.setRootViewDeferringInsetsCallback()
        viewScope.coordinator.moveSmoothlyDuringOpeningKeyboard()
    }

    private fun setConfirmEnabled(isEnabled: Boolean) {
        viewScope.buttonsBinding.confirmButton.isEnabled = isEnabled
    }

    // Runs in the fragment's lifecycleScope rather than the view's. It returns early if the model
    // has no group.
    private fun modifyOrders(model: DataModel) = lifecycleScope.launch {
        val summary = model.ordersGroup ?: return@launch
        val view = createSlowExecutionListener(
            this@EditOrdersDialog.requireContext(),
            getString(R.string.slow_execution_text_modify_orders, summary.instrument.symbol)
        )
        // Suspends until the view model reports how many orders were modified; the listener is
        // handed over for slow executions.
        val modifiedCount = viewModel.modifyOrders(view)
        showModifyResult(summary.instrument.symbol, modifiedCount, model.count)
        // On partial or no success the sheet stays open. For example, 2 of 3 modified shows the
        // partial message and keeps the form.
        if (modifiedCount == model.count) {
            dismissAllowingStateLoss()
        }
    }

    private fun showModifyResult(symbol: String, modifiedCount: Int, count: Int) {
        when {
            // The sheet is dismissed right after this case, so the message goes on the activity's
            // decor view; the other cases use the sheet's root.
            modifiedCount == count -> {
                messagesOverlay.show(
                    requireActivity().window.decorView,
                    OrdersModifiedMessage(requireContext(), formatter.toSymbolFormat(symbol), count)
                )
            }
            modifiedCount > 0 -> {
                messagesOverlay.show(
                    binding.root,
                    NotAllOrdersModifiedMessage(requireContext(), modifiedCount, count)
                )
            }
            else -> {
                messagesOverlay.show(
                    binding.root,
                    OrdersModifyFailedMessage(requireContext())
                )
            }
        }
    }

    // The confirmation is shown through the child fragment manager, so it belongs to this dialog.
    private fun openCloseAllConfirmation(symbol: String) =
        router.showCloseAllConfirmation(childFragmentManager, symbol, OpenOrderDetails)

    // Holds the views taken from the dialog and serves as the LiveData owner whose observers
    // bindModel clears.
    inner class ViewScope : LiveDataHost by LiveDataHost(this@EditOrdersDialog) {

        // These ids come from the Material bottom sheet dialog layout; requireDialog throws if the
        // dialog is not created yet.
        val coordinator: CoordinatorLayout =
            requireDialog().findViewById(com.google.android.material.R.id.coordinator)
        val container: View = requireDialog().findViewById(com.google.android.material.R.id.container)
        // Inflated straight into the coordinator with attach true, so the buttons sit outside the
        // scrolling content.
        val buttonsBinding: DialogEditOrdersButtonsBinding =
            DialogEditOrdersButtonsBinding.inflate(layoutInflater, coordinator, true)

        val keyboardValuesBar: KeyboardValuesBar = KeyboardValuesBar(
            coordinator,
            binding.valuesBarLayout,
            lifecycle
        ).apply {
            // This is the scroll view's bottom margin while the values bar is shown and the
            // buttons are hidden.
            val buttonsHiddenHeight = requireContext().dpToPx(48)

            // The original margin is captured once here and restored when the bar hides. It falls
            // back to 0 if the params carry no margins.
            val scrollViewLayoutParams = binding.scrollView.layoutParams as? ViewGroup.MarginLayoutParams
            val scrollViewBottomMargin = scrollViewLayoutParams?.bottomMargin ?: 0

            // When the bar shows, the buttons hide and the margin becomes 48dp; when it hides,
            // both revert. For example, an original margin of 0 goes to 48dp and back to 0.
            onShowListener = { show ->
                buttonsBinding.root.isVisible = !show
                binding.scrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = if (show) buttonsHiddenHeight else scrollViewBottomMargin
                }
            }
        }
    }

    companion object {
        /**
         * Argument key under which getInstance stores the order identifiers.
         */
        const val EXTRA_TICKETS = "tickets"

        /**
         * The list is copied into a long array in its given order, with duplicates kept; an empty
         * list stores an empty array.
         */
        fun getInstance(tickets: List<Long>): EditOrdersDialog {
            return EditOrdersDialog().apply {
                arguments = Bundle().also { args ->
                    args.putLongArray(EXTRA_TICKETS, tickets.toLongArray())
                }
            }
        }
    }
}
