/*
 * Shows an instrument's live opened and pending orders as two summary panels that share one list,
 * and reacts to callbacks from LiveOrderPresenter. The presenter pushes data through setViewState,
 * which stores the instrument and both lists. renderSummaries then picks the next ViewState from
 * the current one, and applyViewState resizes the panels, swaps the list adapter and reports the
 * active ListSection. Selection requests go to presenter.selectOrder, and onOrderSelected switches
 * to a single-order panel or re-renders. Close and delete requests pass through confirmation
 * dialogs before reaching the presenter. Shared mutable state includes state, the stored lists,
 * selectedOrder, lastProfit, the profit-chain handle in disposable and the main-thread handler
 * that hides message banners.
 */
package com.miralio.android.pa.terminal.order.live

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.miralio.android.pa.R
import com.miralio.android.pa.terminal.data.getTypeCaption
import com.miralio.android.pa.terminal.data.getTypeDrawable
import com.miralio.android.pa.terminal.order.edit.EditOrderActivity
import com.miralio.core.presentation.di.DaggerBaseFragment

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs

import org.apache.commons.math3.util.Precision

import com.miralio.core.utils.toMoneyFormatWithCurrency
import unnamed.AmountFormatter
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toProfitFormat
import unnamed.AppConfig
import unnamed.DividerDecoration
import unnamed.ErrorMessageMapper
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.KeyboardHelper
import unnamed.ListSection
import unnamed.LiveOrderPresenter
import unnamed.LiveOrderView
import com.miralio.android.pa.navigation.Navigator
import unnamed.OpenedOrdersAdapter
import com.miralio.android.pa.terminal.data.order.Order
import unnamed.OrderRow
import unnamed.PendingOrdersAdapter
import unnamed.PriceFormatter
import com.miralio.android.pa.terminal.utils.toSymbolFormat
import unnamed.SymbolNormalizer
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.ViewStateContext
import androidx.core.content.ContextCompat
import unnamed.bindToLifecycle
import com.miralio.android.uikit.utils.dpToPx
import unnamed.fw5
import unnamed.hide
import unnamed.resolveColor
import unnamed.screenWidth
import com.miralio.android.uikit.utils.setVisible
import unnamed.show
import unnamed.showCloseAllDialog
import unnamed.showCloseOpenedDialog
import unnamed.showClosePendingDialog
import unnamed.showDeleteAllDialog
import unnamed.toPx
import unnamed.ww5

/**
 * Implements LiveOrderView, so every override below is a presenter callback, while private helpers
 * only touch views and local state.
 */
class LiveOrderFragment : DaggerBaseFragment(R.layout.fragment_live_order), LiveOrderView {

    /**
     * Receives attach and detach, selection changes and close requests; its callbacks drive
     * setViewState, onOrderSelected and the message methods.
     */
    @Inject
    internal lateinit var presenter: LiveOrderPresenter

    /**
     * Supplies the account currency for labels and messages, and the hedged flag handed to the
     * close dialog for opened orders.
     */
    @Inject
    internal lateinit var accountModel: AccountModel

    /**
     * Told the active ListSection on every applied state change, and null when the view goes idle.
     */
    @Inject
    internal lateinit var viewStateContext: ViewStateContext

    @Inject
    internal lateinit var settingsSource: Navigator

    /**
     * Only confirmClose() is read, and it is forwarded to the opened-order close dialog.
     */
    @Inject
    internal lateinit var config: AppConfig

    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fades the banner out over 1000 ms and then hides it. It calls requireView, so it must not
     * run after the view is gone, which is why onDestroyView removes it from the handler.
     */
    private val hideMessageRunnable = Runnable {
        val messageView = requireView().findViewById<LinearLayout>(R.id.messageView)
        messageView.animate()
            .alpha(0f)
            .setDuration(1000)
            .withEndAction { messageView.hide() }
            .start()
    }

    private val openedAdapter: OpenedOrdersAdapter = OpenedOrdersAdapter()
    private val pendingAdapter: PendingOrdersAdapter = PendingOrdersAdapter()

    /**
     * Last state applied by applyViewState; it starts as IdleState, so the first data goes through
     * the IdleState branch of renderSummaries.
     */
    private var state: ViewState = ViewState.IdleState
    /**
     * Latest rounded profit of the selected opened order, shown in its close dialog.
     */
    private var lastProfit: Double = 0.0
    /**
     * Handle for the running profit chain. It is disposed before a new opened summary or order
     * panel replaces it and in onDestroyView, so an old chain stops writing into profitView.
     */
    private var disposable: ww5? = null

    /**
     * No-ops until setViewState replaces them with dialog launchers bound to the current
     * instrument and pending list.
     */
    private var onDeleteAll: () -> Unit = {}
    private var onCloseAll: () -> Unit = {}

    init {
        val floatFormatter: (Float) -> String = FloatToStringFunction
    }

