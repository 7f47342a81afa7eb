/*
 * Routes a click to one of thirty handlers, chosen by the integer action fixed at construction.
 * Each branch casts target and argument to the types that branch expects, so a wrong pairing
 * throws ClassCastException only when the view is clicked. Most branches forward to a method on
 * the target. A few work inline: they switch accounts before navigating, launch coroutines in a
 * view model's scope, or open screens through a router's host navigator. Any action value not
 * matched by 0 to 28, negatives included, falls through to the lot-click handler.
 */
package app.dialog.actions

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import account4.AccountModel
import app.account.analytics.AccountOpenSource
import app.account.confirmation.OrderFormState
import app.adapter.ItemDelegate
import app.binding.ShowMoreBinding
import app.closedorders.ClosedOrderModel
import ui.closedorders.ClosedOrdersAdapter
import app.closeresult.CloseResultContent
import app.trading7.CloseResultWrapper
import app.coroutines.errorHandler
import app.disclaimer.DialogDisclaimerBinding
import app.disclaimer.DisclaimerResult
import app.feed.flow.GroupSelectedListener
import app.feed.flow.GroupTab
import app.feed.flow.InstrumentGroup
import app.feed.flow.WatchlistScreen
import app.feed.flow.groupIcon
import app.feed.flow.groupTitleRes
import app.hmr.NotifyButtonUiState
import app.hmr.actions.HmrDialogAction
import app.order.state.OppositeOrderState
import app.links.openUrl
import app.lots.UiLot
import app.lots.ui.LotViewHolder
import app.openorders.OpenOrdersAdapter
import app.openorders.OpenOrdersAdapter2
import app.order.close.FullCloseMode
import app.order.close.LinkedCloseMode
import fieldstate.PartialCloseMode
import app.order.close.VolumeCloseMode
import app.order.close.screens.CloseLinkedScreen
import app.order.close.screens.CloseVolumeScreen
import app.order.confirmation.ConfirmationState
import com.miralio.terminal.connection.model.Order
import app.performance.BenefitType
import app.benefit.Measurement
import com.miralio.android.pa.domain.model.performance.TimePeriod
import app.premier.benefits.ReportListUiItem
import app.dialog.actions.ValueCollector
import app.selection.SelectableItem
import app.selection.SelectableItemHolder
import app.cymenex.VellaToHelpUiModel
import ui.header.state.LayersState
import app.buffers.SelectableInstrument
import app.terminal.TerminalParams
import app.terminal.navigation.IndicatorsScreen
import app.terminal.navigation.InstrumentsScreen
import app.terminal.navigation.OrderOpenSource
import app.terminal.navigation.openCloseConfirmation
import app.terminal.navigation.openTrading
import app.jalnetra.FragmentTradingEventsBinding
import app.trading.group.GroupModel
import app.trading.group.OrderModel
import app.ui.dialogs.BottomListItem
import app.ui.dialogs.showBottomList
import app.ui.dialogs.slowExecutionListener
import app.theme5.ActionButton
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.widgets.PerformanceTradingSavingsBenefitsView
import com.miralio.features.performance.impl.presentation.common.views.fragments.PerformanceSelectPeriodDialog
import com.miralio.features.cymenex.presentation.summary.help.views.widgets.VellaToHelpView
import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment
import com.miralio.news.presentation.details.NewsDetailsFragment
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [action] selects which handler runs
 * with [target] and [argument].
 */
