/*
 * Routes each value emitted by the open-order dialog's flows to the matching view update, with one
 * suspend lambda class serving nine handlers chosen by caseIndex. Case 1 builds the tab bar from
 * the account. Case 2 rebinds the whole order form for each new form state and starts collectors,
 * including cases 4 to 8 of this same class. The other cases react to order results, close
 * requests, market status, countdown text, confirmation, tab choice and close state. The dialog's
 * jobs list is shared state: case 2 cancels and clears it before adding fresh collectors, so
 * subscriptions from an earlier form state stop before new ones begin.
 */
package app.openorder.dialog

import android.view.View
import app.account.confirmation.Confirmation
import app.account.confirmation.OrderFormState
import app.account.confirmation.OrderTab
import account4.AccountModel
import app.buffers.ValueUpdateCoroutine
import app.common.addCustomTab
import app.common.formatDuration
import app.common.millisUntil
import androidx.lifecycle.Lifecycle
import com.miralio.core.utils.launchAndCollectIn
import app.database.orderLabel
import app.dialog.actions.ClickDispatcher
import fieldstate.CloseState
import fieldstate.FullCloseState
import fieldstate.PartialCloseMode
import app.fragments.addChildFragmentIfAbsent
import app.header.HeaderProfitCollector
import app.market3.CountdownSource
import closedorder2.NavigationAction
import app.orders.labels.OrderTypeLabels
import app.presentation.coroutines.DispatchingSuspendLambda
import app.theme5.Formatters
import app.theme5.hideKeyboard
import app.ui.events.TabSelectionHandler
import app.ui.formula.IdleState
import app.ui.formula.OrderFailed
import app.ui.formula.OrderLoading
import app.ui.formula.OrderSucceeded
import app.ui.formula.State
import app.ui.views.setGone
import app.ui.views.setInvisible
import app.ui.views.setInvisibleOrVisible
import app.ui.views.setVisible
import app.ui.views.setVisibleOrGone
import com.miralio.android.pa.R
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.combine
import order.confirmation.OrderDeletedAlert
import order.confirmation.OrderFailureAlert

/**
 * One class stands in for several collector bodies. The dialog and caseIndex are fixed per
 * instance, and each emission runs in a new copy that carries its own argument.
 */