    /**
     * Width a summary collapses to, computed on first access; it is also subtracted in
     * computeOpenedWidth when both summaries are visible.
     */
    private val collapsedSummarySize: Int by lazy {
        32f.toPx(context)
    }

    /**
     * Offset applied to the list panel in openPendingPanel when opened orders exist.
     */
    private val expandedSummarySize: Int by lazy {
        42f.toPx(context)
    }

    /**
     * Theme colours resolved on first use; requireContext means this must first be read while the
     * fragment is attached.
     */
    private val successBackgroundColor by lazy {
        resolveColor(R.attr.successMessageBackground, requireContext())
    }

    private val infoBackgroundColor by lazy {
        resolveColor(R.attr.infoMessageBackground, requireContext())
    }

    /**
     * Latest data from setViewState; until all three are set, renderSummaries returns without
     * doing anything.
     */
    private var openedOrders: List<OrderRow>? = null
    private var pendingOrders: List<Order>? = null
    private var instrument: Instrument? = null
    /**
     * Set only by onOrderSelected; null means nothing is selected, and the selected states fall
     * back to a summary in renderSummaries.
     */
    private var selectedOrder: OrderRow? = null

    /**
     * Installs the list divider and the currency-specific profit label, then hides both summaries
     * and tells the activity none are visible. The presenter is attached last, so its first
     * callbacks find the views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.listView).addItemDecoration(
            DividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.live_order_divider)!!)
        )

        requireView().findViewById<TextView>(R.id.profitLabelView).text =
            getString(R.string.live_order_view_label_profit, accountModel.currency())

        requireView().findViewById<LinearLayout>(R.id.openedSummaryView).hide()
        requireView().findViewById<LinearLayout>(R.id.pendingSummaryView).hide()
        notifyActivity(false)

        presenter.attach(this)
    }

    /**
     * The presenter is detached first so no further callbacks arrive, then the pending hide and
     * the profit chain are cancelled before super tears the view down.
     */
    override fun onDestroyView() {
        presenter.detach()
        handler.removeCallbacks(hideMessageRunnable)
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Replaces all stored data on every call and updates the count labels regardless of state,
     * then lets renderSummaries choose what to show.
     */
    override fun setViewState(instrument: Instrument, opened: List<OrderRow>, pending: List<Order>) {
        logger.debug("setViewState")
        this.instrument = instrument
        openedOrders = opened
        pendingOrders = pending
        val openedPrice = InstrumentFloatFormatter(instrument)

        // Both closures capture this call's instrument and pending list. Delete-all sends the
        // whole captured pending list to presenter.closeOrders, and close-all sends the instrument
        // to presenter.closeInstrument.
        onDeleteAll = {
            context?.showDeleteAllDialog(instrument, RefreshOrdersAction(this, pending))
        }
        onCloseAll = {
            context?.showCloseAllDialog(instrument, CloseInstrumentAction(this, instrument))
        }

        requireView().findViewById<TextView>(R.id.orderCountView2).text = opened.size.toString()
        requireView().findViewById<TextView>(R.id.pendingCountView2).text = pending.size.toString()

        renderSummaries()
    }

    /**
     * Re-evaluates the UI from the stored lists: it sets summary visibility, refreshes both
     * adapters and their handlers, moves to a state consistent with the new lists, and re-binds
     * the summary and arrow listeners to these lists.
     */
    private fun renderSummaries() {
        val opened = openedOrders ?: return
        val pending = pendingOrders ?: return
        val instrument = instrument ?: return

        // Visibility must be set before any applyViewState call below, because computeOpenedWidth
        // reads these visibilities to size the expanded panel.
        requireView().findViewById<LinearLayout>(R.id.openedSummaryView).setVisible(opened.isNotEmpty())
        requireView().findViewById<LinearLayout>(R.id.pendingSummaryView).setVisible(pending.isNotEmpty())
        notifyActivity(opened.isNotEmpty() || pending.isNotEmpty())

        // Handlers are re-registered on every render; an opened row click forwards the row's
        // underlying Order, while a pending row click forwards the Order directly.
        openedAdapter.setOrders(opened)
        openedAdapter.setOnRowClick {
            presenter.selectOrder(it.order())
        }
        // The row's own profit value is forwarded so the close dialog shows the figure the row
        // displayed.
        openedAdapter.setOnCloseClick { rxOrder, profit ->
            closeOrder(rxOrder.order(), profit)
        }

        pendingAdapter.setOrders(pending)
        pendingAdapter.setOnRowClick {
            presenter.selectOrder(it)
        }
        pendingAdapter.setOnDeleteClick(::closeOrder)
        pendingAdapter.setPriceFormatter(InstrumentPriceFormatter(instrument))

        // Keeps the user's panel where possible and falls back when its list empties. For example,
        // in OpenedOrdersState with opened empty and two pending orders, the view moves to
        // PendingOrdersState; with both lists empty it goes to IdleState.
        when (state) {
            is ViewState.OpenedOrdersState -> {
                if (opened.isEmpty()) {
                    if (pending.isNotEmpty()) {
                        applyViewState(ViewState.PendingOrdersState(pending))
                    } else {
                        applyViewState(ViewState.IdleState)
                    }
                } else {
                    applyViewState(ViewState.OpenedOrdersState(opened))
                }
            }
            is ViewState.PendingOrdersState -> {
                if (pending.isEmpty()) {
                    if (opened.isNotEmpty()) {
                        applyViewState(ViewState.OpenedOrdersState(opened))
                    } else {
                        applyViewState(ViewState.IdleState)
                    }
                } else {
                    applyViewState(ViewState.PendingOrdersState(pending))
                }
            }
            is ViewState.OpenedListState -> {
                if (opened.isEmpty()) {
                    if (pending.isNotEmpty()) {
                        applyViewState(ViewState.PendingOrdersState(pending))
                    } else {
                        applyViewState(ViewState.IdleState)
                    }
                } else {
                    // Selection is cleared before re-applying; because ViewState equality compares
                    // lists, an unchanged list makes applyViewState skip the redraw.
                    presenter.selectOrder(null)
                    applyViewState(ViewState.OpenedListState(opened))
                }
            }
            is ViewState.PendingListState -> {
                if (pending.isEmpty()) {
                    if (opened.isNotEmpty()) {
                        applyViewState(ViewState.OpenedOrdersState(opened))
                    } else {
                        applyViewState(ViewState.IdleState)
                    }
                } else {
                    presenter.selectOrder(null)
                    applyViewState(ViewState.PendingListState(pending))
                }
            }
            is ViewState.IdleState -> {
                if (opened.isNotEmpty()) {
                    applyViewState(ViewState.OpenedOrdersState(opened))
                } else if (pending.isNotEmpty()) {
                    applyViewState(ViewState.PendingOrdersState(pending))
                }
            }
            is ViewState.OpenedSelectedState -> {
                if (selectedOrder == null) {
                    if (opened.isNotEmpty()) {
                        applyViewState(ViewState.OpenedOrdersState(opened))
                    } else if (pending.isNotEmpty()) {
                        applyViewState(ViewState.PendingOrdersState(pending))
                    } else {
                        applyViewState(ViewState.IdleState)
                    }
                }
            }
            is ViewState.PendingSelectedState -> {
                if (selectedOrder == null) {
                    if (pending.isNotEmpty()) {
                        applyViewState(ViewState.PendingOrdersState(pending))
                    } else if (opened.isNotEmpty()) {
                        applyViewState(ViewState.OpenedOrdersState(opened))
                    } else {
                        applyViewState(ViewState.IdleState)
                    }
                }
            }
        }

        // A tap on the opened summary expands the collapsed summary into the list, opens
        // EditOrderActivity for a selected order, and from any other state collapses back to the
        // summary. The lambda captures this render's opened list until the next render replaces
        // it.
        requireView().findViewById<LinearLayout>(R.id.openedSummaryView).setOnClickListener {
            when (state) {
                is ViewState.OpenedOrdersState -> {
                    presenter.selectOrder(null)
                    applyViewState(ViewState.OpenedListState(opened))
                }
                is ViewState.OpenedSelectedState -> {
                    selectedOrder?.let {
                        EditOrderActivity.start(requireActivity(), it.order())
                    }
                }
                else -> {
                    presenter.selectOrder(null)
                    applyViewState(ViewState.OpenedOrdersState(opened))
                }
            }
        }

        // Same cycle for the pending summary, using the pending list and the pending states.
        requireView().findViewById<LinearLayout>(R.id.pendingSummaryView).setOnClickListener {
            when (state) {
                is ViewState.PendingOrdersState -> {
                    presenter.selectOrder(null)
                    applyViewState(ViewState.PendingListState(pending))
                }
                is ViewState.PendingSelectedState -> {
                    selectedOrder?.let {
                        EditOrderActivity.start(requireActivity(), it.order())
                    }
                }
                else -> {
                    presenter.selectOrder(null)
                    applyViewState(ViewState.PendingOrdersState(pending))
                }
            }
        }

        // The arrow always clears the selection first; from the collapsed or selected state it
        // opens the list, otherwise it collapses to the summary.
        requireView().findViewById<ImageView>(R.id.openedArrowView).setOnClickListener {
            presenter.selectOrder(null)
            if (state is ViewState.OpenedOrdersState || state is ViewState.OpenedSelectedState) {
                applyViewState(ViewState.OpenedListState(opened))
            } else {
                applyViewState(ViewState.OpenedOrdersState(opened))
            }
        }

        requireView().findViewById<ImageView>(R.id.pendingArrowView).setOnClickListener {
            presenter.selectOrder(null)
            if (state is ViewState.PendingOrdersState || state is ViewState.PendingSelectedState) {
                applyViewState(ViewState.PendingListState(pending))
            } else {
                applyViewState(ViewState.PendingOrdersState(pending))
            }
        }
    }

    /**
     * Whether the order counts as opened or pending is decided by isOpened() on the wrapped Order.
     * A null selection re-renders, and since selectedOrder is now null, the selected states fall
     * back to a summary.
     */
    override fun onOrderSelected(order: OrderRow?) {
        selectedOrder = order
        if (order != null) {
            if (order.order().isOpened()) {
                applyViewState(ViewState.OpenedSelectedState(order))
            } else {
                applyViewState(ViewState.PendingSelectedState(order.order()))
            }
        } else {
            renderSummaries()
        }
    }

    /**
     * BUY and SELL get a detailed message on the info background; every other order type gets the
     * generic placed message on the success background.
     */
    override fun onOrderOpened(order: Order) {
        logger.debug("showOpenOrder $order")
        when (order.type()) {
            Order.OrderType.BUY -> {
                requireView().findViewById<TextView>(R.id.messageTextView).text = buildBuyMessage(order)
                requireView().findViewById<LinearLayout>(R.id.messageView).setBackgroundColor(infoBackgroundColor)
            }
            Order.OrderType.SELL -> {
                requireView().findViewById<TextView>(R.id.messageTextView).text = buildSellMessage(order)
                requireView().findViewById<LinearLayout>(R.id.messageView).setBackgroundColor(infoBackgroundColor)
            }
            else -> {
                requireView().findViewById<TextView>(R.id.messageTextView).text = buildOrderPlacedMessage()
                requireView().findViewById<LinearLayout>(R.id.messageView).setBackgroundColor(successBackgroundColor)
            }
        }
        showMessageAnimated()
    }

    /**
     * Only orders whose isOpened() is true produce a banner; other closed orders show nothing.
     */
    override fun onOrderClosed(order: Order) {
        if (order.isOpened()) {
            requireView().findViewById<TextView>(R.id.messageTextView).text = buildCloseMessage(order)
            requireView().findViewById<LinearLayout>(R.id.messageView).setBackgroundColor(successBackgroundColor)
            showMessageAnimated()
        }
    }

    override fun clearViewState() {
        logger.debug("clearViewState")
        applyViewState(ViewState.IdleState)
    }

    /**
     * The throwable is logged, and ErrorMessageMapper turns it into text for a long toast.
     */
    override fun showError(t: Throwable) {
        logger.error(t)
        val context = requireContext()
        Toast.makeText(context, ErrorMessageMapper.map(t, context), Toast.LENGTH_LONG).show()
    }

    /**
     * Returns early when the new state equals the current one, which for list-carrying states
     * means the same class and equal lists. Every real change first clears the root click
     * listener, so only the list states re-arm it.
     */
    private fun applyViewState(newState: ViewState) {
        if (state == newState) {
            logger.debug("skip")
            return
        }
        state = newState

        view?.setOnClickListener(null)
        view?.isClickable = false
        // Collapsed opened summary: the panel expands, the list stays hidden and the arrow points
        // down.
        if (newState is ViewState.OpenedOrdersState) {
            showOpenedSummary(newState.orders)
            openOpenedPanel()
            requireView().findViewById<RecyclerView>(R.id.listView).setVisible(false)

            requireView().findViewById<ImageView>(R.id.openedArrowView).setImageResource(R.drawable.ic_arrow_down)
            viewStateContext.changeSection(ListSection.ORDERS)
        } else if (newState is ViewState.PendingOrdersState) {
            showPendingSummary(newState.orders)
            openPendingPanel()
            requireView().findViewById<RecyclerView>(R.id.listView).setVisible(false)

            requireView().findViewById<ImageView>(R.id.pendingArrowView).setImageResource(R.drawable.ic_arrow_down)
            viewStateContext.changeSection(ListSection.PENDING)
        } else if (newState is ViewState.OpenedListState) {
            openOpenedPanel()
            showOpenedSummary(newState.orders)
            requireView().findViewById<ImageView>(R.id.openedArrowView).setImageResource(R.drawable.ic_arrow_up)

            requireView().findViewById<RecyclerView>(R.id.listView).adapter = openedAdapter
            requireView().findViewById<RecyclerView>(R.id.listView).setVisible(true)

            // While the list is shown, tapping the fragment root collapses it back to the summary;
            // the next state change removes this listener.
            view?.setOnClickListener {
                presenter.selectOrder(null)
                applyViewState(ViewState.OpenedOrdersState(newState.orders))
            }

            viewStateContext.changeSection(ListSection.ORDERS)
        } else if (newState is ViewState.PendingListState) {
            openPendingPanel()
            showPendingSummary(newState.orders)
            requireView().findViewById<ImageView>(R.id.pendingArrowView).setImageResource(R.drawable.ic_arrow_up)

            requireView().findViewById<RecyclerView>(R.id.listView).adapter = pendingAdapter
            requireView().findViewById<RecyclerView>(R.id.listView).setVisible(true)

            view?.setOnClickListener {
                presenter.selectOrder(null)
                applyViewState(ViewState.PendingOrdersState(newState.orders))
            }

            viewStateContext.changeSection(ListSection.PENDING)
        } else if (newState is ViewState.OpenedSelectedState) {
            openOpenedPanel()
            requireView().findViewById<ImageView>(R.id.openedArrowView).setImageResource(R.drawable.ic_arrow_left)
            showSingleOrderPanel(newState.order)
            requireView().findViewById<RecyclerView>(R.id.listView).setVisible(false)

            viewStateContext.changeSection(ListSection.ORDERS)
        } else if (newState is ViewState.PendingSelectedState) {
            openPendingPanel()
            requireView().findViewById<ImageView>(R.id.pendingArrowView).setImageResource(R.drawable.ic_arrow_left)
            showPendingOrderPanel(newState.order)
            requireView().findViewById<RecyclerView>(R.id.listView).setVisible(false)

            viewStateContext.changeSection(ListSection.PENDING)
        } else if (newState is ViewState.IdleState) {
            openedAdapter.setOrders(emptyList())
            pendingAdapter.setOrders(emptyList())
            requireView().findViewById<LinearLayout>(R.id.openedSummaryView).hide()
            requireView().findViewById<LinearLayout>(R.id.pendingSummaryView).hide()
            notifyActivity(false)

            requireView().findViewById<RecyclerView>(R.id.listView).setVisible(false)

            viewStateContext.changeSection(null)
        }
    }

    /**
     * The `as?` cast skips host activities that do not implement SummaryVisibilityListener.
     */
    private fun notifyActivity(visible: Boolean) {
        (requireActivity() as? SummaryVisibilityListener)?.onSummaryVisibilityChanged(visible)
    }

    /**
     * Expands the opened summary to the computed width and collapses the pending one. The opened
     * side shows its arrow and hides its badge, while the pending side does the reverse.
     */
    private fun openOpenedPanel() {
        logger.debug("openOpenedPanel")

        val openedWidth = computeOpenedWidth()
        animateWidth(requireView().findViewById(R.id.openedSummaryView), openedWidth)
        animateWidth(requireView().findViewById(R.id.pendingSummaryView), collapsedSummarySize)

        // The list panel matches the expanded width, is 132 dp tall with a 34 dp top margin, and
        // is not shifted sideways.
        requireView().findViewById<FrameLayout>(R.id.listViewPanel).layoutParams = buildListLayoutParams()
        requireView().findViewById<FrameLayout>(R.id.listViewPanel).translationX = 0f

        requireView().findViewById<LinearLayout>(R.id.openedBadgeView).hide()
        requireView().findViewById<ImageView>(R.id.openedArrowView).show()

        requireView().findViewById<LinearLayout>(R.id.pendingBadgeView).show()
        requireView().findViewById<ImageView>(R.id.pendingArrowView).hide()
    }

    /**
     * Mirror of openOpenedPanel with the pending summary expanded and the opened one collapsed.
     */
    private fun openPendingPanel() {
        logger.debug("openPendingPanel")

        animateWidth(requireView().findViewById(R.id.openedSummaryView), collapsedSummarySize)
        animateWidth(requireView().findViewById(R.id.pendingSummaryView), computeOpenedWidth())

        requireView().findViewById<FrameLayout>(R.id.listViewPanel).layoutParams = buildListLayoutParams()
        // With opened orders present, the collapsed opened summary sits to the left, so the list
        // is shifted right by expandedSummarySize; otherwise it starts at 0.
        requireView().findViewById<FrameLayout>(R.id.listViewPanel).translationX =
            if (!openedOrders.isNullOrEmpty()) expandedSummarySize.toFloat() else 0f

        requireView().findViewById<LinearLayout>(R.id.openedBadgeView).show()
        requireView().findViewById<ImageView>(R.id.openedArrowView).hide()

        requireView().findViewById<LinearLayout>(R.id.pendingBadgeView).hide()
        requireView().findViewById<ImageView>(R.id.pendingArrowView).show()
    }

    // Animates the view's layout width from its measured width to the target width
    private fun animateWidth(view: View, width: Int) {
        // measuredWidth is 0 before the first layout pass, so the first animation grows from zero.
        // No duration is set, so ValueAnimator's default of 300 ms applies.
        val animator = ValueAnimator.ofInt(view.measuredWidth, width)
        animator.addUpdateListener { valueAnimator ->
            val layoutParams = view.layoutParams
            layoutParams.width = valueAnimator.animatedValue as Int
            view.layoutParams = layoutParams
        }
        animator.start()
    }

    /**
     * Built fresh on each call because the width depends on the current summary visibility.
     */
    private fun buildListLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(computeOpenedWidth(), requireContext().dpToPx(132)).apply {
            topMargin = requireContext().dpToPx(34)
        }
    }

