/*
 * Shows one open trading order in a bottom sheet, with a header for stepping between orders, the
 * instrument with live profit and price, market hours, tabs for modify, partial close and close by
 * opposite order, and a row of action buttons. OpenOrderViewModel drives it: each DataModel from
 * viewModel.data goes to bindOrder, which cancels the previous order's collection jobs and starts
 * new ones for that model's flows. Under the popup terminal layout the sheet rests collapsed at a
 * computed peek height; otherwise it opens expanded. Sheet state changes are reported to the
 * nearest OnHeightChangeListener and fed back into the view model. The shared order, take-profit
 * and stop-loss contexts are written as the order and form change, and cleared or reset when the
 * view is destroyed.
 */
package com.miralio.terminal.presentation.order.open.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.invisible
import com.miralio.android.uikit.utils.setGoneIf
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.LiveDataHost
import com.miralio.core.utils.TouchRouter
import com.miralio.core.utils.addFragment
import com.miralio.core.utils.addTextTab
import com.miralio.core.utils.boundToView
import com.miralio.core.utils.forcePortraitOrientation
import com.miralio.core.utils.fromSecondToTime
import com.miralio.core.utils.hideKeyboard
import com.miralio.core.utils.millisecondsToNow
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.utils.toProfitFormatExcludeZero
import com.miralio.core.utils.toVolumeFormat
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.SimpleTabSelectedListener
import com.miralio.core.widget.onStateChange
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogOpenOrderDetailsBinding
import com.miralio.features.terminal.impl.databinding.DialogOpenOrderDetailsButtonsBinding
import com.miralio.features.terminal.impl.databinding.LayoutOpenOrderDetailsBottomBinding
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.presentation.analytics.OpenOrderDetails
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.features.terminal.api.domain.model.LayoutMode
import com.miralio.terminal.presentation.trade.OnHeightChangeListener
import com.miralio.terminal.presentation.trade.message.OrderModifyFailedMessage
import com.miralio.features.terminal.impl.presentation.message.createSlowExecutionListener
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm
import com.miralio.terminal.presentation.trade.order.close.opposite.OrderOppositeCloseFragment
import com.miralio.terminal.presentation.trade.order.close.particial.OrderPartialCloseFragment
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels.OpenOrderViewModel
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.terminal.utils.getCaption
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * getKeyboardValuesBar is an override required by the parent contracts of the child order-params
 * and partial-close fragments.
 */
