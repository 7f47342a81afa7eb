/*
 * Routes the click of many different screens through one View.OnClickListener. The integer kind
 * picks a branch, and that branch casts target and argument to the types it expects. It then hands
 * the click to a callback, view model, store, router or dialog reached through target. The handler
 * keeps no state beyond its three constructor values, and each click runs exactly one branch.
 */
package app.click

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.compose.a_2
import androidx.lifecycle.viewModelScope
import app.binding4.MenuClickListener
import com.miralio.terminal.connection.model.Order
import androidx.appcompat.widget.PopupMenu
import app.registry2.Result
import app.ui.state.SortType
import app.ui.state2.OrdersGroup
import com.miralio.features.terminal.impl.presentation.chart.web.models.ScreenState
import app.async.SuspendActionLambda
import app.chart.state.ShowMarketClosingHoursEvent
import com.miralio.features.terminal.impl.presentation.message.createSlowExecutionListener
import app.performance.dividends.DividendsHost
import app.base2.DividendItem
import app.base2.DividendSortTypeModel
import app.calendar2.CalendarEvent
import app.country.dialog.CountryLoadingCoroutine
import app.dialog.action.DialogDismissAction
import app.pricealerts.PriceAlertItem
import app.terminal.menu.IndicatorsMenuItem
import app.terminal.state.CountDownState
import app.terminal.state.IndicatorState
import app.ui.chip.ClickActionListener
import app.ui.stoporder.CymeNexOrderAdapter
import app.ui3.OpportunityAdapter
import app.ui3.OpportunityListItem
import app.terminal.ui.ValtaRoAdapter
import app.orders2.PendingOrdersAdapter
import app.flow21.DispatchingFunction
import app.dividends.ui.DividendsAdapter
import adapter.list.MixedListAdapter
import app.model2.Account2
import app.coroutines9.WatchListSettingsAdapter
import app.coroutines9.WatchListSettingsViewHolder
import app.feature2.WatchListDelegate
import valriro.leverage.CheckableLeverageUiItem
import valriro.leverage.CustomLeverageUiItem
import app.leverage.ui.LeverageViewHolder
import app.feed.NotificationViewHolder
import background.list.BackgroundWrapperListItem
import app.theme4.ShownAccount
import app.theme4.TradeShownAccount
import topbar.SearchTopBar
import topbar.PaymentFormCallback
import dialogs.ThemedDialog
import fieldstate.FieldModeItem
import fieldstate.FieldState
import kotlin.jvm.internal.Ref
import news.list.NewsAdapterDelegate
import news.list.NewsModel
import order.confirmation.ConfirmationDialog
import pricealert.list.PriceAlertItemDelegate
import analytics.cards.TradingAnalyticsAdapter
import terminal.routing.OpenSource
import trading.analytics.TradingAnalyticsModel
import trading.cymenex.CymeNexOrderModel
import ui.dialog.DialogView
import watchlist.WatchListItem
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsSortDialog
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import com.miralio.watchlist.presentation.list.views.WatchListFragment

/**
 * kind, target and argument are fixed when the handler is built, and they must match each other:
 * every branch casts with as, so a target or argument of the wrong type throws ClassCastException
 * when the click happens, not when the handler is created.
 */
