/*
 * Applies account funds data to the list of funds rows held in the view model's uiItems. It does
 * this inside one suspend lambda whose integer index picks the branch to run. Calls arrive through
 * invoke, which builds a fresh instance via create carrying the passed value in argument, then
 * runs invokeSuspend on it; no branch suspends and each returns Unit. Branches that change the
 * list's shape (full rebuild, EXD row, orders row) read uiItems.value, build a new list and repeat
 * until k returns true for the old and new lists. Branches that only refresh a row find it in a
 * given list and call m on that row's state with the new value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package account.details.funds

import account.details.funds.buttons.FundsButtonsProvider
import account.details.funds.factory.AccountDetailsFundFactory
import account.details.funds.items.ExdAmount
import account.funds.items.ShownValue
import account.funds.items.SpaceFundItem
import account.details.funds.items.UiItemButtons
import account.details.funds.items.UiItemDivider
import account.details.funds.items.UiItemExd
import account.details.funds.items.UiItemOrders
import account.details.funds.items.UiItemProfit
import account.details.funds.items.UiItemValue
import account.details.funds.label.ValueItemFactory
import ui.model.Loss
import ui.model.NoProfit
import ui.model.Profit
import account.details.funds.profit.ProfitState
import account.details.funds.updater.FundsValueUpdater
import account4.AccountModel
import account4.Leverage
import account.model.TradingPlatform

import kotlin.coroutines.jvm.internal.SuspendLambda

import com.miralio.android.pa.R

import ui.counter.CounterState
import ui.counter.DefaultCounterStyle
import background.list.BackgroundWrapperListItem
import background.list.ListItem
import app.theme5.Formatters
import app.theme5.ResourceText
import ui.wrapper.ListItemWrapper

import kotlin.coroutines.Continuation

/**
 * Suspend lambda shared by the funds section updates; [index] selects which update runs.
 */
