/*
 * Drives a pending-order dialog from several flows, with the constructor's kind choosing the
 * handler: 0 renders an order UI state, 1 a modify state, 2 a cancel state, 3 a market-open
 * countdown source, and any other kind a close-countdown string. The kind-0 handler is the hub:
 * each emission processes the collectors it stored in the dialog's popupList last time, clears the
 * list, rebinds the views, then registers fresh collectors, including new observers of kinds 3 and
 * 4 for the nested flows. Every branch casts the untyped value to the type its kind expects, so
 * pairing a kind with the wrong flow throws ClassCastException. Handlers write straight into the
 * dialog's views, buttons and view model inputs.
 */
package app.pendingorder

import android.view.View
import order.confirmation.OrderDeletedAlert
import order.confirmation.OrderFailureAlert
import dates.DateUtils
import app.coroutines6.collectWhenStarted
import app.theme5.Formatters
import app.buffers.ValueUpdateCoroutine
import app.ui.alerts.MessageBannerManager
import app.orderedit.OrderUiState
import app.openorder.dialog.ActionClickListener
import app.heartbeat.MultiActionSuspendLambda
import orderstates.Action
import orderstates.CampaignStatus
import app.ui.formula.IdleState
import orderstates.OrderCancelled
import orderstates.OrderError
import app.ui.formula.OrderFailed
import app.ui.formula.OrderLoading
import app.ui.formula.OrderSucceeded
import orderstates.Ready
import app.ui.formula.State
import ordertypes.OrderTypeLabels
import app.market3.CountdownSource
import app.instrument.OrderRequestState
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible

/**
 * kind is fixed at construction, so every value this instance receives goes through the same
 * branch of emit.
 */