    /**
     * The base width is the tablet panel dimension, or the screen width minus 24 dp on phones.
     * When both summaries are visible, room is left for the collapsed one plus 12 dp: with a 1000
     * px base, a 96 px collapsed size and 12 dp equal to 36 px, the result is 868 px.
     */
    private fun computeOpenedWidth(): Int {
        val screenWidth = if (KeyboardHelper.isTablet(this)) {
            resources.getDimensionPixelSize(R.dimen.live_panel_width)
        } else {
            requireContext().screenWidth - requireContext().dpToPx(24)
        }

        if (requireView().findViewById<LinearLayout>(R.id.openedSummaryView).visibility == View.VISIBLE &&
            requireView().findViewById<LinearLayout>(R.id.pendingSummaryView).visibility == View.VISIBLE
        ) {
            return screenWidth - (collapsedSummarySize + requireContext().dpToPx(12))
        } else {
            return screenWidth
        }
    }

    /**
     * Fills the opened summary with totals for all rows and replaces any running profit chain with
     * one for the summed profit.
     */
    private fun showOpenedSummary(orders: List<OrderRow>) {
        disposable?.dispose()

        requireView().findViewById<ImageView>(R.id.orderTypeIconView).hide()
        requireView().findViewById<TextView>(R.id.orderCountTitleView)
            .setText(R.string.live_order_view_label_orders)
        requireView().findViewById<TextView>(R.id.orderCountView).text = orders.size.toString()
        // Sum of raw volumes, for example 0.5 + 1.25 = 1.75 before money formatting.
        requireView().findViewById<TextView>(R.id.volumeView).text = (orders.sumByDouble {
            it.order().volume()
        }).toMoneyFormat()

        // A single order gets the plain close label, and more than one gets the close-all label.
        requireView().findViewById<TextView>(R.id.closeView).setText(
            if (orders.size > 1) R.string.live_order_view_button_close_all else R.string.live_order_view_button_close
        )
        // Routed through onCloseAll so the click uses the instrument captured by the latest
        // setViewState.
        requireView().findViewById<LinearLayout>(R.id.closeAllView).setOnClickListener {
            onCloseAll()
        }

        requireView().findViewById<ProgressBar>(R.id.profitProgressView).show()

        // Each row's profit source is combined through SumDoublesFunction and rounded with
        // roundProfit. The progress bar is hidden from within the chain, and the resulting handle
        // is stored in disposable.
        val sum = orders.map { it.profit() }
            .let { fw5.t(it, SumDoublesFunction) }
            .w0(::roundProfit)
            .bindToLifecycle()
            .T {
                requireView().findViewById<ProgressBar>(R.id.profitProgressView).hide()
            }

        disposable = sum.T0 { profit ->
            requireView().findViewById<TextView>(R.id.profitView).text = profit.toProfitFormat(requireContext())
        }
    }

