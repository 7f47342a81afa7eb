/*
 * Shows one pending order in a bottom-sheet dialog where the user can step between orders, edit,
 * confirm, cancel or delete it, or jump to the trade screen. The view model's data LiveData drives
 * the screen. On each emission the per-order observers from the previous model are dropped, the
 * order is published to the shared order, pending, stop-loss and take-profit contexts, and the
 * header, buttons and market-schedule banner are rebound. The inner sheet helper owns the dialog's
 * coordinator, behavior and a bottom panel inflated into the coordinator, and it lives only while
 * the view exists. Sheet state changes are reported to the nearest height listener, and the shared
 * contexts are cleared or restored when the view is destroyed.
 */
package com.miralio.terminal.presentation.order.pending.details

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.miralio.core.utils.Binding
import com.miralio.core.utils.LiveDataHost
import com.miralio.core.utils.TouchRouter
import com.miralio.core.utils.boundToView
import com.miralio.core.utils.clearObservers
import com.miralio.core.utils.forcePortraitOrientation
import com.miralio.core.utils.fromSecondToTime
import com.miralio.core.utils.hideKeyboard
import com.miralio.core.utils.millisecondsToNow
import com.miralio.core.utils.observe
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.core.widget.FlagLoader
import com.miralio.core.widget.onStateChange
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogPendingOrderDetailsBinding
import com.miralio.features.terminal.impl.databinding.LayoutPendingOrderDetailsBottomBinding
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.presentation.analytics.PendingOrderDetails
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.features.terminal.api.domain.model.LayoutMode
import com.miralio.terminal.presentation.trade.OnHeightChangeListener
import com.miralio.terminal.presentation.trade.message.OrderModifyFailedMessage
import com.miralio.terminal.presentation.trade.message.PendingOrderDeleteFailedMessage
import com.miralio.features.terminal.impl.presentation.message.createSlowExecutionListener
import com.miralio.terminal.presentation.trade.message.showDeleteConfirmation
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams
import com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels.PendingOrderViewModel
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.terminal.utils.getCaption
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * As OrderParamsFragment.Parent it hands child fragments the keyboard values bar through
 * getKeyboardValuesBar. The view binding inflater comes from bindingInflater, which reuses a
 * cached inflater when there is one.
 */