class ClickHandler(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Values 0 to 28 each have their own branch; every other value, negative ones included,
        // falls through to the search bar branch at the end.
        when (kind) {
            0 -> {
                val showAnimationEvent = target as ShowAnimationEvent
                (argument as ClickActionListener).onClick(view)
                // The listener runs first and onAction(1) only after it returns, so if the
                // listener throws, onAction is never reached.
                showAnimationEvent.onAction(1)
            }
            1 -> {
                val priceAlertItemDelegate = target as PriceAlertItemDelegate
                val priceAlertItem = argument as PriceAlertItem
                priceAlertItemDelegate.onSwipeChanged(priceAlertItem)
            }
            2 -> {
                val tradingAnalyticsAdapter = target as TradingAnalyticsAdapter
                val tradingAnalyticsModel = argument as TradingAnalyticsModel
                // The adapter callback receives the analytics value taken out of the model, not
                // the model itself.
                tradingAnalyticsAdapter.onItemClick.invoke(tradingAnalyticsModel.getAnalytics())
            }
            3 -> {
                val inputLayout = target as InputLayout
                val items = argument as ArrayList<FieldModeItem>
                val menuHelper = PopupMenu(inputLayout.context, inputLayout)
                // Every entry is added with group, id and order all 0, so the menu keeps insertion
                // order and its items can't be told apart by id; instead each item gets its own
                // MenuClickListener bound to its FieldModeItem, and captions are resolved against
                // the InputLayout's context.
                items.forEach { menuItem ->
                    val itemMenu = menuHelper.menu.add(0, 0, 0, menuItem.caption.resolve(inputLayout.getContext()))
                    itemMenu.setOnMenuItemClickListener(MenuClickListener(0, menuItem))
                }
                menuHelper.show()
            }
            4 -> {
                val inputLayout = target as InputLayout
                val fieldState = argument as FieldState
                // The view is cleared first, with the second flag true; then the field state is
                // told its value is now null, with its own origin passed back unchanged.
                inputLayout.inputView.setValue(null, true)
                fieldState.onChange(null, fieldState.origin)
            }
            5 -> {
                val editOrdersDialog = target as EditOrdersDialog
                val screenState = argument as ScreenState
                // When the screen state has no orders group, nothing is launched.
                screenState.ordersGroup?.let {
                    val orderViewModel = editOrdersDialog.viewModel
                    // The work runs in viewModelScope with the view model's coroutineContext, so
                    // it follows the view model's lifetime rather than the dialog's; the
                    // slow-execution listener built here gets a message naming the group's
                    // instrument symbol.
                    orderViewModel.viewModelScope.launch(orderViewModel.coroutineContext, block = SuspendActionLambda(
                            orderViewModel,
                            createSlowExecutionListener(editOrdersDialog.requireContext(), editOrdersDialog.getString(R.string.slow_execution_text_modify_orders, it.instrument.symbol)),
                            null,
                            16
                        ) as suspend CoroutineScope.() -> Unit)
                }
            }
            6 -> {
                val editOrdersDialog = target as EditOrdersDialog
                val group = argument as OrdersGroup
                editOrdersDialog.J()
                val orderViewModel = editOrdersDialog.viewModel
                // The router opens the group's instrument by symbol with EDIT_ORDERS as the open
                // source; J() on the dialog is called just before.
                orderViewModel.router.openInstrument(group.instrument.symbol, OpenSource.EDIT_ORDERS)
            }
            7 -> {
                val newsAdapterDelegate = target as NewsAdapterDelegate
                val backgroundWrapperListItem = argument as BackgroundWrapperListItem
                // The wrapped content must be a NewsModel, and only its inner item reaches the
                // click listener.
                val newsItem = (backgroundWrapperListItem.getContent() as NewsModel).item
                newsAdapterDelegate.clickListener.invoke(newsItem)
            }
            8 -> {
                val leverageViewHolder = target as LeverageViewHolder
                val customLeverageUiItem = argument as CustomLeverageUiItem
                // This branch and the next one feed the same onLeverageClicked callback; the
                // custom item supplies its leverage directly, while the checkable item reads it
                // from its wrapped item.
                leverageViewHolder.onLeverageClicked.invoke(customLeverageUiItem.leverage)
            }
            9 -> {
                val leverageViewHolder = target as LeverageViewHolder
                val checkableLeverageUiItem = argument as CheckableLeverageUiItem
                leverageViewHolder.onLeverageClicked.invoke(checkableLeverageUiItem.item.leverage)
            }
            10 -> {
                val watchListFragment = target as WatchListFragment
                val retryFunction = argument as (() -> Unit)?
                watchListFragment.hideError()
                retryFunction?.invoke()
            }
            11 -> {
                val notificationViewHolder = target as NotificationViewHolder
                val backgroundWrapperListItem = argument as BackgroundWrapperListItem
                notificationViewHolder.onNotificationClicked.invoke(backgroundWrapperListItem)
            }
            12 -> {
                val model = target as WatchListDelegate
                val watchListItem = argument as WatchListItem
                model.onItemClick.invoke(watchListItem)
            }
            13 -> {
                val cymeNexOrderAdapter = target as CymeNexOrderAdapter
                val cymeNexOrderModel = argument as CymeNexOrderModel
                cymeNexOrderAdapter.onModelClick.invoke(cymeNexOrderModel)
            }
            14 -> {
                val confirmationDialog = target as ConfirmationDialog
                val ref = argument as Ref.ObjectRef<*>
                // With a null element, the confirm callback is skipped and the dialog is not
                // dismissed, so it stays on screen; otherwise the callback runs first and dismiss
                // follows.
                ref.element?.let {
                    confirmationDialog.model.onConfirm.invoke(it)
                    confirmationDialog.dismiss()
                }
            }
            15 -> {
                // The adapter's item factory is cast to a one-argument function and invoked with
                // the account; whatever it returns is discarded.
                val mixedListAdapter = target as MixedListAdapter<*>
                val account = argument as Account2
                (mixedListAdapter.getItemFactory() as (Any?) -> Any?).invoke(account)
            }
            16 -> {
                val dividendsAdapter = target as DividendsAdapter
                val dividendItem = argument as DividendItem
                dividendsAdapter.onSelect.invoke(dividendItem)
            }
            17 -> {
                val opportunityAdapter = target as OpportunityAdapter
                val opportunityListItem = argument as OpportunityListItem
                opportunityAdapter.onItemClick.invoke(opportunityListItem)
            }
            18 -> {
                val tradeAccountFragment = target as TradeAccountFragment
                val shownAccount = argument as ShownAccount
                val tradeAccountRouter = tradeAccountFragment.tradeAccountRouter
                // The shown account must be a TradeShownAccount; only its account model reaches
                // the router's details call.
                val accountModel = (shownAccount as TradeShownAccount).accountModel
                tradeAccountRouter.openDetails(accountModel)
            }
            19 -> {
                val dialog = target as PerformanceDividendsSortDialog
                val dividendSortTypeModel = argument as DividendSortTypeModel
                val parentFragment = dialog.parentFragment
                // The sort is applied only when the parent fragment is a DividendsHost, but I() on
                // the dialog is called afterwards in every case.
                if (parentFragment is DividendsHost) {
                    val dividendsViewModel = (parentFragment as PerformanceDividendsFragment).viewModel
                    val value = dividendsViewModel.refreshState.value
                    // copy changes only sortType and descending and keeps the other refresh
                    // fields; if the current value is null, the safe call leaves the state null.
                    // For example, a model with descending true applied over a state with
                    // descending false writes a new value with descending true and the other
                    // fields unchanged.
                    dividendsViewModel.refreshState.value = value?.copy(
                        sortType = dividendSortTypeModel.sort,
                        descending = dividendSortTypeModel.descending
                    )
                }
                dialog.I()
            }
            20 -> {
                val valtaRoAdapter = target as ValtaRoAdapter
                val indicatorState = argument as IndicatorState
                // Only the indicator inside the state is passed to the trading-signals callback.
                valtaRoAdapter.tradingSignalsCallback.invoke(indicatorState.indicator)
            }
            21 -> {
                val pendingOrdersAdapter = target as PendingOrdersAdapter
                val order = argument as Order
                pendingOrdersAdapter.onDeleteClick.invoke(order)
            }
            22 -> {
                // This works like the account branch, but here the wrapped content must be a
                // TradingAnalyticsModel and the factory receives its analytics value.
                val mixedListAdapter = target as MixedListAdapter<*>
                val backgroundWrapperListItem = argument as BackgroundWrapperListItem
                (mixedListAdapter.getItemFactory() as (Any?) -> Any?).invoke((backgroundWrapperListItem.getContent() as TradingAnalyticsModel).getAnalytics())
            }
            23 -> {
                // Here the factory is cast to a nullable DispatchingFunction, so a null factory
                // makes the click do nothing.
                val mixedListAdapter = target as MixedListAdapter<*>
                val calendarEvent = argument as CalendarEvent
                (mixedListAdapter.getItemFactory() as DispatchingFunction?)?.invoke(calendarEvent)
            }
            24 -> {
                val miraRioFragment = target as MiraRioFragment
                val countDownState = argument as CountDownState
                // The click becomes a ShowMarketClosingHoursEvent carrying the countdown state,
                // which is dispatched to the view model's store.
                miraRioFragment.viewModel.store.dispatch(ShowMarketClosingHoursEvent(countDownState))
            }
            25 -> {
                val result = target as Result<Unit>
                val countryDialog = argument as CountryDialog
                val viewModel = if (result.hasSelectedItems) {
                    countryDialog.viewModel
                } else {
                    countryDialog.viewModel
                }
                // Both branches above yield the same view model; hasSelectedItems changes only the
                // third CountryLoadingCoroutine argument, which is 0 when items are selected and 2
                // otherwise. The coroutine runs on the view model's workContext inside
                // viewModelScope.
                viewModel.viewModelScope.launch(viewModel.workContext, block = CountryLoadingCoroutine(viewModel, null, if (result.hasSelectedItems) 0 else 2) as suspend CoroutineScope.() -> Unit)
            }
            26 -> {
                val fragment = target as IndicatorsMenuDialogFragment
                val indicatorsMenuItem = argument as IndicatorsMenuItem
                val context = fragment.requireContext()
                val dialogView = DialogView(context)
                // The dialog is created from the DialogView's own context with the Widget_Dialog
                // style, and that view becomes its content.
                val dialog = ThemedDialog(dialogView.getContext(), R.style.Widget_Dialog)
                // The dialog is full width and as tall as its content.
                dialog.setContentView(dialogView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                dialog.show()
                // The title and buttons are set after show, on the view that is already attached
                // to the dialog.
                dialogView.setTitle(fragment.getString(R.string.trade_dialog_confirmation_clear_all_indicators))
                // The OK button gets a callback built from the fragment, the clicked menu item and
                // the dialog; Cancel gets a DialogDismissAction on the same dialog.
                dialogView.setPrimaryAndSecondaryCallbacks(
                    fragment.getString(R.string.button_ok),
                    a_2(fragment, indicatorsMenuItem, dialog, 24),
                    fragment.getString(R.string.button_cancel),
                    DialogDismissAction(dialog, 7)
                )
            }
            27 -> {
                val ordersFragment = target as OrdersFragment
                val sortType = argument as SortType
                val orderViewModel = ordersFragment.viewModel
                // The live sort state is updated first, then the enum name is passed to
                // storage.save together with orders_sort, and the popup is dismissed only if the
                // fragment holds one.
                orderViewModel.sortStore.sortState.value = sortType
                orderViewModel.config.storage.save(sortType.name, "orders_sort")
                ordersFragment.popupWindow?.dismiss()
            }
            28 -> {
                val watchListSettingsAdapter = target as WatchListSettingsAdapter
                val watchListSettingsViewHolder = argument as WatchListSettingsViewHolder
                // The holder's position is read when the click happens; with no removeCallback
                // set, the click does nothing.
                watchListSettingsAdapter.removeCallback?.invoke(watchListSettingsViewHolder.currentPosition())
            }
            else -> {
                // Every kind without its own branch lands here, so for those kinds target must be
                // a SearchTopBar and argument a PaymentFormCallback.
                val searchTopBar = target as SearchTopBar
                val paymentFormCallback = argument as PaymentFormCallback
                // While the clear button shows, the click empties the search text and the form
                // stays open. Otherwise the form is closed.
                if (searchTopBar.topBarView.clearButton.visibility == View.VISIBLE) {
                    searchTopBar.searchField.setText("")
                } else {
                    paymentFormCallback.onClose()
                }
            }
        }
    }
}