    /**
     * Unlike the opened summary, this one has no profit display and leaves disposable alone.
     */
    private fun showPendingSummary(orders: List<Order>) {
        requireView().findViewById<ImageView>(R.id.pendingTypeIconView).hide()
        requireView().findViewById<TextView>(R.id.pendingOrderCountTitleView)
            .setText(R.string.live_order_view_label_pending_orders)
        requireView().findViewById<TextView>(R.id.pendingOrderCountView).text = orders.size.toString()
        requireView().findViewById<TextView>(R.id.pendingVolumeView).text = (orders.sumByDouble {
            it.volume()
        }).toMoneyFormat()

        requireView().findViewById<TextView>(R.id.deleteView).setText(R.string.live_order_view_button_delete_all)
        requireView().findViewById<LinearLayout>(R.id.deleteAllView).setOnClickListener {
            onDeleteAll()
        }
    }

    /**
     * Each message starts fully transparent and fades in over 1000 ms.
     */
    private fun showMessageAnimated() {
        requireView().findViewById<ProgressBar>(R.id.messageProgressView).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.messageView).alpha = 0f
        requireView().findViewById<LinearLayout>(R.id.messageView).show()

        requireView().findViewById<LinearLayout>(R.id.messageView).animate()
            .alpha(1f)
            .setDuration(1000)
            .start()