internal class PendingOrderObserver(
    private val dialog: PendingOrderDialog,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Pending order state → update dialog content.
            0 -> {
                // The bare cast statement smart-casts value to a nullable OrderUiState for the
                // rest of this branch.
                value as OrderUiState?
                dialog.popupList.filter { it.b() }.forEach { it.e(null) }
                dialog.popupList.clear()
                // A null state means no order to show: the four inputs are each passed null, the
                // dialog is reset, and no views, collectors or listeners are set up.
                if (value == null) {
                    dialog.viewModel.priceInput.s(null)
                    dialog.viewModel.volumeInput.s(null)
                    dialog.viewModel.stopLossInput.s(null)
                    dialog.viewModel.takeProfitInput.s(null)
                    dialog.resetPendingState()
                    return
                }
                val instrument = value.instrument
                val order = value.order
                // The order's numeric state is matched against each OrderRequestState code; an
                // unmatched code falls back to Unknown instead of throwing, so only an exact
                // RequestCancel match takes the early exit below.
                val orderRequestState =
                    OrderRequestState.values().find { it.code == order.state } ?: OrderRequestState.Unknown

                // An order in RequestCancel is handled exactly like a null state, so none of its
                // details are bound.
                if (orderRequestState == OrderRequestState.RequestCancel) {
                    dialog.viewModel.priceInput.s(null)
                    dialog.viewModel.volumeInput.s(null)
                    dialog.viewModel.stopLossInput.s(null)
                    dialog.viewModel.takeProfitInput.s(null)
                    dialog.resetPendingState()
                    return
                }

                // Populate header (symbol, price, ticket number, page indicator).
                dialog.bottomLayoutBinding.root.visible()
                with(dialog.requireBinding()) {
                    scrollView.visible()
                    progressView.gone()
                    dialog.bindPriceText(order, instrument)
                    navigationLayout.orderIdView.text = "#${order.ticket}"
                    // index is zero-based: index 0 of count 3 shows "1/3".
                    navigationLayout.indexView.text = "${value.index + 1}/${value.count}"
                    // Listener kind 1 goes on the next arrow. Example: index 0, count 3 enables it
                    // (0 < 2) with the primary tint; at index 2 it is disabled with the disabled
                    // tint. With count 1 both arrows go through setInvisibleIf(true).
                    PendingOrderClickListener(dialog, 1)
                        .also { listener ->
                            navigationLayout.nextOrderView.setInvisibleIf(value.count == 1)
                            navigationLayout.nextOrderView.isEnabled = value.index < value.count - 1
                            navigationLayout.nextOrderView.setIconTintAttr(
                                if (value.index < value.count - 1) {
                                    R.attr.color_text_primary
                                } else {
                                    R.attr.color_text_disabled
                                }
                            )
                            navigationLayout.nextOrderView.setOnClickListener(listener)
                        }

                    // The previous arrow, with listener kind 2, mirrors the next arrow: enabled
                    // only when index > 0, so at index 0 it is disabled and tinted with the
                    // disabled color.
                    PendingOrderClickListener(dialog, 2)
                        .also { listener ->
                            navigationLayout.prevOrderView.setInvisibleIf(value.count == 1)
                            navigationLayout.prevOrderView.isEnabled = value.index > 0
                            navigationLayout.prevOrderView.setIconTintAttr(
                                if (value.index > 0) {
                                    R.attr.color_text_primary
                                } else {
                                    R.attr.color_text_disabled
                                }
                            )
                            navigationLayout.prevOrderView.setOnClickListener(listener)
                        }
                    // Both visibility calls matter because the same view persists across
                    // emissions: a count-1 state hides the indicator, and a later multi-order
                    // state must show it again.
                    if (value.count == 1) {
                        navigationLayout.indexView.gone()
                    } else {
                        navigationLayout.indexView.visible()
                    }

                    // The details-visibility collector is registered only when the dialog
                    // arguments enable details, which is why an emission adds four collectors or
                    // five.
                    if (dialog.readArgs().detailsEnabled) {
                        dialog.popupList.add(
                            dialog.collectWhenStarted(
                                value.detailsVisibility,
                                PendingOrderDetailsVisibilityCollector(dialog = dialog)
                            )
                        )
                    }
                    // Collect the market schedule (time until the market opens).
                    dialog.popupList.add(
                        dialog.collectWhenStarted(
                            value.marketSchedule,
                            PendingOrderObserver(dialog, 3)
                        )
                    )

                    // Collect the countdown until the market closes.
                    dialog.popupList.add(
                        dialog.collectWhenStarted(
                            value.marketCloseCountdown,
                            PendingOrderObserver(dialog, 4)
                        )
                    )

                    // amountView starts at a dash; the same instrumentLayout is handed to the
                    // ValueUpdateCoroutine registered below.
                    instrumentLayout.amountView.text = "–"
                    instrumentLayout.symbolView.text = instrument.displayName
                    instrumentLayout.flagView.bindInstrument(dialog.flagLoader, instrument)
                    // The SL and TP labels track whether this order currently has each level, so
                    // they are reset on every emission.
                    instrumentLayout.slLabelView.setVisible(order.hasStopLoss())
                    instrumentLayout.tpLabelView.setVisible(order.hasTakeProfit())
                    // Each update collector is built around this emission's order and instrument
                    // and stored in popupList, so the next emission's cleanup pass reaches it.
                    dialog.popupList.add(
                        dialog.collectWhenStarted(
                            value.instrumentUpdates,
                            ValueUpdateCoroutine(instrumentLayout, instrument, null, 6)
                        )
                    )
                    dialog.popupList.add(
                        dialog.collectWhenStarted(
                            value.orderUpdates,
                            MultiActionSuspendLambda(dialog, order, instrument, null, 12)
                        )
                    )

                    openTimeView.text =
                        Formatters.formatTimestamp(dialog.fullDateTimePattern, order.openTime)
                }
                // Wire the action buttons.
                dialog.buttonsLayout.actionButton.setOnClickListener(
                    ActionClickListener(dialog, value, order, 5)
                )
                dialog.buttonsLayout.optionsButton.setOnClickListener(
                    PendingOrderClickListener(dialog, 5)
                )

                // Close and options use PendingOrderClickListener with kinds 0 and 5, while modify
                // and cancel use PendingOrderClickListener2, which also receives this state; all
                // listeners are replaced on every emission, so each button acts on the order
                // currently shown.
                dialog.buttonsLayout.modifyButton.setOnClickListener(
                    PendingOrderClickListener2(dialog, value, 1)
                )
                dialog.buttonsLayout.closeButton.setOnClickListener(
                    PendingOrderClickListener(dialog, 0)
                )
                dialog.buttonsLayout.cancelButton.setOnClickListener(
                    PendingOrderClickListener2(dialog, value, 0)
                )
            }

            // Modify order actions → show success/error alerts.
            1 -> {
                // value must be a State; OrderFailed, OrderSucceeded, OrderLoading and IdleState
                // are handled, and since this when is a statement any other State passes through
                // with no effect.
                when (val t = value as State) {
                    is OrderFailed -> {
                        // On failure the button is re-enabled, the error banner goes over the
                        // dialog's root, and modifyState.m gets IdleState, the same state the
                        // IdleState branch below answers by enabling the button.
                        dialog.buttonsLayout.modifyButton.isEnabled = true
                        (dialog.messagesOverlay as MessageBannerManager).layoutMessageView(
                            dialog.requireBinding().root,
                            OrderFailureAlert(dialog.requireContext(), t.error, 2)
                        )
                        dialog.viewModel.modifyState.m(
                            null,
                            IdleState
                        )
                    }

                    is OrderSucceeded -> {
                        // The success banner is laid out on the activity's decor view, while
                        // failures use the dialog's root.
                        val decorView = dialog.requireActivity().window.decorView
                        val context = dialog.requireContext()
                        val order = t.order
                        val instrument = t.instrument
                        val title = context.getString(R.string.trade_alert_pending_order_modified_title)
                        val symbol = instrument.displayName
                        val orderType = OrderTypeLabels.label(order.type(), context)
                        val volume = Formatters.formatVolume(order.volume)
                        val digits = instrument.digits
                        val price = Formatters.formatPrice(order.price, digits)
                        // Optional take profit / stop loss lines of the message.
                        val levels = StringBuilder()
                        // Each present level appends a newline and then its line, TP before SL;
                        // with both set, levels holds two lines, and with neither it stays empty.
                        if (order.hasTakeProfit()) {
                            levels.append('\n')
                            levels.append(
                                context.getString(
                                    R.string.trade_alert_pending_order_modified_label_tp,
                                    Formatters.formatPrice(order.takeProfit, digits)
                                )
                            )
                        }
                        if (order.hasStopLoss()) {
                            levels.append('\n')
                            levels.append(
                                context.getString(
                                    R.string.trade_alert_pending_order_modified_label_sl,
                                    Formatters.formatPrice(order.stopLoss, digits)
                                )
                            )
                        }
                        // Format arguments are positional: symbol, type label, formatted volume,
                        // price at the instrument's digits, then the levels text.
                        val text = context.getString(
                            R.string.trade_alert_pending_order_modified_text,
                            symbol,
                            orderType,
                            volume,
                            price,
                            levels.toString()
                        )
                        (dialog.messagesOverlay as MessageBannerManager).layoutMessageView(
                            decorView,
                            OrderDeletedAlert(title, text)
                        )
                        // orderModifiedEvents receives l(Unit) only after the success banner has
                        // been laid out.
                        dialog.viewModel.orderModifiedEvents.l(Unit)
                    }

                    // OrderLoading is matched by equality as a single value; while it is current
                    // the modify button stays disabled.
                    OrderLoading -> {
                        dialog.buttonsLayout.modifyButton.isEnabled = false
                    }

                    is IdleState -> {
                        dialog.buttonsLayout.modifyButton.isEnabled = true
                    }
                }
            }

            // Cancel order actions → show success/error alerts.
            2 -> {
                // value must be a CampaignStatus, handled like the modify states: OrderError shows
                // a banner on the dialog root and passes Ready to cancelState.m, Action disables
                // the cancel button, Ready enables it, and OrderCancelled shows a banner on the
                // decor view without touching the button.
                when (val t = value as CampaignStatus) {
                    is OrderError -> {
                        (dialog.messagesOverlay as MessageBannerManager).layoutMessageView(
                            dialog.requireBinding().root,
                            OrderFailureAlert(dialog.requireContext(), t.error, 5)
                        )
                        dialog.viewModel.cancelState.m(
                            null,
                            Ready
                        )
                    }

                    // Action is matched by equality as a single value, unlike the type checks
                    // around it.
                    Action -> {
                        dialog.buttonsLayout.cancelButton.isEnabled = false
                    }

                    is Ready -> {
                        dialog.buttonsLayout.cancelButton.isEnabled = true
                    }

                    is OrderCancelled -> {
                        (dialog.messagesOverlay as MessageBannerManager).layoutMessageView(
                            dialog.requireActivity().window.decorView,
                            OrderDeletedAlert(
                                dialog.requireContext(),
                                t.order,
                                t.instrument.displayName,
                                t.instrument.digits
                            )
                        )
                    }
                }
            }

            // Time until the market opens.
            3 -> {
                // A finished CountdownSource yields a null time, which takes the else path and
                // hides the market-closed label.
                value as CountdownSource
                val time = if (value.finished) {
                    null
                } else {
                    (value.endTime)
                }
                if (time != null) {
                    val remaining = DateUtils.remainingMillis(Date(time))
                    // 86400000 ms is 24 hours: with 5400000 ms left, 5400 seconds go to
                    // formatDuration inside the opens-in text; with two days left, the end time is
                    // formatted with marketOpenDateFormat inside the opens-at text. Below the
                    // threshold the seconds stay under 86400, so the Int conversion fits.
                    dialog.requireBinding().marketClosedView.apply {
                        this.visible()
                        // Less than a day left: show a countdown, otherwise the opening date.
                        text = if (remaining < 86400000L) {
                            dialog.requireContext().getString(
                                R.string.open_orders_view_label_market_opens_in,
                                DateUtils.formatDuration((remaining / 1000L).toInt())
                            )
                        } else {
                            dialog.requireContext().getString(
                                R.string.open_orders_view_label_market_opens_at,
                                dialog.marketOpenDateFormat.format(Date(time))
                            )
                        }
                    }
                } else {
                    (dialog.requireBinding().marketClosedView).gone()
                }
            }

            // Countdown until the market closes.
            else -> {
                // Every kind other than 0 to 3 lands here, including the kind-4 observers created
                // above, and value must be a nullable String.
                val time = value as String?
                with(dialog.bottomLayoutBinding.countdownLayout) {
                    // Visibility is set on every emission, so a null after a time hides the layout
                    // again; the text is only rewritten when a time is present.
                    root.visibility = if (time != null) View.VISIBLE else View.GONE
                    if (time != null) {
                        textView.text =
                            dialog.getString(
                                R.string.open_order_view_label_market_close_countdown,
                                time
                            )
                    }
                }
            }
        }
    }
}
