/*
 * Renders the bulk-close confirmation sheet from flows the fragment collects, with one branch per
 * mode. Mode 0 rebuilds the instrument chips and close-mode rows from each ScreenState. Before
 * that, it empties the fragment's items list and then fills it again with the collectors it starts
 * for the confirm button state (mode 2) and for each row's profit. Mode 1 turns a LoadResult into
 * an alert and then either closes the screen or keeps it open with an error. Mode 2 maps a
 * LoadState onto the buttons and the loading indicator. For each emission, create copies the mode
 * and the emitted value into a fresh instance, which invokeSuspend then runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.evlalor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.closeposition.state.Completed
import app.closeposition.state.Failed
import app.closeposition.state.LoadResult
import app.closeposition.state.LoadState
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.codec.highlightText
import com.miralio.android.uikit.utils.dpToPx
import app.compose.util.AppHelpers
import app.compose5.AbstractValueDecoder
import app.compose5.ColorPalette
import app.coroutines6.collectLatestInScope
import app.database.errorMessage
import app.heartbeat.MultiActionSuspendLambda
import app.marker.ProviderDispatchLambda
import app.pdfviewer2.ClickHandler
import app.premier.binding.OpenOrderListItemBinding
import app.theme5.Formatters
import app.ui.alerts.ErrorAlertBase
import app.util.StringUtils
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.android.uikit.widgets.chip.ChipView
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import kotlin.jvm.functions.Function2
import order.confirmation.OrderDeletedAlert
import kotlin.coroutines.Continuation
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.utils.visible

// Collects the screen state (mode 0), the close result events (mode 1) and the confirm button state (mode 2).
class EvlaLorCollectorLambda(
    private val fragment: EvlaLorFragment,
    completion: Continuation<Any?>?,
    private val mode: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the value emitted by the collected flow. create sets it, and invokeSuspend casts it
     * according to mode: ScreenState for 0, LoadResult for 1, LoadState otherwise.
     */
    private var value: Any? = null

    /**
     * Takes the emitted value and the collector's continuation, builds a fresh instance through
     * create and runs its body at once, so this instance's own value is never read on this path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p1, p2 as Continuation<Any?>)
        return (continuation as EvlaLorCollectorLambda).invokeSuspend(Unit)
    }

    /**
     * All three branches build an instance with the same fragment and the same mode as this one;
     * they differ only in the literal mode. Any mode above 1 therefore becomes 2 in the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> {
                val continuation = EvlaLorCollectorLambda(fragment, completion as Continuation<Any?>, 0)
                continuation.value = value
                continuation
            }
            1 -> {
                val continuation = EvlaLorCollectorLambda(fragment, completion as Continuation<Any?>, 1)
                continuation.value = value
                continuation
            }
            else -> {
                val continuation = EvlaLorCollectorLambda(fragment, completion as Continuation<Any?>, 2)
                continuation.value = value
                continuation
            }
        }
    }

    /**
     * Nothing in the body suspends. After rethrowing a failed result, it either returns Unit or
     * throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        result.throwOnFailure()
        when (this.mode) {
            0 -> {
                val viewState = value as ScreenState
                val baseFragment = fragment
                val disposables = baseFragment.items

                // Each earlier entry gets e(null) and the list is emptied before new collectors
                // are added. The list therefore only holds entries added for the current screen
                // state, not for every state seen so far.
                disposables.forEach { it.e(null) }
                disposables.clear()

                val disposableConfirm = with(baseFragment) {
                    // The confirm button state is collected anew for every screen state, by a
                    // mode-2 instance of this class.
                    viewState.confirmButtonState.collectLatestInScope(EvlaLorCollectorLambda(baseFragment, null, 2))
                }
                disposables.add(disposableConfirm)

                val instrumentItems = viewState.instrumentItems

                // Views from the previous state are removed first, both when new chips follow and
                // when the area ends up hidden.
                baseFragment.requireBinding().instrumentsLayout.removeAllViews()

                if (instrumentItems.isNotEmpty()) {
                    val layout = baseFragment.requireBinding().instrumentsLayout
                    layout.visible()

                    val constraintContext = ColorPalette.contextOf(baseFragment.requireBinding())
                    // A ConstraintLayout Flow helper lays the chips out in a horizontal chain. It
                    // wraps onto new rows with 8 dp gaps in both directions and packs the chips
                    // toward the start.
                    val flow = Flow(constraintContext)

                    flow.setId(View.generateViewId())
                    flow.setHorizontalBias(0.0f)
                    flow.setOrientation(Flow.HORIZONTAL)
                    flow.setHorizontalGap(flow.dpToPx(8))
                    flow.setVerticalGap(flow.dpToPx(8))
                    flow.setWrapMode(Flow.WRAP_CHAIN)
                    flow.setHorizontalStyle(Flow.CHAIN_PACKED)
                    flow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)

                    val layoutParams = androidx.constraintlayout.widget.d_2(-1)
                    layoutParams.i = 0
                    flow.setLayoutParams(layoutParams)

                    // The Flow is added before the chips. It places only the views whose ids are
                    // later passed to setReferencedIds.
                    baseFragment.requireBinding().instrumentsLayout.addView(flow)

                    val viewIds = ArrayList<Int>()
                    val items = instrumentItems

                    for (instrument in items) {
                        val inflater = baseFragment.layoutInflater
                        val parent = baseFragment.requireBinding().instrumentsLayout

                        val view = inflater.inflate(R.layout.list_item_bulk_close_instrument, parent, false)

                        // A null inflation result is reported as a NullPointerException with the
                        // message "rootView".
                        if (view == null) {
                            throw NullPointerException("rootView")
                        }

                        // The layout's root must be a ChipView; any other root type fails this
                        // cast.
                        val chip = view as ChipView
                        // Flow references its views by id, so each chip gets a freshly generated
                        // id before its id is recorded below.
                        chip.setId(View.generateViewId())
                        chip.setText(instrument.name.getLabel(baseFragment.requireContext()))
                        chip.setTextColorInt(instrument.textColor.getColor(baseFragment.requireContext()))
                        chip.setChipBackgroundColorInt(instrument.backgroundColor.getColor(baseFragment.requireContext()))
                        chip.setClickListener(ProviderDispatchLambda(25, instrument))

                        baseFragment.requireBinding().instrumentsLayout.addView(chip)

                        val id = chip.id
                        val idInt = Integer.valueOf(id)

                        viewIds.add(idInt)
                    }

                    val array = viewIds.toIntArray()
                    // The ids keep the order of instrumentItems, so the chips appear in list
                    // order.
                    flow.setReferencedIds(array)
                    baseFragment.requireBinding().instrumentsLayout.requestLayout()
                } else {
                    val layout = baseFragment.requireBinding().instrumentsLayout
                    // With no instruments, the whole chip area is set gone instead of being left
                    // empty.
                    layout.gone()
                }

                baseFragment.requireBinding().closeModesLayout.removeAllViews()

                val result = viewState.closeModeItems

                for (item in result) {
                    val inflater = baseFragment.layoutInflater
                    val parent = baseFragment.requireBinding().closeModesLayout
                    val view = inflater.inflate(R.layout.list_item_bulk_close_mode, parent, false)

                    // Each of the four children must be non-null. The first null one throws a
                    // NullPointerException naming that view's resource name, which ends rendering,
                    // so the later rows, the title and the rest are not updated.
                    val checkView = k2.c_2.A<ImageView>(view, R.id.checkView)
                    if (checkView != null) {
                        val countView = k2.c_2.A<BadgeView>(view, R.id.countView)
                        if (countView != null) {
                            val nameView = k2.c_2.A<TextView>(view, R.id.nameView)
                            if (nameView != null) {
                                val profitView = k2.c_2.A<TextView>(view, R.id.profitView)
                                if (profitView != null) {
                                    // The row root must be a ConstraintLayout. The binding keeps
                                    // it together with the four children for the profit collector.
                                    val rootView = view as ConstraintLayout
                                    val binding = OpenOrderListItemBinding(
                                        checkView,
                                        nameView,
                                        profitView,
                                        rootView,
                                        countView
                                    )

                                    val container: View = rootView

                                    val nameText = item.name.getText(baseFragment.requireContext())
                                    nameView.setText(nameText)

                                    // The profit text is styled according to whether this screen
                                    // state hides the balance.
                                    AbstractValueDecoder.applyCardStyle(profitView, viewState.isBalanceHidden)

                                    checkView.setInvisibleIf(!item.selected)

                                    val disposableProfit = with(baseFragment) {
                                        // Each row's profit is collected on its own. Its entry
                                        // goes into the same list, so the next screen state clears
                                        // it together with the confirm button's entry.
                                        item.profit.collectLatestInScope(MultiActionSuspendLambda(baseFragment, binding, viewState, null, 20))
                                    }
                                    disposables.add(disposableProfit)

                                    container.setOnClickListener(ClickHandler(22, item))

                                    baseFragment.requireBinding().closeModesLayout.addView(container)
                                    // continue skips the throws below, which are reached only when
                                    // one of the nested checks finds a null view.
                                    continue
                                }
                                val missingViewId = view.resources.getResourceName(R.id.profitView)
                                throw NullPointerException("Missing required view with ID: ".plus(missingViewId))
                            }
                            val missingViewId = view.resources.getResourceName(R.id.nameView)
                            throw NullPointerException("Missing required view with ID: ".plus(missingViewId))
                        }
                        val missingViewId = view.resources.getResourceName(R.id.countView)
                        throw NullPointerException("Missing required view with ID: ".plus(missingViewId))
                    }

                    val missingViewId = view.resources.getResourceName(R.id.checkView)
                    throw NullPointerException("Missing required view with ID: ".plus(missingViewId))
                }

                val symbolName = viewState.symbolName
                // A null symbolName selects the generic title; otherwise the symbol is formatted
                // into the instrument-specific title.
                val titleText = if (symbolName == null) {
                    baseFragment.getString(R.string.close_all_confirm_view_title)
                } else {
                    baseFragment.getString(R.string.close_all_confirm_view_title_instrument, symbolName)
                }

                val titleView = baseFragment.requireBinding().titleView
                titleView.setText(titleText)
            }
            1 -> {
                // Only Completed and Failed are handled; any other LoadResult throws.
                val state = value as LoadResult
                if (state is Completed) {
                    val messagesOverlay = fragment.messagesOverlay
                    val anchorView = fragment.requireActivity().window.decorView
                    val context = fragment.requireContext()

                    val hideBalance = state.isHideBalanceEnabled
                    val count = state.result.count
                    val currency = state.result.currency
                    val profit = state.result.profit
                    val closedCount = state.result.closedCount

                    // Worked cases: count 5 and closedCount 5 give the all-closed title with 5.
                    // Count 5 and closedCount 3 give the not-all title with 3 and 5. Count 5 and
                    // closedCount 0 give the no-orders-at-this-time title. Count 0 with
                    // closedCount 0 skips the first branch and gives the no-orders title.
                    val alertData = if (count > 0 && count == closedCount) {
                        val title = context.getString(R.string.trade_alert_all_orders_closed_title_by_account, count)
                        var statsText: CharSequence? = null
                        // When the balance is hidden, the alert carries only the title and no
                        // profit line.
                        if (!hideBalance) {
                            val tradeAlert = AppHelpers.getTradeAlertText(profit, context)
                            val formatted = StringUtils.concat(tradeAlert, ": ",
                                Formatters.formatWithCurrency(profit, currency))
                            val color = Formatters.successErrorColor(profit, context)
                            // The whole formatted string is highlighted, in the colour that
                            // successErrorColor picks for the profit.
                            statsText = highlightText(formatted, formatted, color)
                        }
                        OrderDeletedAlert(title, statsText)
                    } else if (closedCount > 0) {
                        val title = context.getString(R.string.trade_alert_not_all_orders_closed_title, closedCount, count)
                        var statsText: CharSequence? = null
                        if (!hideBalance) {
                            val tradeAlert = AppHelpers.getTradeAlertText(profit, context)
                            val formatted = StringUtils.concat(tradeAlert, ": ",
                                Formatters.formatWithCurrency(profit, currency))
                            val color = Formatters.successErrorColor(profit, context)
                            statsText = highlightText(formatted, formatted, color)
                        }
                        OrderDeletedAlert(title, statsText)
                    } else {
                        val isGreaterThanZero = count > 0
                        val title = if (isGreaterThanZero) {
                            context.getString(R.string.trade_alert_no_orders_closed_at_this_time_title)
                        } else {
                            context.getString(R.string.trade_alert_no_orders_closed_title)
                        }
                        OrderDeletedAlert(title, null)
                    }
                    // The success alert is anchored to the activity window's decor view, and the
                    // screen is closed right after showing it.
                    messagesOverlay.layoutMessageView(anchorView, alertData)

                    fragment.closeScreen()
                } else if (state is Failed) {
                    val viewModelValue = fragment.viewModel.value
                    viewModelValue.resultFlow.l(null)

                    val messagesOverlay = fragment.messagesOverlay
                    // On failure the screen stays open, and the error alert is anchored to the
                    // fragment's own root view.
                    val anchorView = fragment.requireBinding().root
                    val errorThrowable = state.throwable
                    val context = fragment.requireContext()
                    val errorMessage = errorThrowable.errorMessage(context)
                    val alertData = ErrorAlertBase(errorMessage)

                    messagesOverlay.layoutMessageView(anchorView, alertData)
                } else {
                    throw vy1.p_2(0)
                }
            }
            else -> {
                val state = value as LoadState
                // Branches follow the LoadState ordinal. Ordinal 0 stops the secondary button's
                // loader, disables that button, enables the primary one and makes the dialog
                // cancelable again. Ordinal 1 turns loading off and ordinal 2 turns it on. Any
                // other ordinal throws.
                when (state.ordinal) {
                    0 -> {
                        val binding = fragment.bottomLayoutBinding
                        binding.secondaryButton.setLoaderVisible(false)
                        binding.secondaryButton.setEnabled(false)
                        binding.primaryButton.setEnabled(true)
                        val dialog = fragment.dialog
                        // With no dialog, this step is skipped and only the buttons change.
                        if (dialog != null) {
                            dialog.setCancelable(true)
                        }
                    }
                    1 -> {
                        fragment.setLoading(false)
                    }
                    2 -> {
                        fragment.setLoading(true)
                    }
                    else -> throw vy1.p_2(0)
                }
            }
        }
        return Unit
    }
}