        // Removing before posting restarts the 5000 ms timer, so a newer message is not hidden
        // early by an older one's timer.
        handler.removeCallbacks(hideMessageRunnable)
        handler.postDelayed(hideMessageRunnable, 5000)
    }

    /**
     * Replaces the opened summary content with one order's type, icon, volume and live profit,
     * with a close button for that order.
     */
    private fun showSingleOrderPanel(order: OrderRow) {
        disposable?.dispose()

        requireView().findViewById<TextView>(R.id.orderCountTitleView)
            .setText(R.string.live_order_view_label_order)
        // The enum name is lowercased and then capitalized, so BUY is shown as "Buy".
        requireView().findViewById<TextView>(R.id.orderCountView).text =
            order.order().type().name.toLowerCase(Locale.ROOT).capitalize()
        requireView().findViewById<ImageView>(R.id.orderTypeIconView).setImageDrawable(order.order().getTypeDrawable(requireContext()))
        requireView().findViewById<ImageView>(R.id.orderTypeIconView).show()
        requireView().findViewById<TextView>(R.id.volumeView).text = order.order().volume().toMoneyFormat()

        requireView().findViewById<TextView>(R.id.closeView).setText(R.string.live_order_view_button_close)
        // lastProfit is read when the button is clicked, so the dialog gets the most recent value
        // the chain wrote.
        requireView().findViewById<LinearLayout>(R.id.closeAllView).setOnClickListener {
            closeOrder(order.order(), lastProfit)
        }

        requireView().findViewById<ProgressBar>(R.id.profitProgressView).show()

        // Seeded from the order's own profit() so a click before the first chain value still
        // passes a number.
        lastProfit = order.order().profit()
        disposable = order.profit()
            .w0(::roundProfit)
            .T { requireView().findViewById<ProgressBar>(R.id.profitProgressView).hide() }
            .T0 {
            lastProfit = it
            requireView().findViewById<TextView>(R.id.profitView).text = it.toProfitFormat(requireContext())
        }
    }

    /**
     * Shows one pending order in the pending summary and disposes any running profit chain; no
     * profit is shown for pending orders.
     */
    private fun showPendingOrderPanel(order: Order) {
        disposable?.dispose()

        requireView().findViewById<TextView>(R.id.pendingOrderCountTitleView)
            .setText(R.string.live_order_view_label_pending_order)
        requireView().findViewById<TextView>(R.id.pendingOrderCountView).text = order.getTypeCaption()
        requireView().findViewById<ImageView>(R.id.pendingTypeIconView).setImageDrawable(order.getTypeDrawable(requireContext()))
        requireView().findViewById<ImageView>(R.id.pendingTypeIconView).show()
        requireView().findViewById<TextView>(R.id.pendingVolumeView).text = order.volume().toMoneyFormat()

        requireView().findViewById<LinearLayout>(R.id.deleteAllView).setOnClickListener {
            closeOrder(order)
        }
        requireView().findViewById<TextView>(R.id.deleteView).setText(R.string.live_order_view_button_delete)
    }

    /**
     * Opened orders get a dialog with the hedged flag, the given profit and the confirm setting;
     * other orders get the pending dialog. Both pass presenter.closeOrder for the order, and
     * nothing happens when the fragment has no context.
     */
    fun closeOrder(order: Order, lastProfit: Double = order.profit()) {
        if (order.isOpened()) {
            context?.showCloseOpenedDialog(
                order,
                accountModel.isHedged(),
                lastProfit,
                config.confirmClose()
            ) { presenter.closeOrder(order) }
        } else {
            context?.showClosePendingDialog {
                presenter.closeOrder(order)
            }
        }
    }

    private fun buildOrderPlacedMessage(): CharSequence {
        return getString(R.string.live_order_view_label_order_placed)
    }

    /**
     * Any profit above 0 uses the profit template; zero or negative uses the loss template. Both
     * show the absolute amount, so a profit of -5.2 appears as 5.2 in the loss text.
     */
    private fun buildCloseMessage(order: Order): CharSequence {
        if (order.profit() > 0) {
            return Html.fromHtml(getString(R.string.live_order_view_label_new_close_profit,
                    AmountFormatter.formatAmount(order.volume()),
                    order.symbol.toSymbolFormat(),
                    AmountFormatter.formatCurrency(abs(order.profit()), accountModel.currency())))
        } else {
            return Html.fromHtml(getString(R.string.live_order_view_label_new_close_loss,
                    AmountFormatter.formatAmount(order.volume()),
                    order.symbol.toSymbolFormat(),
                    AmountFormatter.formatCurrency(abs(order.profit()), accountModel.currency())))
        }
    }

    /**
     * A negative commission adds a commission line and a positive one adds an offset line, each
     * after a <br> inside the HTML; zero adds nothing. For example, -1.5 appends the commission
     * text with -1.5 formatted in the account currency.
     */
    private fun buildBuyMessage(order: Order): CharSequence {
        val commission = when {
            order.commission() < 0 -> getString(R.string.live_order_view_label_commission,
                order.commission().toMoneyFormatWithCurrency(accountModel.currency()))
            order.commission() > 0 -> getString(R.string.live_order_view_label_offset,
                order.commission().toMoneyFormatWithCurrency(accountModel.currency()))
            else -> null
        }
        return Html.fromHtml(getString(R.string.live_order_view_label_new_buy,
            order.volume().toString(),
            order.symbol.toSymbolFormat(),
            PriceFormatter.format(order.openPrice(), order.symbol())) + if (commission == null) "" else "<br>$commission")
    }

    /**
     * Same construction as buildBuyMessage, using the sell template.
     */
    private fun buildSellMessage(order: Order): CharSequence {
        val commission = when {
            order.commission() < 0 -> getString(R.string.live_order_view_label_commission,
                order.commission().toMoneyFormatWithCurrency(accountModel.currency()))
            order.commission() > 0 -> getString(R.string.live_order_view_label_offset,
                order.commission().toMoneyFormatWithCurrency(accountModel.currency()))
            else -> null
        }
        return Html.fromHtml(getString(R.string.live_order_view_label_new_sell,
            order.volume().toString(),
            order.symbol.toSymbolFormat(),
            PriceFormatter.format(order.openPrice(), order.symbol())) + if (commission == null) "" else "<br>$commission")
    }

    /**
     * Keeps two decimals and rounds toward zero, so 12.349 becomes 12.34 and -12.349 becomes
     * -12.34.
     */
    private fun roundProfit(profit: Double): Double {
        return Precision.round(profit, 2, BigDecimal.ROUND_DOWN)
    }

    /**
     * Each state carries the data it was built with. equals compares the class and that data,
     * which is what lets applyViewState skip redundant updates.
     */
    sealed class ViewState {
        object IdleState : ViewState()

        /**
         * Equal only to another OpenedOrdersState with equal lists; an OpenedListState with the
         * same list is not equal.
         */
        class OpenedOrdersState(val orders: List<OrderRow>) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenedOrdersState) return false

                if (orders != other.orders) return false

                return true
            }

            override fun hashCode(): Int {
                return orders.hashCode()
            }

            override fun toString(): String {
                return "Opened(orders=$orders)"
            }
        }

        class OpenedListState(val orders: List<OrderRow>) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenedListState) return false

                if (orders != other.orders) return false

                return true
            }

            override fun hashCode(): Int {
                return orders.hashCode()
            }

            override fun toString(): String {
                return "OpenedList(orders=$orders)"
            }
        }

        class PendingOrdersState(val orders: List<Order>) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PendingOrdersState) return false

                if (orders != other.orders) return false

                return true
            }

            override fun hashCode(): Int {
                return orders.hashCode()
            }

            override fun toString(): String {
                return "Pending(orders=$orders)"
            }
        }

        class PendingListState(val orders: List<Order>) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PendingListState) return false

                if (orders != other.orders) return false

                return true
            }

            override fun hashCode(): Int {
                return orders.hashCode()
            }

            override fun toString(): String {
                return "PendingList(orders=$orders)"
            }
        }

        /**
         * Equality delegates to OrderRow.equals on the wrapped row.
         */
        class OpenedSelectedState(val order: OrderRow) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenedSelectedState) return false

                if (order != other.order) return false

                return true
            }

            override fun hashCode(): Int {
                return order.hashCode()
            }

            override fun toString(): String {
                return "OpenedSelected(order=$order)"
            }
        }

        /**
         * Holds the bare Order, since pending selection in onOrderSelected unwraps the row.
         */
        class PendingSelectedState(val order: Order) : ViewState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PendingSelectedState) return false

                if (order != other.order) return false

                return true
            }

            override fun hashCode(): Int {
                return order.hashCode()
            }

            override fun toString(): String {
                return "PendingSelected(order=$order)"
            }
        }
    }

    /**
     * Used as the delete-all dialog action; it sends the pending list captured in setViewState to
     * presenter.closeOrders.
     */
    class RefreshOrdersAction(
            private val view: LiveOrderFragment,
            private val orders: List<Order>
    ) : () -> Unit {
        override fun invoke() {
            view.presenter.closeOrders(orders)
        }
    }

    /**
     * Used as the close-all dialog action, closing everything for the captured instrument through
     * the presenter.
     */
    class CloseInstrumentAction(
            private val view: LiveOrderFragment,
            private val instrument: Instrument
    ) : () -> Unit {
        override fun invoke() {
            view.presenter.closeInstrument(instrument)
        }
    }

    /**
     * Sums the latest profit values emitted for all opened orders
     */
    object SumDoublesFunction : (Array<Any?>) -> Double {
        override fun invoke(p1: Array<Any?>): Double {
            // Each element is cast to Double, so a non-Double element throws ClassCastException;
            // an empty array sums to 0.0.
            return p1.sumByDouble { it as Double }
        }
    }

    /**
     * Formatting double value using Instrument
     */
    class InstrumentPriceFormatter(private val instrument: Instrument) : (Double) -> String {
        /**
         * Given to pendingAdapter so prices are formatted for the instrument current at render
         * time.
         */
        override fun invoke(p1: Double): String {
            return SymbolNormalizer.format(p1, instrument)
        }
    }

    /**
     * Optional hook for the host activity; it is called with true when either list has entries and
     * with false on creation and in IdleState.
     */
    interface SummaryVisibilityListener {
        fun onSummaryVisibilityChanged(visible: Boolean)
    }

    /**
     * Formatting float value using Instrument
     */
    class InstrumentFloatFormatter(private val instrument: Instrument) : (Float) -> String {
        /**
         * The float is widened to double and then formatted exactly like InstrumentPriceFormatter.
         */
        override fun invoke(p1: Float): String {
            return SymbolNormalizer.format(p1.toDouble(), instrument)
        }
    }

    /**
     * Plain Float.toString, with no instrument-based formatting.
     */
    object FloatToStringFunction : (Float) -> String {
        override fun invoke(p1: Float): String {
            return p1.toString()
        }
    }
}