class PendingOrderDialog :
    DaggerViewBindingBottomSheetFragment<DialogPendingOrderDetailsBinding>(bindingInflater()),
    OrderParamsFragment.Parent {

    /**
     * Implemented by a parent fragment that wants to know when this dialog closes; onDismiss calls
     * it for every dismissal, whatever caused it.
     */
    interface OnDismissListener {
        fun onOrdersDialogDismiss()
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var config: TerminalConfig

    @Inject
    lateinit var instrumentContext: InstrumentContext

    /**
     * These four contexts are shared state. Each data emission and each fields change writes to
     * them, and onDestroyView clears or restores them.
     */
    @Inject
    lateinit var takeProfitContext: TakeProfitContext

    @Inject
    lateinit var stopLossContext: StopLossContext

    @Inject
    lateinit var orderContext: OrderContext

    @Inject
    lateinit var pendingContext: PendingContext

    /**
     * POPUP_TERMINAL starts the sheet collapsed at a computed peek height; every other mode opens
     * it fully expanded.
     */
    @Inject
    lateinit var layoutMode: LayoutMode

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var formatter: InstrumentFormatter

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    /**
     * Its property initializers call requireDialog(), so it can only be created once the dialog
     * exists; boundToView creates it on first access and ties it to the view. As a LiveDataHost it
     * owns the per-order observers, which clearObservers drops before each new model is bound.
     */
    private inner class PendingOrderSheet : LiveDataHost by LiveDataHost(this@PendingOrderDialog) {

        val coordinator = requireDialog().findViewById<CoordinatorLayout>(com.google.android.material.R.id.coordinator)
        val container = requireDialog().findViewById<View>(com.google.android.material.R.id.container)
        val behavior = (requireDialog() as BottomSheetDialog).behavior
        /**
         * It is inflated with attachToParent true, so the panel sits in the coordinator over the
         * sheet and is not part of binding.root.
         */
        private val bottomBinding = LayoutPendingOrderDetailsBottomBinding
            .inflate(layoutInflater, coordinator, true)

        fun getBottomBinding() = bottomBinding

        private val valuesBar = KeyboardValuesBar(
            coordinator,
            bottomBinding.valuesBarLayout,
            lifecycle
        )

        fun getValuesBar() = valuesBar

        init {
            forcePortraitOrientation()
            // A global layout listener runs on every layout pass of the tree, so the padding
            // follows the panel's height. For example, if the panel grows from 120 to 180 px, the
            // root's bottom padding becomes 180. The inequality check avoids setting the same
            // padding again.
            bottomBinding.bottomLayout.viewTreeObserver.addOnGlobalLayoutListener {
                updateBottomPadding()
            }
        }

        // Keeps the dialog content clear of the bottom panel drawn over the coordinator
        fun updateBottomPadding() {
            val height = bottomBinding.root.height
            binding.root.apply {
                if (paddingBottom != height) {
                    setPadding(paddingLeft, paddingTop, paddingRight, height)
                }
            }
        }
    }

    private val sheet by boundToView { PendingOrderSheet() }

    private val viewModel: PendingOrderViewModel by viewModels { factory }

    override fun getKeyboardValuesBar(): KeyboardValuesBar = sheet.getValuesBar()

    fun getOrderEditForm() = viewModel.orderEditForm

    override fun getTheme() =
        com.miralio.commons.core.R.style.AppBottomSheetDialogTheme_Inset_NoDim

    /**
     * STATE_HIDDEN is reported first so the height listener gets 0. With the trading view enabled,
     * every context is cleared. Otherwise, if the context still holds a pending order, its saved
     * values are put back, which replaces unsaved edits that the fields observer pushed. A missing
     * or non-pending order leaves the contexts unchanged.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onSheetStateChanged(BottomSheetBehavior.STATE_HIDDEN)
        if (config.isTradingViewEnabled) {
            clearOrderState()
        } else {
            val order = orderContext.value?.takeIf { it.isPending } ?: return
            // A stored 0.0 means the level is not set, so it becomes null. For example, tp 0.0
            // gives null and tp 1.2345 stays 1.2345.
            takeProfitContext.setValue(order.tp.takeIf { it != 0.0 })
            stopLossContext.setValue(order.sl.takeIf { it != 0.0 })
            pendingContext.setValue(order.price)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? OnDismissListener)?.onOrdersDialogDismiss()
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupInsets is the first thing that reads sheet, so the sheet helper and its bottom
        // panel are created here.
        enableInsets()
        setupInsets()

        // Touches outside the sheet go to a TouchRouter found on this fragment, a parent or the
        // activity. The router's return value decides whether the touch is consumed. If no router
        // is found, the dialog's default outside-touch handling stays in place.
        val router = findParentOrActivity<TouchRouter>()
        if (router != null) {
            requireDialog()
                .findViewById<View>(com.google.android.material.R.id.touch_outside)
                .setOnTouchListener { _, event ->
                    router.routeTouchEvent(event)
                }
        }

        if (layoutMode == LayoutMode.POPUP_TERMINAL) {
            setupCollapsedState()
        } else {
            setupExpandedState()
        }

        // The error indicator hides itself and expands the sheet.
        buttonsBinding.showErrorsView.setOnClickListener {
            buttonsBinding.showErrorsView.invisible()
            expandSheet()
        }

        for (view in listOf(
            buttonsBinding.detailsButton,
            buttonsBinding.chartButton,
            buttonsBinding.confirmButton,
            buttonsBinding.cancelButton
        )) {
            // The button contents are clipped to their outline shapes.
            view.clipToOutline = true
        }
        // Observers left from the previous model are removed first, so after a switch to another
        // order, old quote or fields observers stop writing into the views. A null model, or an
        // order in RequestCancel, clears the shared contexts and closes the dialog.
        viewModel.data.observe(viewLifecycleOwner) { model ->
            sheet.clearObservers()
            if (model == null || model.order.orderState == Order.State.RequestCancel) {
                clearOrderState()
                dismissAllowingStateLoss()
                return@observe
            }

            val order = model.order
            val instrument = model.instrument

            // The order is published before any binding, so code reading orderContext sees the
            // order that is on screen.
            orderContext.setValue(order)
            bindPriceCaption(order, instrument)

            bindNavigation(order, model)

            if (layoutMode == LayoutMode.POPUP_TERMINAL) {
                // The error indicator only exists in popup mode, so hasError is observed only
                // there.
                model.hasError.observe(sheet) {
                    buttonsBinding.showErrorsView.setInvisibleIf(!it)
                }
            }

            // The banner is hidden while the market is open or its open time is unknown. Otherwise
            // it shows a countdown or the open time.
            model.schedule.observe(sheet) { state ->
                if (state.isOpen || state.openTime == null) {
                    hideMarketClosed()
                } else {
                    showMarketOpensIn(state.openTime!!)
                }
            }

            with(binding.instrumentLayout) {
                // The amount field shows a dash placeholder for pending orders.
                amountView.text = "–"
                symbolView.text = formatter.toSymbolFormat(order.symbol)
                flagView.bindInstrument(flagLoader, model.instrument)

                slLabelView.setVisible(order.isStopLossSet)
                tpLabelView.setVisible(order.isTakeProfitSet)

                model.quote.observe(sheet) { price ->
                    quoteView.text = price.toPriceFormat(instrument.digits)
                }
            }

            // The details button reads modify or details depending on editEnabled. The edited open
            // price, stop loss and take profit are pushed into the shared contexts as they change.
            model.fields.observe(sheet) { fields ->
                buttonsBinding.detailsButton.setText(getString(
                    if (fields.editEnabled) {
                        R.string.open_order_view_button_modify
                    } else {
                        R.string.open_order_view_button_details
                    }
                ))

                pendingContext.setValue(fields.openPrice)
                stopLossContext.setValue(fields.stopLoss)
                takeProfitContext.setValue(fields.takeProfit)
            }

            // A non-null confirmation swaps in the confirm/cancel pair. Null restores the normal
            // controls and caption.
            model.confirmation.observe(sheet) { confirmation ->
                if (confirmation != null) {
                    showConfirmation(confirmation)
                } else {
                    bindPriceCaption(order, instrument)
                }
            }

            // The open time is shown as day/month/year with 24-hour time including seconds.
            binding.openTimeView.text = order.openTime.toDateFormat(timestampPattern)

            buttonsBinding.chartButton.setOnClickListener {
                openTrade(model.account, order)
            }
            buttonsBinding.detailsButton.setOnClickListener {
                expandSheet()
            }

            buttonsBinding.confirmButton.setOnClickListener {
                saveChanges(model)
            }
            // When the sheet is collapsed, cancel closes the dialog. When it is expanded, the view
            // model handles it, for example to discard edits.
            buttonsBinding.cancelButton.setOnClickListener {
                if (isSheetCollapsed()) {
                    dismissAllowingStateLoss()
                } else {
                    viewModel.clickCancel()
                }
            }
            buttonsBinding.deleteButton.setOnClickListener { confirmDelete(model) }
        }

        // This observer is bound to viewLifecycleOwner, not the sheet, so clearing the per-order
        // observers does not remove it.
        viewModel.closeSignal.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
    }

    private fun clearOrderState() {
        orderContext.setValue(null)
        takeProfitContext.setValue(null)
        stopLossContext.setValue(null)
        pendingContext.setValue(null)
    }

    private fun setupInsets() {
        sheet.container.setRootViewDeferringInsetsCallback()

        sheet.coordinator.moveSmoothlyDuringOpeningKeyboard()
    }

    /**
     * skipCollapsed makes the sheet go straight from expanded to hidden when dismissed. The chart
     * button replaces the details button in this mode.
     */
    private fun setupExpandedState() {
        with(sheet.behavior) {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        buttonsBinding.chartButton.setVisible(true)
        buttonsBinding.detailsButton.setVisible(false)
    }

    // Peek height covers the header and the bottom panel once both are laid out
    private fun setupCollapsedState() {
        val root = sheet.getBottomBinding().root
        // The peek height is the header height plus the bottom panel height; for example, a 200 px
        // header and a 150 px panel give a peek of 350. The state listener is attached, and the
        // collapsed state is then reported directly once, so the view model and height listener
        // get the starting state.
        val setup = {
            binding.headerLayout.let {
                val sheetBehavior = sheet.behavior
                // Heights are only final once the view has been laid out with no layout pending.
                // Otherwise a one-shot listener removes itself and waits for the next layout, so
                // the peek is computed once.
                if (!it.isLaidOut || it.isLayoutRequested) {
                    it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            v.removeOnLayoutChangeListener(this)

                            sheetBehavior.peekHeight = v.height + root.height
                            sheetBehavior.onStateChange(::onSheetStateChanged)

                            onSheetStateChanged(BottomSheetBehavior.STATE_COLLAPSED)
                        }
                    })
                } else {
                    sheetBehavior.peekHeight = it.height + root.height
                    sheetBehavior.onStateChange(::onSheetStateChanged)

                    onSheetStateChanged(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }

        // The bottom panel is waited for first and then the header, so both heights are final when
        // the peek is computed.
        if (!root.isLaidOut || root.isLayoutRequested) {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    setup()
                }
            })
        } else {
            setup()
        }

        buttonsBinding.chartButton.setVisible(false)
        buttonsBinding.detailsButton.setVisible(true)
    }

    private val timestampPattern = "dd/MM/yyyy, HH:mm:ss"
    /**
     * It formats with the default locale: day without padding, short month name and 24-hour time.
     * One instance is kept per dialog.
     */
    private val timeFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())

    /**
     * The zero-based index is shown one-based; index 2 of 5 shows "3/5". Next is enabled while
     * index < count - 1 (2 < 4) and previous while index > 0. With a single order the arrows
     * become invisible but keep their space, and the counter is removed.
     */
    private fun bindNavigation(order: Order, model: PendingOrderViewModel.DataModel) {
        with(binding.navigationLayout) {
            numberView.text = "#${order.ticket}"
            indexView.text = "${model.index + 1}/${model.count}"

            val visible = model.count != 1

            with(nextOrderView) {
                setNavButton(visible, model.index < model.count - 1) {
                    viewModel.nextOrder()
                }
            }

            with(prevOrderView) {
                setNavButton(visible, model.index > 0) {
                    viewModel.prevOrder()
                }
            }

            indexView.setGoneIf(!visible)
        }
    }

    /**
     * Applies visibility, enablement and a theme-attribute tint, and replaces the click listener
     * on every bind.
     */
    private fun IconButton.setNavButton(
        visible: Boolean,
        enabled: Boolean,
        onClickListener: View.OnClickListener?,
    ) {
        setInvisibleIf(!visible)
        isEnabled = enabled
        setIconTintAttr(
            if (enabled) {
                com.miralio.android.uikit.R.attr.color_text_primary
            } else {
                com.miralio.android.uikit.R.attr.color_text_disabled
            }
        )
        setOnClickListener(onClickListener)
    }

    /**
     * It is resolved through sheet on each access, so it is only usable while the view exists.
     */
    private val buttonsBinding get() = sheet.getBottomBinding().buttonsLayout

    /**
     * Expanded and collapsed both report the behavior's peek height, and hidden reports 0. If the
     * dialog is not a BottomSheetDialog the peek height is 0. Dragging and settling states are
     * ignored. The class name string identifies this sender to the listener.
     */
    private fun onSheetStateChanged(newState: Int) {
        val listener = findViewOnBottomHeightListener()

        val peekHeight = (dialog as? BottomSheetDialog)?.behavior?.peekHeight ?: 0
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                viewModel.setExpandState(true)
                buttonsBinding.detailsButton.gone()
                listener?.onBottomHeightChanged(peekHeight, PendingOrderDialog::class.toString())
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                // Only the collapsed branch calls requireView, so onDestroyView can report
                // STATE_HIDDEN without a view.
                requireView().hideKeyboard()

                viewModel.setExpandState(false)
                buttonsBinding.detailsButton.visible()
                listener?.onBottomHeightChanged(peekHeight, PendingOrderDialog::class.toString())
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                listener?.onBottomHeightChanged(0, PendingOrderDialog::class.toString())
            }
        }
    }

    private fun findViewOnBottomHeightListener() =
        findParentOrActivity<OnHeightChangeListener>()

    // Looks for T on this fragment and its parents, then falls back to the activity
    private inline fun <reified T> findParentOrActivity(): T? {
        var fragment: Fragment? = this
        while (fragment != null) {
            if (fragment is T) {
                return fragment as T
            }
            fragment = fragment.parentFragment
        }
        return activity as? T
    }

    /**
     * It returns false when there is no dialog, so cancel and save then take their expanded-sheet
     * paths.
     */
    private fun isSheetCollapsed() =
        (dialog as? BottomSheetDialog)?.behavior?.state == BottomSheetBehavior.STATE_COLLAPSED

    private fun hideMarketClosed() {
        binding.marketClosedView.gone()
    }

    /**
     * In popup mode the resulting state change reaches onSheetStateChanged through the listener
     * attached in setupCollapsedState.
     */
    private fun expandSheet() {
        (dialog as BottomSheetDialog).behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The delete runs only if the view still exists when the user confirms. The button is disabled
     * while the request runs. Success closes the dialog. On failure the message is shown and the
     * button re-enabled only if the coroutine is still active, so nothing touches the views after
     * the view scope is cancelled.
     */
    private fun confirmDelete(model: PendingOrderViewModel.DataModel) {
        requireContext().showDeleteConfirmation {
            if (view != null) {
                viewLifecycleScope.launch {
                    buttonsBinding.deleteButton.isEnabled = false
                    try {
                        model.deleteOrder()
                        dismissAllowingStateLoss()
                    } catch (t: Throwable) {
                        if (isActive) {
                            messagesOverlay.show(
                                binding.root,
                                PendingOrderDeleteFailedMessage(requireContext(), t)
                            )
                            buttonsBinding.deleteButton.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * The slow-execution listener carries text naming the order ticket. After a successful save a
     * collapsed sheet closes, while an expanded one stays open. Failures follow the same isActive
     * rule as delete.
     */
    private fun saveChanges(model: PendingOrderViewModel.DataModel) {
        viewLifecycleScope.launch {
            try {
                buttonsBinding.confirmButton.isEnabled = false

                val executeExecutionListener =
                    createSlowExecutionListener(
                        requireContext(),
                        getString(
                            R.string.slow_execution_text_modify_order,
                            model.order.ticket.toString()
                        ),
                    )

                model.saveChanges(executeExecutionListener)
                if (isSheetCollapsed()) {
                    dismissAllowingStateLoss()
                }
            } catch (t: Throwable) {
                if (isActive) {
                    messagesOverlay.show(
                        binding.root,
                        OrderModifyFailedMessage(requireContext(), t)
                    )
                    buttonsBinding.confirmButton.isEnabled = true
                }
            }
        }
    }

    /**
     * It returns the panel to the normal controls and sets the caption from the order and its open
     * price, formatted to the instrument's digits.
     */
    private fun bindPriceCaption(order: Order, instrument: Instrument) {
        buttonsBinding.controlButtons.visible()
        buttonsBinding.confirmButtons.gone()

        binding.instrumentLayout.typeView.text = order.getCaption(
            requireContext(),
            order.openPrice.toPriceFormat(instrument.digits),
        )
    }

    private fun showConfirmation(confirmation: PendingOrderViewModel.Confirmation) {
        buttonsBinding.controlButtons.gone()
        buttonsBinding.confirmButtons.visible()
        // The confirm button follows the confirmation's isEnabled flag.
        buttonsBinding.confirmButton.isEnabled = confirmation.isEnabled
    }

    private fun openTrade(account: AccountModel, order: Order) {
        // The dialog is dismissed before navigating to the trade screen with the account, the
        // order and PendingOrderDetails.
        dismissAllowingStateLoss()
        router.goTrade(requireActivity(), account, order, PendingOrderDetails)
    }

    private fun showMarketOpensIn(openTime: Long) {
        // Under one day (86,400,000 ms) a countdown is shown. For example, 5,400,000 ms is 5,400
        // seconds, which goes to fromSecondToTime. Larger gaps show the absolute open time through
        // timeFormat. A negative difference also takes the countdown branch.
        val diff = Date(openTime).millisecondsToNow()
        binding.marketClosedView.apply {
            visible()
            text = if (diff < java.util.concurrent.TimeUnit.DAYS.toMillis(1)) {
                requireContext().getString(
                    R.string.open_orders_view_label_market_opens_in,
                    fromSecondToTime(java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(diff).toInt())
                )
            } else {
                requireContext().getString(
                    R.string.open_orders_view_label_market_opens_at,
                    timeFormat.format(Date(openTime))
                )
            }
        }
    }

    companion object {
        /**
         * These are the argument keys written by getInstance.
         */
        const val EXTRA_ORDER_TICKET = "order_ticket"
        const val EXTRA_SYMBOL = "symbol"
        const val EXTRA_NAVIGATION_ENABLED = "navigation_enabled"
        const val EXTRA_INIT_VALUES = "init_values"

        // Reuses the shared binding inflater, creating and caching a reflective one on first use
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> DialogPendingOrderDetailsBinding {
            // Inflaters are cached by binding class, so the reflective lookup below runs only when
            // the cache has no entry.
            val cached = Binding.inflaters[DialogPendingOrderDetailsBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> DialogPendingOrderDetailsBinding
            }
            // inflate is a static method, so it is invoked with a null receiver. attachToParent is
            // false, and the resulting view is attached by its host.
            val method = DialogPendingOrderDetailsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflater: (LayoutInflater, ViewGroup?) -> DialogPendingOrderDetailsBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as DialogPendingOrderDetailsBinding
            }
            Binding.inflaters[DialogPendingOrderDetailsBinding::class.java] = inflater
            return inflater
        }

        fun getInstance(
            order: Order,
            orderEditParams: OrderEditParams? = null,
            orderNavigationEnabled: Boolean = true
        ): PendingOrderDialog {
            val dialog = PendingOrderDialog()
            // The ticket and symbol are stored as serializable values along with the navigation
            // flag. The edit params may be null when there are no initial values.
            dialog.arguments = Bundle().apply {
                putSerializable(EXTRA_ORDER_TICKET, order.ticket)
                putSerializable(EXTRA_SYMBOL, order.symbol)
                putBoolean(EXTRA_NAVIGATION_ENABLED, orderNavigationEnabled)
                putSerializable(EXTRA_INIT_VALUES, orderEditParams)
            }
            return dialog
        }
    }
}