class OpenOrderDialogLambda(
    val dialog: OpenOrderDialog,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the emitted value that create stores. invokeSuspend casts it to the type its caseIndex
     * expects. It stays null on the template instances handed to launchAndCollectIn.
     */
    var argument: Any? = null

    /**
     * Builds a new instance instead of mutating this one, so repeated emissions never overwrite
     * each other's argument and the template stays reusable.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = OpenOrderDialogLambda(dialog, completion as Continuation<Any?>, caseIndex)
        continuation.argument = value
        return continuation
    }

    /**
     * Called by the collector with (value, continuation). It casts p1 to the type the case
     * expects, so pairing a case with a flow of another type fails here with a ClassCastException.
     * Any index above 7 lands in the CloseState branch. The body then runs at once with a
     * successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(p1 as State, p2 as Continuation<*>) as OpenOrderDialogLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as AccountModel, p2 as Continuation<*>) as OpenOrderDialogLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as OrderFormState?, p2 as Continuation<*>) as OpenOrderDialogLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as Unit?, p2 as Continuation<*>) as OpenOrderDialogLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as CountdownSource, p2 as Continuation<*>) as OpenOrderDialogLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as String?, p2 as Continuation<*>) as OpenOrderDialogLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(p1 as Confirmation?, p2 as Continuation<*>) as OpenOrderDialogLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(p1 as OrderTab, p2 as Continuation<*>) as OpenOrderDialogLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CloseState?, p2 as Continuation<*>) as OpenOrderDialogLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch follows the same order: read argument, rethrow a failed result, update the
     * views synchronously and return Unit. No branch suspends, so each emission is handled in one
     * call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        with(dialog) {
            when (caseIndex) {
                0 -> {
                    val state = argument as State
                    // Rethrows any exception carried by result before any view is touched.
                    result.throwOnFailure()
                    when (state) {
                        is OrderSucceeded -> {
                            // A successful modification shows an alert built from the instrument
                            // name, order type label, volume to two decimals and open price
                            // rounded to the instrument's digits.
                            val messageContainer = messagesOverlay
                            val context = requireContext()
                            val order = state.order
                            val instrument = state.instrument
                            // The success alert is laid out against the activity's decor view,
                            // whereas the failure alert below uses the dialog's own root view.
                            messageContainer.layoutMessageView(
                                requireActivity().window.decorView,
                                OrderDeletedAlert(
                                    title = context.getString(R.string.trade_alert_position_modified_title),
                                    subtitle = context.getString(
                                        R.string.trade_alert_position_modified_text,
                                        instrument.displayName,
                                        OrderTypeLabels.getLabel(order.orderType(), context),
                                        Formatters.formatTwoDecimals(order.volume),
                                        Formatters.formatPrice(order.openPrice, instrument.digits),
                                        buildString {
                                            // Take-profit and stop-loss lines are appended only
                                            // when set, each after a newline. With both set, the
                                            // last argument reads "\n<TP line>\n<SL line>", and
                                            // with neither it adds nothing.
                                            if (order.hasTakeProfit()) {
                                                append("\n")
                                                append(
                                                    context.getString(
                                                        R.string.trade_alert_position_modified_label_tp,
                                                        Formatters.formatPrice(order.takeProfit, instrument.digits)
                                                    )
                                                )
                                            }
                                            if (order.hasStopLoss()) {
                                                append("\n")
                                                append(
                                                    context.getString(
                                                        R.string.trade_alert_position_modified_label_sl,
                                                        Formatters.formatPrice(order.stopLoss, instrument.digits)
                                                    )
                                                )
                                            }
                                        }
                                    )
                                )
                            )
                            // Signals the modification with tryEmit, which does not suspend and so
                            // fits this non-suspending body.
                            viewModel.modifiedEvent.tryEmit(Unit)
                        }
                        is OrderFailed -> {
                            // Re-enables confirm so the user can retry after the failure alert.
                            buttonsBinding.confirmButton.isEnabled = true
                            val messageContainer = messagesOverlay
                            messageContainer.layoutMessageView(
                                binding.root,
                                OrderFailureAlert(requireContext(), state.error, 2)
                            )
                            // Returns the order state to IdleState once the failure has been
                            // shown.
                            viewModel.orderState.value = IdleState
                        }
                        // Disables confirm while the request is in flight, so a second submit
                        // cannot start.
                        OrderLoading -> {
                            buttonsBinding.confirmButton.isEnabled = false
                        }
                        is IdleState -> {
                            buttonsBinding.confirmButton.isEnabled = true
                        }
                    }
                    return Unit
                }
                1 -> {
                    val accountModel = argument as AccountModel
                    result.throwOnFailure()
                    // Only a tradable account gets the tab bar and the child fragments.
                    if (accountModel.isTradable) {
                        binding.tabLayout.apply {
                            // The tabCount guard keeps repeated account emissions from adding
                            // duplicate tabs or a second selection listener. Tags are added in the
                            // order Modify, PartialClose, OppositeOrders, which matches the
                            // indices 0, 1 and 2 that case 7 selects.
                            if (tabCount == 0) {
                                addCustomTab(OpenOrderDetailsBinder(dialog, 0)).setTag(OrderTab.Modify)
                                addCustomTab(OpenOrderDetailsBinder(dialog, 1)).setTag(OrderTab.PartialClose)
                                addCustomTab(OpenOrderDetailsBinder(dialog, 2)).setTag(OrderTab.OppositeOrders)
                                addOnTabSelectedListener(TabSelectionHandler(1, dialog))
                            }
                        }
                        // Attaches the partial-close and opposite-orders fragments into their
                        // containers on each tradable emission.
                        addChildFragmentIfAbsent(R.id.partialCloseFragment, null, NavigationAction(12))
                        addChildFragmentIfAbsent(R.id.oppositeOrdersFragment, null, NavigationAction(13))
                        // Starts the selection on Modify whenever a tradable account arrives.
                        viewModel.selectedTab.value = OrderTab.Modify
                    } else {
                        // A non-tradable account hides both the tabs and their divider entirely.
                        binding.tabLayout.setGone()
                        binding.tabsDividerView.setGone()
                    }
                    return Unit
                }
                2 -> {
                    val formState = argument as OrderFormState?
                    result.throwOnFailure()
                    // Cancels every collector started for the previous form state before binding
                    // the new one. Without this, stale flows would keep writing into the shared
                    // views.
                    jobs.forEach { it.cancel(null) }
                    jobs.clear()
                    when (formState) {
                        // A null form state means there is no order left to show, so the dialog
                        // closes.
                        null -> {
                            closeDialog()
                        }
                        else -> {
                            dialog.apply {
                                val order = formState.order
                                val count = formState.count
                                val index = formState.index
                                // Shows the content and hides the progress view. Control buttons
                                // start visible and confirm buttons hidden until case 6 reports a
                                // confirmation.
                                bottomLayoutBinding.root.setVisible()
                                binding.contentView.setVisible()
                                binding.progressView.setGone()
                                buttonsBinding.controlButtons.setVisible()
                                buttonsBinding.confirmButtons.setGone()
                                val account = formState.account
                                val instrument = formState.instrument
                                val commission = order.commission
                                with(binding.navigationBinding) {
                                    ticketView.text = "#${order.ticket}"
                                    // Shows a one-based position: index 0 of count 3 displays
                                    // "1/3".
                                    indexView.text = "${index + 1}/$count"
                                    val withoutNavigation = count == 1
                                    val canMoveToNext = index < count - 1
                                    nextOrderView.run {
                                        // When there is just one order, the arrow is made
                                        // invisible but keeps its layout space.
                                        setInvisibleOrVisible(withoutNavigation)
                                        isEnabled = canMoveToNext
                                        setIconTintAttr(
                                            if (canMoveToNext) R.attr.color_text_primary else R.attr.color_text_disabled
                                        )
                                        // Next uses listener case 0 and previous uses case 1.
                                        setOnClickListener(OpenOrderClickListener(dialog, 0))
                                    }
                                    prevOrderView.run {
                                        val canMoveToPrevious = index > 0
                                        setInvisibleOrVisible(withoutNavigation)
                                        isEnabled = canMoveToPrevious
                                        setIconTintAttr(
                                            if (canMoveToPrevious) R.attr.color_text_primary else R.attr.color_text_disabled
                                        )
                                        setOnClickListener(OpenOrderClickListener(dialog, 1))
                                    }
                                    // With a single order the index text is removed entirely,
                                    // while the arrows above only turn invisible.
                                    if (withoutNavigation) {
                                        indexView.setGone()
                                    } else {
                                        indexView.setVisible()
                                    }
                                }
                                with(binding.instrumentBinding) {
                                    symbolView.text = instrument.displayName
                                    flagView.bindInstrument(flagLoader, instrument)
                                    slLabelView.setVisibleOrGone(order.hasStopLoss())
                                    tpLabelView.setVisibleOrGone(order.hasTakeProfit())
                                    // Pairs the hide-PnL flag with live profit, so the header
                                    // redraws when either changes. Like every job here, it is
                                    // collected only while the dialog is at least STARTED.
                                    jobs.add(
                                        (combine(viewModel.hidePnlFlow, formState.profitFlow) { hidePnl, profit ->
                                                hidePnl to profit
                                            }).launchAndCollectIn(dialog, Lifecycle.State.STARTED,
                                            HeaderProfitCollector(this, dialog, formState, null, 1)
                                        )
                                    )
                                    jobs.add(
                                        formState.currentPriceFlow.launchAndCollectIn(dialog, Lifecycle.State.STARTED,
                                            ValueUpdateCoroutine(this, formState, null, 1)
                                        )
                                    )
                                    typeView.text = order.orderLabel(requireContext(), Formatters.formatPrice(order.openPrice, instrument.digits))
                                    // The animation collector is started only when the feature
                                    // toggle is on.
                                    if (featureToggles.animationsEnabled) {
                                        jobs.add(
                                            formState.animationFlow.launchAndCollectIn(dialog, Lifecycle.State.STARTED,
                                                ShowAnimationEvent(dialog, null, 3)
                                            )
                                        )
                                    }
                                }
                                // Cases 4, 5 and 6 of this class collect market status, the
                                // market-close countdown and confirmation for the current form
                                // state.
                                jobs.add(
                                    formState.marketStatusFlow.launchAndCollectIn(dialog, Lifecycle.State.STARTED,
                                        OpenOrderDialogLambda(dialog, null, 4)
                                    )
                                )
                                // The banner starts hidden and is shown only once case 5 receives
                                // non-null text.
                                bottomLayoutBinding.errorState.root.setGone()
                                jobs.add(
                                    formState.marketCloseCountdownFlow.launchAndCollectIn(dialog, Lifecycle.State.STARTED,
                                        OpenOrderDialogLambda(dialog, null, 5)
                                    )
                                )
                                jobs.add(
                                    formState.confirmationFlow.launchAndCollectIn(dialog, Lifecycle.State.STARTED,
                                        OpenOrderDialogLambda(dialog, null, 6)
                                    )
                                )
                                binding.openTimeView.text = Formatters.formatTimestamp(timeFormat, order.openTime)
                                // A commission of exactly 0.0 hides the row. A positive value
                                // takes the compensation label and a negative one the commission
                                // label. Both are shown through formatSmart followed by the
                                // account currency.
                                if (commission == 0.0) {
                                    binding.commissionLayout.setGone()
                                } else {
                                    binding.commissionLayout.setVisible()
                                    binding.commissionLabelView.setText(
                                        if (commission > 0) R.string.open_order_view_label_exd_compensation else R.string.open_order_view_label_commission
                                    )
                                    binding.commissionView.text =
                                        "${Formatters.formatSmart(commission)} ${account.currency}"
                                }
                                // When swap is not shown, the layout is made invisible rather than
                                // gone, so the rows around it keep their positions.
                                if (!formState.showSwap) {
                                    binding.swapLayout.setInvisible()
                                } else {
                                    binding.swapLayout.setVisible()
                                    binding.swapView.text = Formatters.formatWithCurrency(order.swap, account.currency)
                                }
                                // Cases 7 and 8 follow the selected tab and the close state.
                                jobs.add(
                                    formState.tabFlow.launchAndCollectIn(dialog, Lifecycle.State.STARTED,
                                        OpenOrderDialogLambda(dialog, null, 7)
                                    )
                                )
                                jobs.add(
                                    formState.closeStateFlow.launchAndCollectIn(dialog, Lifecycle.State.STARTED,
                                        OpenOrderDialogLambda(dialog, null, 8)
                                    )
                                )
                                jobs.add(
                                    (combine(viewModel.hidePnlFlow, formState.closeProfitFlow) { hidePnl, value ->
                                            hidePnl to value
                                        }).launchAndCollectIn(dialog, Lifecycle.State.STARTED,
                                        DispatchingSuspendLambda(dialog, formState, null, 14)
                                    )
                                )
                                // These listeners are rebound for each form state. The confirm
                                // handler captures this formState, so it acts on the state that
                                // was current when it was bound.
                                buttonsBinding.primaryButton.setOnClickListener(OpenOrderClickListener(dialog, 2))
                                buttonsBinding.orderActionButton.setOnClickListener(ActionClickListener(dialog, account, order, 0))
                                buttonsBinding.confirmButton.setOnClickListener(
                                    ClickDispatcher(11, dialog, formState)
                                )
                                buttonsBinding.secondaryButton.setOnClickListener(OpenOrderClickListener(dialog, 3))
                            }
                        }
                    }
                    return Unit
                }
                3 -> {
                    val unit = argument as Unit?
                    result.throwOnFailure()
                    // Only a non-null emission closes the dialog.
                    if (unit != null) {
                        closeDialog()
                    }
                    return Unit
                }
                4 -> {
                    val marketStatus = argument as CountdownSource
                    result.throwOnFailure()
                    val nextOpenTime = marketStatus.nextOpenTime
                    // The label appears only when the market is closed and its next opening time
                    // is known. Otherwise it is removed.
                    if (!marketStatus.isOpen && nextOpenTime != null) {
                        // Works in milliseconds. For example, 90 minutes away gives 5,400,000,
                        // which is under the one-day limit, so formatDuration receives 5400
                        // seconds. An opening two days away shows the formatted date instead.
                        val timeLeft = millisUntil(Date(nextOpenTime))
                        binding.marketClosedView.setVisible()
                        // Less than one day left: show a countdown instead of the opening date
                        if (timeLeft < 86400000L) {
                            binding.marketClosedView.text =
                                requireContext().getString(
                                    R.string.open_orders_view_label_market_opens_in,
                                    formatDuration((timeLeft / 1000L).toInt())
                                )
                        } else {
                            binding.marketClosedView.text = requireContext().getString(
                                R.string.open_orders_view_label_market_opens_at,
                                dateTimeFormat.format(Date(nextOpenTime))
                            )
                        }
                    } else {
                        binding.marketClosedView.setGone()
                    }
                    return Unit
                }
                5 -> {
                    val countdown = argument as String?
                    result.throwOnFailure()
                    val banner = bottomLayoutBinding.errorState
                    // Visibility comes from nullness alone: null hides the banner, and any text
                    // shows it with that text filled in.
                    banner.root.visibility =
                        when (countdown) {
                            null -> View.GONE
                            else -> View.VISIBLE
                        }
                    if (countdown != null) {
                        banner.textView.text =
                            getString(R.string.open_order_view_label_market_close_countdown, countdown)
                    }
                    return Unit
                }
                6 -> {
                    val confirm = argument as Confirmation?
                    result.throwOnFailure()
                    // A pending confirmation swaps the control buttons for the confirm buttons,
                    // and confirm's enabled state follows isConfirmEnabled. A null value swaps
                    // them back.
                    if (confirm != null) {
                        buttonsBinding.controlButtons.setGone()
                        buttonsBinding.confirmButtons.setVisible()
                        buttonsBinding.confirmButton.setEnabled(confirm.isConfirmEnabled)
                    } else {
                        buttonsBinding.controlButtons.setVisible()
                        buttonsBinding.confirmButtons.setGone()
                    }
                    return Unit
                }
                7 -> {
                    val tab = argument as OrderTab
                    result.throwOnFailure()
                    // Hides the keyboard before switching content, so input from the previous tab
                    // does not stay open.
                    requireView().hideKeyboard()
                    // Maps each tab to the position it was added at in case 1 and selects it,
                    // keeping the tab bar in step with the view model's choice.
                    binding.tabLayout.selectTab(
                        binding.tabLayout.getTabAt(
                            when (tab) {
                                OrderTab.Modify -> 0
                                OrderTab.PartialClose -> 1
                                OrderTab.OppositeOrders -> 2
                            }
                        ),
                        true
                    )
                    // Switching to PartialClose or OppositeOrders first resets the view model's
                    // input, while Modify keeps it. Each tab then shows its content through
                    // provider cases 1, 3 or 4.
                    when (tab) {
                        OrderTab.Modify -> {
                            showContent(OpenOrderDialogProvider(dialog, 1))
                        }
                        OrderTab.PartialClose -> {
                            viewModel.resetInput()
                            showContent(OpenOrderDialogProvider(dialog, 3))
                        }
                        OrderTab.OppositeOrders -> {
                            viewModel.resetInput()
                            showContent(OpenOrderDialogProvider(dialog, 4))
                        }
                    }
                    return Unit
                }
                else -> {
                    val state = argument as CloseState?
                    result.throwOnFailure()
                    when (state) {
                        is PartialCloseMode -> {
                            // A partial close labels the button with the requested volume to two
                            // decimals, for example 0.5 becomes "0.50". The button is enabled only
                            // when the volume is valid.
                            buttonsBinding.closeButton.run {
                                text =
                                    getString(
                                        R.string.open_order_view_button_close_lots, Formatters.formatTwoDecimals(state.volume)
                                    )
                                isEnabled = state.isValid
                            }
                        }
                        is FullCloseState -> {
                            // A full close shows the whole volume and is always enabled.
                            buttonsBinding.closeButton.run {
                                text = getString(
                                    R.string.open_order_view_button_close_lots, Formatters.formatTwoDecimals(state.volume)
                                )
                                isEnabled = true
                            }
                        }
                        else -> {
                            // Any other state falls back to the plain close label. The button is
                            // disabled only when the state is null.
                            buttonsBinding.closeButton.run {
                                text = getString(R.string.open_order_view_button_close)
                                isEnabled = state != null
                            }
                        }
                    }
                    // Rebinds the listener on each emission so a click acts on the latest close
                    // state, which may be null.
                    buttonsBinding.closeButton.setOnClickListener(
                        ClickDispatcher(12, dialog, state)
                    )
                    return Unit
                }
            }
        }
    }
}