class OpenOrderDialog :
    DaggerViewBindingBottomSheetFragment<DialogOpenOrderDetailsBinding>(
        DialogOpenOrderDetailsBinding::inflate
    ),
    OrderParamsFragment.Parent,
    OrderPartialCloseFragment.Parent {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var orderContext: OrderContext

    @Inject
    lateinit var config: TerminalConfig

    @Inject
    lateinit var layoutMode: LayoutMode

    @Inject
    lateinit var formatter: InstrumentFormatter

    @Inject
    lateinit var router: TerminalRouter
    /**
     * Each time a tab is shown, any observers this holds for the view lifecycle owner are removed.
     */
    var tabData: LiveData<OpenOrderViewModel.Tab>? = null

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var takeProfitContext: TakeProfitContext

    @Inject
    lateinit var stopLossContext: StopLossContext
    /**
     * These are the collection jobs started for the order that is bound now. bindOrder cancels and
     * clears them before it binds the next model, so flows of an earlier order stop writing into
     * the shared views.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * This is scoped to the fragment and built by the injected factory, so it outlives view
     * recreation.
     */
    private val viewModel: OpenOrderViewModel by viewModels { factory }
    /**
     * Through boundToView this is tied to the view's lifetime. Its constructor reads the dialog's
     * coordinator, container and behavior, so it needs the dialog to exist before first use.
     */
    private val viewScope by boundToView { ViewScope() }

    override fun getTheme(): Int = com.miralio.commons.core.R.style.AppBottomSheetDialogTheme_Inset_NoDim

    /**
     * Reporting STATE_HIDDEN sends a height of 0 to the height listener, so the host stops
     * reserving space for the sheet.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onSheetStateChanged(BottomSheetBehavior.STATE_HIDDEN)

        // With TradingView the contexts are cleared. Otherwise take profit and stop loss go back
        // to the order's saved values, and 0.0 means not set, so it becomes null. Example: tp
        // 1.2345 and sl 0.0 give takeProfit 1.2345 and stopLoss null.
        if (config.isTradingViewEnabled) {
            clearContexts()
        } else {
            orderContext.value?.apply {
                takeProfitContext.setValue(tp.takeIf { it != 0.0 })
                stopLossContext.setValue(sl.takeIf { it != 0.0 })
            }
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableInsets()
        setupInsets()

        // the closest parent fragment or the activity that routes touches
        var parent: Fragment? = this
        // This walks up the fragment chain to the first TouchRouter and falls back to the activity
        // when no ancestor implements it.
        while (parent != null && parent !is TouchRouter) {
            parent = parent.parentFragment
        }
        val router = (parent ?: activity) as? TouchRouter
        if (router != null) {
            // Touches on the sheet's outside area go to the router. Its return value becomes the
            // listener's result, which decides whether the touch is consumed.
            requireDialog().findViewById<View>(com.google.android.material.R.id.touch_outside)
                .setOnTouchListener { _, event ->
                    router.routeTouchEvent(event!!)
                }
        }

        // The popup terminal uses a peeking collapsed sheet whose height is measured after layout.
        // Other layouts skip the collapsed state and start expanded.
        if (layoutMode == LayoutMode.POPUP_TERMINAL) {
            setupCollapsedState()
        } else {
            setupExpandedState()
        }

        getButtonsBinding().apply {
            showErrorsView.setOnClickListener { onShowErrorsClick(it) }
            // The chart button text depends on whether TradingView is enabled, and the same flag
            // decides how contexts are handled in onDestroyView.
            chartButton.setText(getString(if (config.isTradingViewEnabled) R.string.open_order_view_button_chart else R.string.open_order_view_button_on_chart))

            // clipToOutline makes each button draw only inside its background outline.
            listOf(closeButton, detailsButton, chartButton, confirmButton, cancelButton)
                .forEach { it.clipToOutline = true }
        }

        // Every emission rebinds the whole dialog, and a null model closes it through bindOrder.
        viewModel.data.observe(viewLifecycleOwner, { bindOrder(it) })
        // Any non-null close signal dismisses the dialog, and null emissions are ignored.
        viewModel.closeSignal.observe(viewLifecycleOwner, { if (it != null) dismissAllowingStateLoss() })
    }

    private fun clearContexts() {
        orderContext.setValue(null)
        takeProfitContext.setValue(null)
        stopLossContext.setValue(null)
    }

    override fun getKeyboardValuesBar(): KeyboardValuesBar = viewScope.keyboardValuesBar

    val orderEditForm: OrderEditForm
        get() = viewModel.orderEditForm

    /**
     * The sheet expands so the form errors behind the indicator become visible, and the indicator
     * is hidden until the error flow shows it again.
     */
    private fun onShowErrorsClick(view: View) {
        getButtonsBinding().showErrorsView.invisible()
        expandSheet()
    }

    private fun onCloseClick(mode: OrderCloseMode?, view: View) {
        // A null mode returns before any confirmation is shown. updateCloseMode also disables the
        // close button in that case.
        router.showCloseConfirmation(childFragmentManager, mode ?: return, viewModel.origin)
    }

    private fun onNextOrderClick(view: View) {
        viewModel.nextOrder()
    }

    private fun onPrevOrderClick(v: View) {
        viewModel.prevOrder()
    }

    private fun onDetailsClick(v: View) {
        expandSheet()
    }

    private fun onChartClick(account: AccountModel, order: Order, view: View) {
        navigateToTrade(account, order)
    }

    private fun onConfirmClick(model: OpenOrderViewModel.DataModel, v: View) {
        saveModifiedOrder(model)
    }

    /**
     * When collapsed, cancel restores take profit and stop loss from the order (0.0 becomes null)
     * and closes the dialog. When expanded, it only asks the view model to drop the pending edit.
     */
    private fun onCancelClick(order: Order, v: View) {
        if (isSheetCollapsed()) {
            takeProfitContext.setValue(order.tp.takeIf { it != 0.0 })
            stopLossContext.setValue(order.sl.takeIf { it != 0.0 })
            dismissAllowingStateLoss()
        } else {
            viewModel.clickCancel()
        }
    }

    /**
     * Binds one model. It publishes the order to the shared context, stops the previous model's
     * jobs, fills static views once, and starts a job for each flow of the model. Click listeners
     * are set again each time, so the buttons always act on the current order and account.
     */
    private fun bindOrder(model: OpenOrderViewModel.DataModel?) {
        // This runs before the null check, so a null model clears the order context even on the
        // dismiss path.
        orderContext.setValue(model?.order)

        jobs.forEach { it.cancel() }
        jobs.clear()

        // No order left to show: every shared context is cleared and the dialog is dismissed.
        if (model == null) {
            clearContexts()
            dismissAllowingStateLoss()
            return
        }
        showControlButtons()

        val order = model.order
        val account = model.account
        val instrument = model.instrument
        // The tabs depend on the account the order belongs to, so they are set up with the first order shown.
        if (binding.tabLayout.tabCount == 0) setupTabs(account)

        // header
        binding.navigationLayout.run {
            numberView.text = "#${order.ticket}"
            // The index is zero-based, so index 0 of 3 orders shows "1/3".
            indexView.text = "${model.index + 1}/${model.count}"
            val isSingleOrder = model.count == 1
            // Next is enabled while the index is below count - 1. With 3 orders it is disabled at
            // index 2, and previous is disabled at index 0. With a single order both arrows become
            // invisible but keep their space, while the index text is removed.
            nextOrderView.setupOrderButton(
                !isSingleOrder,
                model.index < model.count - 1,
                onClick = ::onNextOrderClick
            )
            prevOrderView.setupOrderButton(
                !isSingleOrder,
                model.index > 0,
                onClick = ::onPrevOrderClick
            )
            indexView.setGoneIf(isSingleOrder)
        }

        // order info
        binding.instrumentLayout.run {
            symbolView.text = formatter.toSymbolFormat(order.symbol)
            flagView.bindInstrument(flagLoader, instrument)

            slLabelView.setVisible(order.isStopLossSet)
            tpLabelView.setVisible(order.isTakeProfitSet)

            // Profit updates go to an AmountUpdater built for this model, and the job is kept so
            // the next bind can stop it.
            jobs += launchAndCollectInStarted(model.profit,
                AmountUpdater(
                    this,
                    this@OpenOrderDialog,
                    model
                )::updateAmount
            )
            jobs += launchAndCollectInStarted(model.quote, PriceUpdater(this, model)::updatePrice)
            typeView.text = order.getCaption(
                requireContext(),
                model.order.openPrice.toPriceFormat(instrument.digits)
            )
        }

        // errors
        if (layoutMode == LayoutMode.POPUP_TERMINAL) {
            // The error indicator is collected only for the popup terminal, which is the only
            // layout where it is shown.
            jobs += launchAndCollectInStarted(model.hasError) { hasError ->
                getButtonsBinding().showErrorsView.setInvisibleIf(!hasError)
            }
        }

        // market hours
        jobs += launchAndCollectInStarted(model.schedule) { state ->
            if (!state.isOpen && state.openTime != null) {
                // The market is closed and its next open time is known. A closed market with no
                // open time hides the notice, as an open market does.
                showMarketOpensAt(state.openTime!!)
            } else {
                hideMarketClosed()
            }
        }

        // modify form
        jobs += launchAndCollectInStarted(model.fields) { fields ->
            takeProfitContext.setValue(fields.takeProfit)
            stopLossContext.setValue(fields.stopLoss)
        }

        // modify confirmation
        jobs += launchAndCollectInStarted(model.confirmation) { confirmation ->
            if (confirmation != null) {
                // A pending confirmation swaps the control buttons for confirm and cancel. Null
                // swaps them back.
                showConfirmation(confirmation)
            } else {
                showControlButtons()
            }
        }

        // details
        binding.openTimeView.text = order.openTime.toDateFormat(dateFormatPattern)
        // Commission is shown only when non-zero. Values at or below zero use the commission
        // label, and positive values use the compensation label. Example: -2.5 reads as
        // commission, 1.0 as compensation.
        if (order.commission != 0.0) {
            binding.commissionLayout.visible()
            binding.commissionLabelView.setText(
                if (order.commission <= 0.0) R.string.open_order_view_label_commission else R.string.open_order_view_label_exd_compensation
            )
            binding.commissionView.text = "${order.commission.toProfitFormatExcludeZero()} ${account.currency}"
        } else {
            binding.commissionLayout.gone()
        }
        binding.swapView.text = order.swap.toMoneyFormatWithCurrency(account.currency)

        // tabs
        jobs += launchAndCollectInStarted(model.tab, ::showTab)

        // close button
        jobs += launchAndCollectInStarted(model.closeMode, ::updateCloseMode)

        // profit
        jobs += launchAndCollectInStarted(model.closeProfit) { updateProfit(it, model.account.currency) }

        // These listeners capture this model's account, order and model, which is why they are
        // reset on every bind.
        getButtonsBinding().run {
            detailsButton.setOnClickListener { onDetailsClick(it) }
            chartButton.setOnClickListener { onChartClick(account, order, it) }
            confirmButton.setOnClickListener { onConfirmClick(model, it) }
            cancelButton.setOnClickListener { onCancelClick(order, it) }
        }
    }

    /**
     * Partial close shows the volume and is enabled only when the mode reports it is correct.
     * Opposite-order close shows the volume and is always enabled. Any other mode shows the plain
     * label, and the button is disabled when the mode is null.
     */
    private fun updateCloseMode(closeMode: OrderCloseMode?) {
        getButtonsBinding().closeButton.run {
            if (closeMode is OrderCloseMode.PartialCloseMode) {
                setText(getString(R.string.open_order_view_button_close_lots, closeMode.volume.toVolumeFormat()))
                isEnabled = closeMode.isCorrect
            } else if (closeMode is OrderCloseMode.OppositeOrderMode) {
                setText(getString(R.string.open_order_view_button_close_lots, closeMode.volume.toVolumeFormat()))
                isEnabled = true
            } else {
                setText(getString(R.string.open_order_view_button_close))
                isEnabled = closeMode != null
            }
            // The listener is replaced on every emission, so a click always carries the latest
            // close mode.
            setOnClickListener { onCloseClick(closeMode, it) }
        }
    }

    /**
     * A null profit hides the row with invisible, which keeps its space. Zero or positive values
     * get the estimated-profit label, and negative values get the estimated-loss label.
     */
    private fun updateProfit(profit: Double?, currency: String) {
        viewScope.bottomBinding.run {
            if (profit != null) {
                profitLayout.visible()
                profitView.text = profit.toProfitColorFormat(
                    requireContext(),
                    currency
                )
                profitLabelView.setText(if (profit >= 0.0) R.string.open_order_view_label_estimated_profit
                else R.string.open_order_view_label_estimated_loss)

            } else {
                profitLayout.invisible()
            }
        }
    }

    private fun setConfirmEnabled(isEnabled: Boolean) {
        getButtonsBinding().confirmButton.isEnabled = isEnabled
    }

    /**
     * Control buttons and confirm buttons are never shown together. showConfirmation reverses this
     * swap.
     */
    private fun showControlButtons() {
        getButtonsBinding().controlButtons.visible()
        getButtonsBinding().confirmButtons.gone()
    }

    private fun hideMarketClosed() {
        binding.marketClosedView.gone()
    }

    /**
     * parentVisible hides the arrow but keeps its space, and the icon tint follows the enabled
     * state so a disabled arrow looks disabled.
     */
    private fun IconButton.setupOrderButton(parentVisible: Boolean, enabled: Boolean, onClick: View.OnClickListener) {
        setInvisibleIf(!parentVisible)
        isEnabled = enabled

        setIconTintAttr(if (enabled) com.miralio.android.uikit.R.attr.color_text_primary else com.miralio.android.uikit.R.attr.color_text_disabled)
        setOnClickListener(onClick)
    }

    private val dateFormatPattern = "dd/MM/yyyy, HH:mm:ss"

    /**
     * This hides the keyboard, then selects the tab at positions 0, 1 and 2. These match the order
     * in which setupTabs adds them.
     */
    private fun showTab(tab: OpenOrderViewModel.Tab) {
        requireView().hideKeyboard()
        binding.tabLayout.selectTab(
            binding.tabLayout.getTabAt(
                when (tab) {
                    OpenOrderViewModel.Tab.Modify -> 0
                    OpenOrderViewModel.Tab.PartialClose -> 1
                    OpenOrderViewModel.Tab.OppositeOrders -> 2
                }
            )
        )
        tabData?.removeObservers(viewLifecycleOwner)

        when (tab) {
            OpenOrderViewModel.Tab.Modify -> {
                // This swaps visible sections with an animation unless the keyboard values bar is
                // currently showing.
                viewScope.runWithTransition {
                    binding.modifyLayout.visible()
                    binding.partialCloseFragment.gone()
                    binding.oppositeOrdersFragment.gone()
                }
            }
            OpenOrderViewModel.Tab.PartialClose -> {
                // Leaving the modify tab cancels any pending modification, so its confirmation
                // does not stay up behind the close tabs.
                viewModel.clickCancel()
                viewScope.runWithTransition {
                    binding.partialCloseFragment.visible()
                    binding.oppositeOrdersFragment.gone()
                    binding.modifyLayout.gone()
                }
            }
            OpenOrderViewModel.Tab.OppositeOrders -> {
                viewModel.clickCancel()
                viewScope.runWithTransition {
                    binding.oppositeOrdersFragment.visible()
                    binding.partialCloseFragment.gone()
                    binding.modifyLayout.gone()
                }
            }
        }
    }

    /**
     * The peek height adds the header and buttons heights, so it is computed only after the
     * buttons layout and then the header have been laid out. The collapsed sheet shows the details
     * button instead of the chart button.
     */
    private fun setupCollapsedState() {
        viewScope.bottomBinding.buttonsLayout.root.doOnLayout { buttonsLayout ->
            val headerHeight = binding.headerLayout
            headerHeight.doOnLayout {
                updateHeight(buttonsLayout)
            }
        }
        getButtonsBinding().chartButton.setVisible(false)
        getButtonsBinding().detailsButton.setVisible(true)
    }

    private fun setupTabs(account: AccountModel) {
        // Without trading on this account there are no tabs or child close fragments, and the tab
        // bar and its divider are removed.
        if (config.isTradeEnabled(account)) {
            binding.tabLayout.apply {
                addTextTab {
                    setText(getString(R.string.open_order_view_label_modify))
                }.tag = OpenOrderViewModel.Tab.Modify
                // Modify and partial close are always added, and close by opposite order is added
                // only when the account allows it. Each tab carries its Tab value as a tag, which
                // the listener maps back to the view model.
                addTextTab {
                    setText(getString(R.string.open_order_view_label_partial_close))
                }.tag = OpenOrderViewModel.Tab.PartialClose

                if (config.isCloseByOppositeOrderEnabled(account)) {
                    addTextTab { setText(getString(R.string.open_order_view_label_close_by)) }
                        .tag = OpenOrderViewModel.Tab.OppositeOrders
                }
                addOnTabSelectedListener(object : SimpleTabSelectedListener() {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Tabs whose tag is not a Tab are ignored.
                        viewModel.selectTab(tab?.tag as? OpenOrderViewModel.Tab ?: return)
                    }
                })
            }

            // The partial and opposite close screens are child fragments placed in their
            // containers once, and showTab then toggles their visibility.
            addFragment(R.id.partialCloseFragment, OrderPartialCloseFragment(), null)
            addFragment(R.id.oppositeOrdersFragment, OrderOppositeCloseFragment(), null)

            // Modify is the starting tab, which is also the tab re-selected each time the sheet
            // collapses.
            viewModel.selectTab(OpenOrderViewModel.Tab.Modify)
        } else {
            binding.tabLayout.gone()
            binding.tabsDividerView.gone()
        }
    }

    private fun setupExpandedState() {
        viewScope.behavior.run {
            // skipCollapsed makes the sheet go from expanded straight to hidden, with no peek
            // step.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        getButtonsBinding().chartButton.setVisible(true)
        getButtonsBinding().detailsButton.setVisible(false)
    }

    private fun setupInsets() {
        viewScope.run {
            container.setRootViewDeferringInsetsCallback()
            coordinator.moveSmoothlyDuringOpeningKeyboard()
        }
    }

    /**
     * The peek height is the header height plus the buttons height, for example 120 + 200 = 320
     * px. The state listener is registered here, and collapsed is reported at once so the view
     * model and the host get the starting state without waiting for a change.
     */
    private fun updateHeight(bottomLayout: View) {
        val headerHeight = binding.headerLayout
        viewScope.behavior.run {
            peekHeight = headerHeight.height + bottomLayout.height
            onStateChange { onSheetStateChanged(it) }
            onSheetStateChanged(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    private fun expandSheet() {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showConfirmation(confirmation: OpenOrderViewModel.Confirmation) {
        getButtonsBinding().controlButtons.gone()
        getButtonsBinding().confirmButtons.visible()

        setConfirmEnabled(confirmation.isEnabled)
    }

    /**
     * This is false when there is no dialog or the dialog is not a bottom sheet, so callers treat
     * that as expanded.
     */
    private fun isSheetCollapsed(): Boolean {
        return (dialog as? BottomSheetDialog)
            ?.behavior
            ?.run { state == BottomSheetBehavior.STATE_COLLAPSED } ?: false
    }

    /**
     * This finds the nearest ancestor, or the activity, that listens for height changes. Collapsed
     * hides the keyboard, marks the view model collapsed, returns to the modify tab and reports
     * the peek height. Hidden reports 0. Expanded marks the view model expanded and also reports
     * the peek height, not the full sheet height. Other states such as dragging or settling are
     * ignored.
     */
    private fun onSheetStateChanged(state: Int) {
        // the closest parent fragment or the activity that listens to height changes
        var parent: Fragment? = this
        while (parent != null && parent !is OnHeightChangeListener) {
            parent = parent.parentFragment
        }
        val listener = (parent ?: activity) as? OnHeightChangeListener
        val sheetDialog = dialog as? BottomSheetDialog
        // The peek height is 0 when the dialog is missing or is not a bottom sheet.
        val peekHeight = sheetDialog?.behavior?.peekHeight ?: 0

        when (state) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                requireView().hideKeyboard()
                viewModel.setExpandState(false)
                viewModel.selectTab(OpenOrderViewModel.Tab.Modify)
                getButtonsBinding().detailsButton.visible()
                listener?.onBottomHeightChanged(peekHeight, OpenOrderDialog::class.toString())
            }

            BottomSheetBehavior.STATE_HIDDEN -> listener?.onBottomHeightChanged(0, OpenOrderDialog::class.toString())
            BottomSheetBehavior.STATE_EXPANDED -> {
                viewModel.setExpandState(true)
                getButtonsBinding().detailsButton.gone()
                listener?.onBottomHeightChanged(peekHeight, OpenOrderDialog::class.toString())
            }
        }
    }

    private fun getButtonsBinding(): DialogOpenOrderDetailsButtonsBinding {
        return this.viewScope.bottomBinding.buttonsLayout
    }

    /**
     * This renders as, for example, "5 Mar 09:30" in the device locale. It is used only for open
     * times 24 hours or more away.
     */
    private val marketOpenFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

    private fun navigateToTrade(account: AccountModel, order: Order) {
        // The dialog is dismissed first, and the trade screen is then opened for the same account
        // and order, with OpenOrderDetails from the analytics package.
        dismissAllowingStateLoss()
        requireActivity().let {
            router.goTrade(it, account, order, OpenOrderDetails)
        }
    }

    private fun showMarketOpensAt(openTime: Long) {
        val milliseconds = Date(openTime).millisecondsToNow()
        binding.marketClosedView.visible()
        // Below 24 hours (86,400,000 ms) a countdown is shown. For example, 5,400,000 ms becomes
        // 5400 seconds for fromSecondToTime. Beyond that, the absolute open date and time is
        // shown.
        if (milliseconds < 24 * 3_600_000) {
            binding.marketClosedView.text = requireContext().getString(
                R.string.open_orders_view_label_market_opens_in,
                fromSecondToTime((milliseconds / 1_000).toInt())
            )
        } else {
            binding.marketClosedView.text = requireContext().getString(
                R.string.open_orders_view_label_market_opens_at,
                marketOpenFormat.format(Date(openTime))
            )
        }
    }

    /**
     * Confirm is disabled while the save runs, so another tap cannot start a second save. On
     * success a collapsed sheet closes and an expanded one stays open.
     */
    private fun saveModifiedOrder(model: OpenOrderViewModel.DataModel) {
        lifecycleScope.launch {
            try {
                setConfirmEnabled(false)
                model.saveChanges(
                    createSlowExecutionListener(requireContext(), getString(R.string.slow_execution_text_modify_order, model.order.ticket.toString()))
                )
                if (isSheetCollapsed()) {
                    dismissAllowingStateLoss()
                }
            } catch (e: Throwable) {
                // If the lifecycle scope was cancelled, the failure is dropped without touching
                // views. Otherwise a failure message is shown and confirm is enabled again for a
                // retry.
                if (isActive) {
                    messagesOverlay.show(binding.root, OrderModifyFailedMessage(requireContext(), e))
                    setConfirmEnabled(true)
                }
            }
        }
    }

    /**
     * This holds the dialog-level views, the sheet behavior, the bottom buttons area and the
     * keyboard values bar, created together for one view lifetime.
     */
    inner class ViewScope : LiveDataHost by LiveDataHost(this@OpenOrderDialog) {

        val coordinator: CoordinatorLayout = requireDialog().findViewById(com.google.android.material.R.id.coordinator)
        val container: View = requireDialog().findViewById(com.google.android.material.R.id.container)
        val behavior: BottomSheetBehavior<FrameLayout> = (requireDialog() as BottomSheetDialog).behavior

        /**
         * This inflates straight into the dialog's coordinator, so the buttons stay fixed at the
         * bottom outside the scrolling content.
         */
        val bottomBinding: LayoutOpenOrderDetailsBottomBinding = LayoutOpenOrderDetailsBottomBinding.inflate(
            layoutInflater,
            coordinator,
            true
        )
        val keyboardValuesBar =
            KeyboardValuesBar(
                coordinator,
                bottomBinding.valuesBarLayout,
                lifecycle
            ).also { keyboardValuesBar ->
                bottomBinding.buttonsLayout.root.doOnLayout {
                    // While the values bar is shown, transitioning is true and runWithTransition
                    // skips the animation.
                    keyboardValuesBar.onShowListener = { isShown -> setTransitioning(isShown) }
                }
            }
        private var transitioning = false

        /**
         * If no transition is in progress, this runs the action inside a delayed AutoTransition on
         * the coordinator with all changes ordered together, then calls endTransitions on the
         * root. Otherwise the action runs directly.
         */
        fun runWithTransition(action: () -> Unit) {
            if (transitioning) {
                action()
            } else {
                val transitionSet =
                    AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER)
                TransitionManager.beginDelayedTransition(viewScope.coordinator, transitionSet)
                action()
                TransitionManager.endTransitions(binding.root)
            }
        }

        fun setTransitioning(f: Boolean) {
            transitioning = f
        }

        init {
            // The dialog is forced into portrait as soon as this scope is created.
            this@OpenOrderDialog.forcePortraitOrientation()
            // The bottom area's height can change with content and keyboard, so the scroll padding
            // is checked on every global layout.
            bottomBinding.bottomLayout.viewTreeObserver.addOnGlobalLayoutListener {
                updateScrollPadding()
            }
        }

        private fun updateScrollPadding() {
            val bottomLayout = bottomBinding.root
            val bottomPadding = bottomLayout.height
            binding.scrollView.apply {
                // setPadding is called only on a change, because setting it on every layout pass
                // would request layout again and again.
                if (paddingBottom != bottomPadding) setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
            }
        }
    }

    companion object {
        /**
         * These are the argument keys that getInstance writes into the dialog's bundle.
         */
        const val EXTRA_ORDER_TICKET = "order_ticket"
        const val EXTRA_SYMBOL = "symbol"
        const val EXTRA_INIT_VALUES = "init_values"
        const val EXTRA_NAVIGATION_ENABLED = "navigation_enabled"

        /**
         * This stores the ticket, the symbol, the optional edit parameters (null is allowed) and
         * the navigation flag, which defaults to true.
         */
        fun getInstance(
            order: Order,
            orderEditParams: OrderEditParams? = null,
            orderNavigationEnabled: Boolean = true
        ): OpenOrderDialog {
            return OpenOrderDialog().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_ORDER_TICKET, order.ticket)
                    putString(EXTRA_SYMBOL, order.symbol)
                    putSerializable(EXTRA_INIT_VALUES, orderEditParams)
                    putBoolean(EXTRA_NAVIGATION_ENABLED, orderNavigationEnabled)
                }
            }
        }
    }
}