@Suppress("UNCHECKED_CAST")
class FundsUpdateContinuation(
	val index: Int,
	val viewModel: AccountDetailsViewModel,
	completion: Continuation<Any?>?
) : SuspendLambda(
    2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the value given to create; each branch casts it to what it expects: AccountModel for
     * 0, Pair for 3, 5 and 7, and Quadruple for the rest, so a wrong type throws
     * ClassCastException.
     */
    var argument: Any? = null

    /**
     * Copies index and viewModel into the new instance so that the branch choice survives, and
     * stores value as that instance's argument.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val fundsUpdateContinuation = FundsUpdateContinuation(index, viewModel, completion as Continuation<Any?>)
        fundsUpdateContinuation.argument = value
        return fundsUpdateContinuation
    }

    /**
     * p2 must be the continuation; the work always runs on a new instance from create, so this
     * instance's argument is never changed by invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FundsUpdateContinuation).invokeSuspend(Unit)
    }

    /**
     * The result parameter is ignored, since no branch resumes after a suspension.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (index) {
            // Rebuilds the whole funds section for the account.
            0 -> {
                // Any argument type other than AccountModel fails the cast here.
                val account = argument as AccountModel
                val uiItems = viewModel.uiItems
                // The new list depends only on the account, so a retry after k returns false
                // rebuilds the same list; current serves only for the k check.
                do {
                    val current = uiItems.value
                    val items = ArrayList<ListItem>()
                    // For a non-MT4 account this gives seven rows (five value rows, the profit
                    // row, the divider, then leverage); an MT4 account gets the first six.
                    val fundItems = arrayListOf<ListItem>(
                        ValueItemFactory.create(R.string.account_details_view_label_balance),
                        ValueItemFactory.create(R.string.account_details_view_label_equity),
                        UiItemProfit(ResourceText(R.string.account_details_profit_title)),
                        ValueItemFactory.create(R.string.account_details_margin_title),
                        ValueItemFactory.create(R.string.account_details_view_label_free_margin),
                        UiItemDivider()
                    )
                    if (account.platform != TradingPlatform.MT4) {
                        fundItems.add(ValueItemFactory.create(R.string.account_details_leverage_title))
                    }
                    items.addAll(ListItemWrapper.wrap(fundItems))
                    // The spacer and buttons row are added only when the provider returns at least
                    // one button, so an account without buttons ends at the fund rows.
                    val buttons = FundsButtonsProvider.getButtons(account)
                    if (buttons.isNotEmpty()) {
                        items.add(SpaceFundItem)
                        items.addAll(ListItemWrapper.wrap(listOf(UiItemButtons(buttons))))
                    }
                } while (!uiItems.k(current, items))
                return Unit
            }

            // Balance
            1 -> {
                // The Quadruple carries the row list, account, amount and conversion flag;
                // amount!! throws NullPointerException when it is null, and the row is located by
                // its label resource before updateValue formats it in the account currency.
                val balance = argument as Quadruple<*, *>
                val items = balance.items as List<ListItem>
                val account = balance.account as AccountModel
                val currentBalance = balance.amount!!.toDouble()
                val needConversion = balance.needConversion
                FundsValueUpdater.updateValue(
                    FundsValueUpdater.findValueItem(items, R.string.account_details_view_label_balance),
                    currentBalance,
                    account.currency,
                    needConversion
                )
                return Unit
            }

            // Equity
            2 -> {
                // Same steps as the balance branch, applied to the equity row.
                val equity = argument as Quadruple<*, *>
                val items1 = equity.items as List<ListItem>
                val account1 = equity.account as AccountModel
                val currentEquity = equity.amount!!.toDouble()
                val needConversion1 = equity.needConversion
                FundsValueUpdater.updateValue(
                    FundsValueUpdater.findValueItem(items1, R.string.account_details_view_label_equity),
                    currentEquity,
                    account1.currency,
                    needConversion1
                )
                return Unit
            }

            // Shows, updates or removes the EXD amount item.
            3 -> {
                val input2 = argument as Pair<*, *>
                // The pair holds the amount as any Number and a Boolean conversion flag, both
                // passed into ExdAmount.
                val amount = (input2.first as Number).toDouble()
                val isConverted = input2.second as Boolean
                val uiItems = viewModel.uiItems
                do {
                    val current = uiItems.value
                    var items = current as List<ListItem>
                    // A zero amount means the EXD row is removed; any other amount either updates
                    // the existing row or inserts a new one.
                    val isZero = amount == 0.0
                    if (!isZero) {
                        // When an EXD row already exists, its amount state is updated in place and
                        // continue jumps to the while check with the list unchanged, so k receives
                        // the same list it read.
                        val exdItem = items.firstNotNullOfOrNull {
                            (it as? BackgroundWrapperListItem<*>)?.item as? UiItemExd
                        }
                        exdItem?.amountState?.m(null, ExdAmount(amount, isConverted))
                        if (exdItem != null) {
                            continue
                        }
                    }
                    // With a zero amount and no EXD row, items is still the list read from
                    // uiItems, so the loop offers it back unchanged.
                    if (isZero) {
                        val exdIndex = items.indexOfFirst {
                            (it as? BackgroundWrapperListItem<*>)?.item is UiItemExd
                        }
                        if (exdIndex != -1) {
                            val copy = items.toMutableList()
                            items = copy
                            // Drops the EXD item and the spacer placed before it.
                            copy.removeAt(exdIndex)
                            copy.removeAt(exdIndex - 1)
                        }
                        continue
                    }
                    val exdItems: List<ListItem> = if (amount == 0.0) {
                        emptyList()
                    } else {
                        val exdItem = UiItemExd(
                            ResourceText(R.string.feature_exd_miralio_dollars),
                            ExdAmount(amount, isConverted)
                        )
                        // Only the first element returned by wrap is placed after the spacer.
                        listOf(SpaceFundItem, ListItemWrapper.wrap(listOf(exdItem)).first())
                    }
                    if (exdItems.isNotEmpty()) {
                        // The leverage row is matched by comparing titles with a freshly created
                        // leverage item, since branch 0 omits that row for MT4 accounts and the
                        // search can come back empty.
                        val leverageItem = ValueItemFactory.create(R.string.account_details_leverage_title)
                        val leverageIndex = items.indexOfFirst {
                            ((it as? BackgroundWrapperListItem<*>)?.item as? UiItemValue)?.title == leverageItem.title
                        }
                        val insertAfter = if (leverageIndex != -1) {
                            leverageIndex
                        } else {
                            AccountDetailsFundFactory.indexOfLastFundItem(items)
                        }
                        // Example: with leverage at index 6, the spacer lands at 7 and the EXD row
                        // at 8; if neither leverage nor a last fund row is found, the list is left
                        // as it was.
                        if (insertAfter != -1) {
                            val copy = items.toMutableList()
                            items = copy
                            copy.addAll(insertAfter + 1, exdItems)
                        }
                    }
                } while (!uiItems.k(current, items))
                return Unit
            }

            // Free margin
            4 -> {
                val freeMargin = argument as Quadruple<*, *>
                val items2 = freeMargin.items as List<ListItem>
                val account2 = freeMargin.account as AccountModel
                val currentFreeMargin = freeMargin.amount!!.toDouble()
                val needConversion2 = freeMargin.needConversion
                FundsValueUpdater.updateValue(
                    FundsValueUpdater.findValueItem(items2, R.string.account_details_view_label_free_margin),
                    currentFreeMargin,
                    account2.currency,
                    needConversion2
                )
                return Unit
            }

            // Leverage
            5 -> {
                // The pair holds the row list to search and the Leverage to show.
                val input = argument as Pair<*, *>
                val items = input.first as List<ListItem>
                val leverage = input.second as Leverage
                // When findValueItem throws NoSuchElementException, the branch returns without
                // touching any row.
                val leverageItem = try {
                    FundsValueUpdater.findValueItem(items, R.string.account_details_leverage_title)
                } catch (e: NoSuchElementException) {
                    return Unit
                }
                // An unlimited leverage shows a fixed resource text instead of the formatted
                // number.
                val shownValue = if (leverage.isUnlimited()) {
                    ShownValue(ResourceText(R.string.account_details_unlimited_leverage_title), false)
                } else {
                    ShownValue(Formatters.formatLeverage(leverage.value), false)
                }
                leverageItem.valueState.m(null, shownValue)
                return Unit
            }

            // Margin
            6 -> {
                // Same steps as the balance branch, applied to the margin row, with the amount
                // unwrapped inline.
                val margin = argument as Quadruple<*, *>
                val items3 = margin.items as List<ListItem>
                val account3 = margin.account as AccountModel
                FundsValueUpdater.updateValue(
                    FundsValueUpdater.findValueItem(items3, R.string.account_details_margin_title),
                    margin.amount!!.toDouble(),
                    account3.currency,
                    margin.needConversion
                )
                return Unit
            }

            // Shows, updates or removes the orders counter item.
            7 -> {
                val input4 = argument as Pair<*, *>
                val items = input4.first as List<ListItem>
                val orders = input4.second as List<*>
                val uiItems = viewModel.uiItems
                do {
                    // Each pass works on a fresh read of uiItems.value rather than the list in the
                    // pair.
                    val current = uiItems.value
                    val items = current as List<ListItem>
                    val updated: List<ListItem>
                    // No orders means the row and its spacer are removed if present; otherwise the
                    // list read is offered back unchanged.
                    if (orders.isEmpty()) {
                        val ordersIndex = items.indexOfFirst {
                            it is BackgroundWrapperListItem<*> && it.item is UiItemOrders
                        }
                        if (ordersIndex != -1) {
                            val copy = items.toMutableList()
                            updated = copy
                            // Drops the orders item and the spacer that follows it.
                            copy.removeAt(ordersIndex)
                            copy.removeAt(ordersIndex)
                        } else {
                            updated = items
                        }
                    } else {
                        // The counter shows the order count as text, so three orders give "3".
                        val size = orders.size
                        val ordersIndex = items.indexOfFirst {
                            it is BackgroundWrapperListItem<*> && it.item is UiItemOrders
                        }
                        val style = DefaultCounterStyle
                        // An existing orders row only gets a new counter state, so the same list
                        // is passed to k.
                        if (ordersIndex != -1) {
                            val ordersItem = (items[ordersIndex] as BackgroundWrapperListItem<*>).item as UiItemOrders
                            ordersItem.countState.m(null, CounterState(size.toString(), style))
                            updated = items
                        } else {
                            val ordersItems = ListItemWrapper.wrap(
                                listOf(UiItemOrders(CounterState(size.toString(), style)))
                            )
                            var buttonsIndex = items.indexOfFirst {
                                it is BackgroundWrapperListItem<*> && it.item is UiItemButtons
                            }
                            // Without a buttons row the new rows are appended at the end of the
                            // list.
                            if (buttonsIndex == -1) buttonsIndex = items.size
                            val copy = items.toMutableList()
                            // The orders row goes in before the buttons row, or at the end when
                            // there is none, and the spacer goes right after it.
                            copy.addAll(buttonsIndex, ordersItems)
                            buttonsIndex++
                            copy.add(buttonsIndex, SpaceFundItem)
                            updated = copy
                        }
                    }
                } while (!uiItems.k(current, updated))
                return Unit
            }

            // Profit
            else -> {
                val input3 = argument as Quadruple<*, *>
                val items4 = input3.items as List<ListItem>
                val account4 = input3.account as AccountModel
                // amount!! throws NullPointerException when the amount is null, as in the other
                // value branches.
                val currentProfit = input3.amount!!.toDouble()
                val needConversion3 = input3.needConversion
                val currency = account4.currency
                // first() throws NoSuchElementException when the list has no wrapped UiItemProfit
                // row.
                val profitItem = items4.asSequence()
                    .filterIsInstance<BackgroundWrapperListItem<*>>()
                    .map { it.item }
                    .filterIsInstance<UiItemProfit>()
                    .first()
                // The sign picks the state: 12.5 gives Profit, -12.5 gives Loss, and 0.0 or NaN,
                // being neither above nor below zero, gives NoProfit; each carries the money text
                // formatted in the account currency.
                val profitState: ProfitState = when {
                    currentProfit > 0.0 -> Profit(Formatters.formatMoney(currentProfit, currency), needConversion3)
                    currentProfit < 0.0 -> Loss(Formatters.formatMoney(currentProfit, currency), needConversion3)
                    else -> NoProfit(Formatters.formatMoney(currentProfit, currency), needConversion3)
                }
                profitItem.valueState.m(null, profitState)
                return Unit
            }
        }
    }
}