class ClickDispatcher(
    val action: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener  {
    /**
     * The clicked view is never read; all inputs come from the constructor fields, so each target
     * and argument pair needs its own dispatcher instance.
     */
    override fun onClick(view: View?) {
        when(action){
            0 -> {
                val orderView = target as OppositeOrderView
                val state = argument as OppositeOrderState
                orderView.onOrderClick(state)
            }
            1 -> {
                val dialog = target as CloseResultDialog
                val account = argument as AccountModel
                val router = dialog.router
                // A failed account switch is logged and not rethrown, so the tracking call and the
                // dialog call below still run even when switching fails.
                try {
                    router.accountSwitcher.switchAccount(account)
                } catch (e: Exception) {
                    router.logger.error(e)
                }
                // The open is tracked with the DEMO_TUTORIAL source whether or not the switch
                // above succeeded.
                router.accountTracker.trackOpen(account, AccountOpenSource.DEMO_TUTORIAL)
                dialog.J()
            }
            2 -> {
                val wrapper = target as CloseResultWrapper
                val dialog = argument as CloseResultDialog
                // The same target object is read a second time as CloseResultContent, so the
                // wrapper passed in must also be of that type.
                val content = wrapper as CloseResultContent
                // canTrade picks the path: the true branch opens the terminal on the content's
                // account and symbol, and the false branch resets the tutorial and moves its
                // navigation to the watchlist.
                if (content.canTrade) {
                    val router = dialog.router
                    val account = content.account
                    val symbol = content.symbol
                    try {
                        router.accountSwitcher.switchAccount(account)
                    } catch (e: Exception) {
                        router.logger.error(e)
                    }
                    val navigator = router.terminalNavigator
                    // The activity comes from the router's own dialog field, not from the dialog
                    // argument of this branch.
                    val activity = router.dialog.requireActivity()
                    navigator.openTerminal(activity, TerminalParams(account = account, symbol = symbol))
                    dialog.J()
                } else {
                    val interactor = dialog.viewModel.tutorialInteractor
                    // The tutorial state is reset before the screen flow is pointed at
                    // WatchlistScreen.
                    interactor.tutorialState.reset()
                    val screenFlow = interactor.navigation.screen
                    screenFlow.m(null, WatchlistScreen::class.java)
                    dialog.J()
                }
            }
            3 -> {
                val button = target as TextButton
                val url = argument as String
                val context = button.context
                // A missing context skips opening the link, and nothing else happens.
                if (context != null) {
                    openUrl(context, url)
                }
            }
            4 -> {
                val dialog = target as CloseConfirmationDialog
                val state = argument as ConfirmationState
                // Only the confirmed order id and volume are taken from the state, and the third
                // argument is passed as null.
                dialog.closeOrder(state.orderId, state.volume, null)
            }
            5 -> {
                val collector = target as ValueCollector
                val item = argument as ReportListUiItem
                collector.onItemClick(item)
            }
            6 -> {
                val dialog = target as HmrPeriodDialog
                // Turning notifications on needs them allowed first
                if (!(argument as NotifyButtonUiState).isActive) {
                    val scheduler = dialog.notificationScheduler
                    // A click that would turn notifications on, with notifications disabled, hands
                    // off to a helper given HmrDialogAction(dialog, 3) and returns without
                    // toggling. A click while the state is active skips this check.
                    if (!scheduler.areNotificationsEnabled()) {
                        val context = dialog.requireContext()
                        android.support.v4.media.session.a_2.V(context, HmrDialogAction(dialog, 3))
                        return
                    }
                }
                val viewModel = dialog.viewModel
                val viewModelScope = viewModel.viewModelScope
                val logger = viewModel.logger
                // errorHandler receives the view model's logger for both of its parameters, and
                // the toggle runs asynchronously in viewModelScope.
                viewModelScope.launch(errorHandler(logger, logger)) {
                    viewModel.toggleNotifications()
                }
            }
            7 -> {
                val benefitsView = target as PerformanceTradingSavingsBenefitsView
                val benefitType = argument as BenefitType
                benefitsView.onBenefitClick(benefitType)
            }
            8 -> {
                val benefitsView = target as PerformanceTradingSavingsBenefitsView
                val measurement = argument as Measurement
                // Only the measurement's type is forwarded; its other fields are ignored.
                benefitsView.onTypeClick(measurement.type)
            }
            9 -> {
                val fragment = target as TradingEventsFragment
                // The BooleanRef holds the current expanded flag. The app bar call gets its
                // negation plus two true flags, so a ref holding true passes false.
                val expanded = argument as Ref.BooleanRef
                (fragment.binding as FragmentTradingEventsBinding).appBar.f(!expanded.element, true, true)
            }
            10 -> {
                val dialog = target as Mt4OpenOrderDialog
                val account = argument as AccountModel
                // The dialog call runs before trading opens with the dialog's order and the
                // OPEN_ORDER_DETAILS source.
                dialog.J()
                val router = dialog.router
                openTrading(router, account, dialog.order, OrderOpenSource.OPEN_ORDER_DETAILS)
            }
            11 -> {
                val fragment = target as OpenOrderDialog
                val state = argument as OrderFormState
                val context = fragment.requireContext()
                // The slow-execution delay from the form settings is put into the message as text;
                // for example, a delay of 5 yields "5" in the string.
                val string = fragment.getString(R.string.slow_execution_text_modify_order, state.settings.slowExecutionDelay.toString())
                val listener = slowExecutionListener(context, string)
                val viewModel = state.viewModel
                // The modify runs in the view model's scope under its exceptionHandler, with the
                // whole form state and the slow-execution listener.
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    viewModel.modifyOrder(state, listener)
                }
            }
            12 -> {
                val dialog = target as OpenOrderDialog
                val mode = argument as PartialCloseMode?
                val viewModel = dialog.viewModel
                // A null mode does nothing. Each non-null mode opens a close confirmation with the
                // origin from the view model's args.
                if (mode != null) {
                    val router = viewModel.router
                    val origin = viewModel.args.origin
                    val host = router.host
                    when (mode) {
                        is FullCloseMode -> openCloseConfirmation(router, mode.orderId, origin)
                        is VolumeCloseMode -> {
                            val orderId = mode.orderId
                            val volume = mode.volume
                            val digits = mode.digits
                            // Volume and linked closes both open under the "close_confirmation"
                            // key with true as the last flag. They differ only in the screen
                            // object built.
                            host.navigator().open("close_confirmation", CloseVolumeScreen(orderId, volume, digits, origin), true)
                        }
                        is LinkedCloseMode -> {
                            val orderId = mode.orderId
                            val linkedOrderId = mode.linkedOrderId
                            host.navigator().open("close_confirmation", CloseLinkedScreen(orderId, linkedOrderId, origin), true)
                        }
                    }
                }
            }
            13 -> {
                val holder = target as SelectableItemHolder
                val item = argument as SelectableItem
                holder.onItemClick(item)
            }
            14 -> {
                val delegate = target as ItemDelegate
                val binding = argument as ShowMoreBinding
                // The button is disabled and its loader shown only when onShowMoreClick returns
                // true, so a refused request leaves the button usable.
                if (delegate.onShowMoreClick()) {
                    binding.showMoreButton.isEnabled = false
                    binding.showMoreButton.setLoaderVisible(true)
                }
            }
            // This branch handles its arguments the same way as action 14.
            15 -> {
                val delegate = target as ItemDelegate
                val binding = argument as ShowMoreBinding
                if (delegate.onShowMoreClick()) {
                    binding.showMoreButton.isEnabled = false
                    binding.showMoreButton.setLoaderVisible(true)
                }
            }
            16 -> {
                val button = target as ActionButton
                val imageView = argument as ImageView
                button.onClick(imageView)
            }
            17 -> {
                val fragment = target as InstrumentFragment
                val model = argument as SelectableInstrument
                val viewModel = fragment.viewModel
                // Only a click on an instrument that is already selected opens the instruments
                // screen; any other click does nothing.
                if (model.isSelected) {
                    val router = viewModel.router
                    router.host.navigator().open("instruments", InstrumentsScreen(router, 4), true)
                }
            }
            18 -> {
                val fragment = target as TerminalFragment
                val state = argument as LayersState
                val viewModel = fragment.viewModel
                val symbol = state.instrument.symbol
                val router = viewModel.router
                // The symbol comes from the layers state's instrument, and the screen opens under
                // the "indicators_menu" key.
                router.host.navigator().open("indicators_menu", IndicatorsScreen(symbol, 1), true)
            }
            19 -> {
                val helpView = target as VellaToHelpView
                argument as VellaToHelpUiModel
                // The argument is only checked by the cast and is never read, and the address
                // passed is constant.
                helpView.onEmailClick("support@helpdesk.example")
            }
            20 -> {
                val adapter = target as ClosedOrdersAdapter
                val model = argument as ClosedOrderModel
                adapter.onOrderClick(model.orderId)
            }
            21 -> {
                val fragment = target as InstrumentGroupsFragment
                val tab = argument as GroupTab
                // This unchecked cast assumes every entry in tab.groups is an InstrumentGroup.
                val groups = tab.groups as Iterable<InstrumentGroup>
                // Each label is the group icon, a space, then the localized title. For example, an
                // icon ★ and a title Forex give "★ Forex".
                val list = groups.map { group ->
                    BottomListItem(group, "${groupIcon(group)} ${fragment.getString(groupTitleRes(group))}", null)
                }
                // The list is shown under the fragment's requestKey, and the selection is handled
                // by a GroupSelectedListener that holds both the fragment and the tab.
                showBottomList(fragment, null, list, fragment.requestKey, GroupSelectedListener(fragment, tab))
            }
            22 -> {
                val fragment = target as DisclaimerDialogFragment
                // A ticked checkbox gives ACCEPT_DO_NOT_SHOW_AGAIN, and an unticked one gives
                // plain ACCEPT.
                val checked = (argument as DialogDisclaimerBinding).doNotShowAgainCheckBox.isChecked
                fragment.setResult(if (checked) DisclaimerResult.ACCEPT_DO_NOT_SHOW_AGAIN else DisclaimerResult.ACCEPT)
            }
            23 -> {
                val fragment = target as NewsDetailsFragment
                val url = argument as String
                val activity = fragment.requireActivity()
                openUrl(activity, url)
            }
            24 -> {
                val adapter = target as OpenOrdersAdapter
                val order = argument as Order
                adapter.onOrderClick(order)
            }
            25 -> {
                val adapter = target as OpenOrdersAdapter
                val model = argument as OrderModel
                adapter.onModelClick(model)
            }
            26 -> {
                val adapter = target as OpenOrdersAdapter2
                val order = argument as Order
                adapter.onOrderClick(order)
            }
            27 -> {
                val adapter = target as OpenOrdersAdapter2
                val group = argument as GroupModel
                // The group's last order is used, so orders must not be empty, because last()
                // throws NoSuchElementException on an empty list.
                adapter.onOrderClick(group.orders.last().order)
            }
            28 -> {
                val dialog = target as PerformanceSelectPeriodDialog
                val period = argument as TimePeriod
                val parentFragmentManager = dialog.parentFragmentManager
                // The request key is read from the dialog's "Result" argument, and the period is
                // passed in a bundle under the same "Result" name.
                val string = dialog.requireArguments().getString("Result", "")
                parentFragmentManager.g0(bundleOf("Result" to period), string)
                dialog.I()
            }
            else -> {
                // Every action value without its own branch lands here and needs a LotViewHolder
                // target and a UiLot argument.
                val holder = target as LotViewHolder
                val lot = argument as UiLot
                holder.onLotClick(lot)
            }
        }
    }
}
