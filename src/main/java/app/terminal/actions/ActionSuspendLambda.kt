/*
 * Runs one of nineteen suspend handler bodies, kinds 0 to 17 plus a fallback for any other kind,
 * each of which casts the shared owner to the type it needs. invoke makes a fresh copy of this
 * object, stores its two arguments in extra and data in the order the chosen kind expects, and
 * calls invokeSuspend on that copy. The bodies do one of four things: forward an action and an
 * ActionDispatcher to a command handler, dispatch result actions, navigate or update view-model
 * state, or pipe a derived Flow into a FlowCollector with emitAll. Kinds 4, 12 and 14 hold another
 * ActionSuspendLambda as owner and call its invoke with the action first, which is the order kinds
 * 3, 11 and 13 read. Each body returns Unit, and an argument that does not match its cast throws
 * ClassCastException.
 */
package app.terminal.actions

import accountinfo.AccountDescriptor
import accounts.Account
import catalog.CatalogViewModel
import catalogui.CatalogRow
import catalogui.CatalogState
import charts.ChartLoadBlock
import charts.ChartViewModel
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.FormCommandHandler
import com.miralio.terminal.connection.model.Order
import connection.TradeEntry
import dispatch.ActionDispatcher
import flowutils.throttle
import history.TransactionType
import instruments.InstrumentKey
import instruments.VolumeFormatter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import mappedflows.MappedFlow
import navdefaults.DefaultNavOptions
import navhelpers.RewardsNavigation
import navoptions.NavOptionsBlock
import orderflows.TransformedFlow
import orderform.OrderFormViewModel
import orderlist.OrderListViewModel
import orderstate.AccountSource
import orderstate.OrderConfirmationState
import overview.AccountOverviewCombiner
import overview.AccountOverviewViewModel
import payments.TransferDirection
import payments.TransferRequest
import positions.PositionState
import quotes.QuoteViewModel
import reporting.ErrorReporter
import results.BooleanResult
import com.miralio.navigation.api.result.ResultKey
import rewards.ClaimFailedAction
import rewards.ClaimRewardCommand
import rewards.ClaimSucceededAction
import rewards.CloseCommand
import rewards.LoadSummaryCommand
import rewards.OpenAccountsCommand
import rewards.OpenCashbackHistoryCommand
import rewards.OpenExternalPageCommand
import rewards.OpenKycCommand
import rewards.OpenPageCommand
import rewards.OpenPopupCommand
import rewards.OpenRewardHistoryCommand
import rewards.OpenTiersCommand
import rewards.OpenTransferSuccessCommand
import rewards.RedeemRewardCommand
import rewards.RefreshRewardsCommand
import rewards.RewardsDataCommand
import rewards.RewardsNavigationCommand
import rewards.RewardsUiCommand
import rewards.SummaryFailedAction
import rewards.SummaryLoadedAction
import rewards.ToggleRewardsCommand
import rewardsnav.RewardsNavigator
import rewardsnav.TiersNavOptions
import rewardsrefresh.RewardsRefreshBlock
import rewardsui.RewardsUiHandler
import rewardsvm.RewardsViewModel
import routes.Routes
import sections.SectionHeader
import sections.SectionedElement
import selection.SelectionCombiner
import settingsflow.StateMappedFlow
import symbolinfo.SymbolInfo
import symbols.SymbolDetailsViewModel
import terminal.TerminalConnection
import text.NumberText
import text.UiText
import texts.TextFactory
import transferhandlers.TransferScreenHandler
import transfers.CloseWithResultCommand
import transfers.TransferCommand
import transfers.TransferFormCommand
import transfers.TransferResultAction
import transfers.TransferScreenCommand
import transfers.TransferToAccountCommand
import transforms.LatestTransform
import validation.PriceValidity
import java.util.Locale
import java.util.SortedSet
import kotlin.time.Duration.Companion.seconds

/**
 * Suspend handlers selected by [kind]; [extra] and [data] hold the two invocation arguments.
 */
@Suppress("unused", "UNCHECKED_CAST")
class ActionSuspendLambda(val kind: Int, val owner: Any?) {
    /**
     * Holds the value a body works on. That is the action for forwarding kinds, the
     * ActionDispatcher for kinds 3, 11 and 13, the query for kind 9, or the upstream value for
     * flow kinds. Only invoke sets it, and only on a fresh copy.
     */
    var data: Any? = null
    /**
     * Holds the receiving side. That is a FlowCollector for flow kinds, an ActionDispatcher for
     * forwarding kinds, the command for kinds 3, 11 and 13, and the selected code set for kind 9.
     */
    var extra: Any? = null

    // Each invocation runs on a fresh instance, so concurrent calls do not share arguments.
    suspend fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        // Kind 0 takes the collector first and the account source second, so a goes to extra and b
        // to data.
        0 -> {
            ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(Unit)
        }

        // Kinds 1, 2, 4, 10, 12 and 14 take the action first and the dispatcher second, hence the
        // swap: the action lands in data and the dispatcher in extra.
        1 -> {
        ActionSuspendLambda(kind, owner).apply { extra = b; data = a }.invokeSuspend(
            Unit
        )
    }

        2 -> {
        ActionSuspendLambda(kind, owner).apply { extra = b; data = a }.invokeSuspend(
            Unit
        )
    }

        // Kind 3 takes the command first and the dispatcher second, which matches how kind 4
        // forwards to its owner.
        3 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        4 -> {
        ActionSuspendLambda(kind, owner).apply { extra = b; data = a }.invokeSuspend(
            Unit
        )
    }

        // Kind 5 takes the collector first and the caught error second.
        5 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        6 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        7 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        8 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        // Kind 9 takes the selected code set first and the search query second.
        9 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        10 -> {
        ActionSuspendLambda(kind, owner).apply { extra = b; data = a }.invokeSuspend(
            Unit
        )
    }

        // Kind 11 uses the same command-then-dispatcher order that kind 12 forwards with.
        11 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        12 -> {
        ActionSuspendLambda(kind, owner).apply { extra = b; data = a }.invokeSuspend(
            Unit
        )
    }

        // Kind 13 uses the same command-then-dispatcher order that kind 14 forwards with.
        13 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        14 -> {
        ActionSuspendLambda(kind, owner).apply { extra = b; data = a }.invokeSuspend(
            Unit
        )
    }

        15 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        16 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        17 -> {
        ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(
            Unit
        )
    }

        else -> {
            // Any kind outside 0 to 17 takes the collector first and reaches the positions body.
            ActionSuspendLambda(kind, owner).apply { extra = a; data = b }.invokeSuspend(Unit)
        }
    }

    /**
     * Reads owner, extra and data as set by invoke, so calling it on an instance that invoke did
     * not fill leaves those fields null and the casts fail.
     */
    suspend fun invokeSuspend(result: Any?): Any? = when (kind) {
                0 -> {
                    val flowCollector = extra as FlowCollector<Any?>
                    // One-click orders skip the confirmation setting and emit false. Other sources
                    // emit only the setting's first value, because take(1) stops after one item,
                    // so later changes to the setting are not followed here.
                    val accountFlow: Flow<Any?> = if (data as AccountSource == AccountSource.OneClick) {
                        flowOf(false)
                    } else {
                        StateMappedFlow((owner as OrderConfirmationSource).settings.confirmationEnabled.take(1), 4)
                    }

                    flowCollector.emitAll(accountFlow)

                    Unit
                }

                1 -> {
                    val action = data
                    val dispatcher = extra as ActionDispatcher
                    // Actions that are not a TransferScreenCommand pass through without effect and
                    // still yield Unit.
                    if (action is TransferScreenCommand) {
                        (owner as TransferScreenHandler).invoke(action, dispatcher)
                    }
                    Unit
                }

                2 -> {
                    val action = data
                    val dispatcher = extra as ActionDispatcher
                    if (action is TransferFormCommand) {
                        (owner as FormCommandHandler).invoke(action, dispatcher)
                    }
                    Unit
                }

                3 -> {
                    val navigator = owner as RewardsNavigator
                    val command = extra as TransferCommand
                    val dispatcher = data as ActionDispatcher
                    // Only two TransferCommand subtypes are handled; any other one throws
                    // NoWhenBranchMatchedException.
                    when (command) {
                        is CloseWithResultCommand -> {
                            val key = command.key
                            val value = command.value
                            val host = navigator.host
                            // The Boolean is wrapped in BooleanResult and stored under the
                            // command's key, and only then is the back stack popped, so the result
                            // is placed while this screen is still on top.
                            host.navController().setResult(key, BooleanResult(value))
                            host.navController().popBackStack()
                        }

                        is TransferToAccountCommand -> {
                            // If requestTransfer throws, nothing is dispatched and the error is
                            // reported.
                            runCatching {
                                // The request always uses TransferDirection.TO with its own
                                // ResultKey; only the account comes from the command, and a
                                // successful outcome is wrapped in a TransferResultAction.
                                navigator.requestTransfer(
                                    TransferRequest(
                                        command.account,
                                        TransferDirection.TO,
                                        ResultKey("exd_transfer_to_account")
                                    )
                                )
                            }.onSuccess { outcome ->
                                dispatcher.dispatch(TransferResultAction(outcome))
                            }.onFailure { error ->
                                ErrorReporter.instance().report(error)
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    Unit
                }

                4 -> {
                    val action = data
                    val dispatcher = extra as ActionDispatcher
                    // Forwards with the transfer command first and the dispatcher second, the
                    // order kind 3 reads.
                    if (action is TransferCommand) {
                        (owner as ActionSuspendLambda).invoke(action, dispatcher)
                    }
                    Unit
                }

                5 -> {
                    val flowCollector = extra as FlowCollector<Any?>
                    // The error goes to the view model's errorHandler, and then a null is emitted,
                    // so the collector receives a value in place of the error.
                    val error = data as Throwable
                    (owner as OrderFormViewModel).errorHandler.handle(error)
                    flowCollector.emit(null)
                    Unit
                }

                6 -> {
                    val viewModel = owner as OrderFormViewModel
                    val flowCollector = extra as FlowCollector<Any?>
                    // The array holds the latest values of the combined sources in this order:
                    // confirmation flag, order type, price, volume, stop loss, take profit,
                    // loading flag. Reordering those sources would break these casts.
                    val values = data as Array<Any?>
                    val isConfirmationEnabled = values[0] as Boolean
                    val type = values[1] as Order.Type
                    val price = values[2] as Double
                    val volume = values[3] as Double
                    // as? yields null when stop loss or take profit is unset, and that null is
                    // what clears hasStopLoss and hasTakeProfit below.
                    val stopLoss = values[4] as? Double
                    val takeProfit = values[5] as? Double
                    val isLoading = values[6] as Boolean
                    // Stays null when no instrument is loaded, and that null is emitted as the
                    // state.
                    var state: OrderConfirmationState? = null
                    val instrument = viewModel.symbolHolder.instrument
                    if (instrument != null) {
                        // && short-circuits, so the price validator runs only when not loading and
                        // confirmation is on. For example, isLoading false, enabled true and a
                        // Valid price give canConfirm true, while any loading state gives false.
                        val canConfirm = !isLoading && isConfirmationEnabled &&
                            viewModel.priceValidator.validate(instrument, price) == PriceValidity.Valid
                        val isIdle = !isLoading
                        val isBuy = type.isBuyType
                        // Only BuyStop and SellStop count as stop orders here, while limit status
                        // comes from the type's own isLimit.
                        val isStop = type == Order.Type.BuyStop || type == Order.Type.SellStop
                        val isLimit = type.isLimit
                        val hasStopLoss = stopLoss != null
                        val hasTakeProfit = takeProfit != null
                        val labelRes = if (type.isBuyType) {
                            R.string.new_order_label_confirm_buy
                        } else {
                            R.string.new_order_label_confirm_sell
                        }
                        // The label resource is picked by buy or sell direction and receives the
                        // formatted price as its single argument.
                        val label = UiText.resource(arrayOf(NumberText.formatPrice(price)), labelRes)
                        // Volume is formatted against the instrument, so the same number can read
                        // differently for different instruments.
                        val volumeText = TextFactory.plain(VolumeFormatter.format(volume, instrument))
                        state = OrderConfirmationState(
                            label,
                            volumeText,
                            isStop,
                            isLimit,
                            isBuy,
                            hasStopLoss,
                            hasTakeProfit,
                            canConfirm,
                            isIdle
                        )
                    }
                    flowCollector.emit(state)
                    Unit
                }

                7 -> {
                    val viewModel = owner as AccountOverviewViewModel
                    val refreshTrigger = viewModel.refreshTrigger
                    val flowCollector = extra as FlowCollector<Any?>
                    val account = data as Account
                    // combine emits nothing until every source has produced a value, so a value is
                    // offered to the trigger first. tryEmit does not suspend while doing so.
                    refreshTrigger.tryEmit(0)
                    val accounts = viewModel.accountRepository.accounts()
                    val balances = viewModel.balanceRepository.balances()
                    // A new trigger value, account list, throttled balance or app state each
                    // rebuild the overview through AccountOverviewCombiner for the account
                    // received. Balances are limited to one update per second.
                    val overview = combine(
                        refreshTrigger,
                        accounts,
                        balances.throttle(1.seconds),
                        viewModel.appState.observe(),
                        AccountOverviewCombiner(viewModel, account, null)
                    )
                    flowCollector.emitAll(overview)
                    Unit
                }

                8 -> {
                    val viewModel = owner as SymbolDetailsViewModel
                    val flowCollector = extra as FlowCollector<Any?>
                    val symbolInfo = data as SymbolInfo
                    val symbol = symbolInfo.symbol
                    // transformLatest cancels the running transform when app state emits again, so
                    // only the newest state produces details for this symbol.
                    val details = viewModel.appState.observe()
                        .transformLatest(LatestTransform(null, viewModel, symbolInfo, symbol, 19))
                    flowCollector.emitAll(details)
                    Unit
                }

                9 -> {
                    val viewModel = owner as CatalogViewModel
                    val selected = extra as SortedSet<String>
                    val query = data as String
                    // Matching ignores case on title or code, and an empty query keeps every item
                    // because every string contains the empty string. For example, the query "eu"
                    // keeps an item titled "Euro" or one with code "EUR".
                    val filtered = viewModel.allItems.filter {
                        it.title.contains(query, ignoreCase = true) || it.code.contains(query, ignoreCase = true)
                    }
                    // A row is marked selected when its code is in the selected set.
                    val rows = filtered.map { CatalogRow(it, selected.contains(it.code)) }
                    // Rows are grouped under the upper-cased first letter of their title.
                    val groups = rows.groupBy { it.item.title.uppercase(Locale.ROOT).first().toString() }
                    val sections = ArrayList<SectionedElement>()
                    // groupBy keeps first-appearance order, so sections follow the filtered list
                    // rather than the alphabet. Titles beta, Alpha, bravo yield section B with two
                    // rows, then A.
                    for ((letter, group) in groups) {
                        // Each letter's rows are mapped as one batch, and every resulting element
                        // is tagged with that letter's header.
                        val elements = viewModel.rowMapper.map(group)
                        sections.addAll(elements.map { SectionedElement(it, SectionHeader(letter)) })
                    }
                    // The flag is true when any code is selected, even if no selected item matches
                    // the current query.
                    viewModel.state.value = CatalogState(sections, !selected.isEmpty())
                    Unit
                }

                10 -> {
                    val action = data
                    val dispatcher = extra as ActionDispatcher
                    // Only RewardsUiCommand actions reach the handler; others are ignored.
                    if (action is RewardsUiCommand) {
                        (owner as RewardsUiHandler).invoke(action, dispatcher)
                    }
                    Unit
                }

                11 -> {
                    val viewModel = owner as RewardsViewModel
                    val command = extra as RewardsDataCommand
                    val dispatcher = data as ActionDispatcher
                    // Four command shapes are handled; any other RewardsDataCommand throws
                    // NoWhenBranchMatchedException.
                    when (command) {
                        is ToggleRewardsCommand -> {
                            viewModel.onToggle(dispatcher, command.enabled)
                        }

                        is RefreshRewardsCommand -> {
                            // withContext suspends this handler until the refresh block has
                            // finished on the io dispatcher.
                            withContext(
                                viewModel.dispatchers.io(),
                                RewardsRefreshBlock(viewModel, dispatcher, command, null)
                            )
                        }

                        is RedeemRewardCommand -> {
                            viewModel.redeemer.r(command.reward)
                        }

                        // LoadSummaryCommand is matched by equality, not by a type check.
                        LoadSummaryCommand -> {
                            runCatching {
                                val summaryLoader = viewModel.summaryLoader
                                // coroutineScope rethrows failures from inside load at this point,
                                // where runCatching turns them into the failure branch.
                                coroutineScope { summaryLoader.load() }
                            }.onSuccess { summary ->
                                dispatcher.dispatch(SummaryLoadedAction(summary))
                            }.onFailure { error ->
                                ErrorReporter.instance().report(error)
                                // On failure the error is reported and SummaryFailedAction is also
                                // dispatched, so the UI is told as well.
                                dispatcher.dispatch(SummaryFailedAction)
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    Unit
                }

                12 -> {
                    val action = data
                    val dispatcher = extra as ActionDispatcher
                    // Forwards with the command first and the dispatcher second, the order kind 11
                    // reads.
                    if (action is RewardsDataCommand) {
                        (owner as ActionSuspendLambda).invoke(action, dispatcher)
                    }
                    Unit
                }

                13 -> {
                    val navigator = owner as RewardsNavigator
                    val command = extra as RewardsNavigationCommand
                    val dispatcher = data as ActionDispatcher
                    // Any RewardsNavigationCommand not listed below throws
                    // NoWhenBranchMatchedException.
                    when (command) {
                        CloseCommand -> {
                            navigator.host.navController().popBackStack()
                        }

                        OpenKycCommand -> {
                            navigator.host.navController().navigate(Routes.flow("KYC"), NavOptionsBlock(7, navigator))
                        }

                        is ClaimRewardCommand -> {
                            // The Boolean from claimReward picks the action: true dispatches
                            // ClaimSucceededAction, and false dispatches ClaimFailedAction with a
                            // null argument.
                            if (navigator.claimReward(command.confirmed, command.item)) {
                                dispatcher.dispatch(ClaimSucceededAction)
                            } else {
                                dispatcher.dispatch(ClaimFailedAction(null))
                            }
                        }

                        is OpenTransferSuccessCommand -> {
                            navigator.host.navController().navigateTo("TRANSFER_SUCCESS", DefaultNavOptions(7))
                        }

                        is OpenPageCommand -> {
                            // Internal and external pages use the same call and differ only in the
                            // third argument, false here and true in the next branch.
                            RewardsNavigation.openPage(navigator.host.navController(), command.page, false, 12)
                        }

                        is OpenExternalPageCommand -> {
                            RewardsNavigation.openPage(navigator.host.navController(), command.page, true, 12)
                        }

                        is OpenPopupCommand -> {
                            RewardsNavigation.openPopup(
                                navigator.host.navController(),
                                command.popup,
                                navigator.popupHost,
                                false
                            )
                        }

                        is OpenTiersCommand -> {
                            // The tiers screen gets the command's highlighted value through its
                            // navigation options.
                            navigator.host.navController().navigate(
                                Routes.screen("TIERS"),
                                TiersNavOptions(0, command.highlighted)
                            )
                        }

                        OpenAccountsCommand -> {
                            navigator.host.navController().navigate(Routes.screen("ACCOUNTS"), DefaultNavOptions(5))
                        }

                        OpenCashbackHistoryCommand -> {
                            val type = TransactionType.Cashback
                            // Cashback and reward history share the TRANSACTIONS route and differ
                            // only in the TransactionType handed to the options block.
                            navigator.host.navController().navigate(Routes.screen("TRANSACTIONS"), NavOptionsBlock(8, type))
                        }

                        OpenRewardHistoryCommand -> {
                            val type = TransactionType.AvailableReward
                            navigator.host.navController().navigate(Routes.screen("TRANSACTIONS"), NavOptionsBlock(8, type))
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    Unit
                }

                14 -> {
                    val action = data
                    val dispatcher = extra as ActionDispatcher
                    // Forwards with the command first and the dispatcher second, the order kind 13
                    // reads.
                    if (action is RewardsNavigationCommand) {
                        (owner as ActionSuspendLambda).invoke(action, dispatcher)
                    }
                    Unit
                }

                15 -> {
                    val flowCollector = extra as FlowCollector<Any?>
                    val instrumentKey = data as InstrumentKey
                    // flow builds a cold flow, so ChartLoadBlock runs once for each collection,
                    // for this instrument key and owner.
                    val chartFlow = flow(ChartLoadBlock(instrumentKey, owner as ChartViewModel, null))
                    flowCollector.emitAll(chartFlow)
                    Unit
                }

                16 -> {
                    val viewModel = owner as OrderListViewModel
                    val flowCollector = extra as FlowCollector<Any?>
                    val connection = data as TerminalConnection
                    // The account number is parsed once for each connection value and then passed
                    // to the list transform.
                    val accountNumber = AccountDescriptor.parse(connection.account).number
                    // With a preselected value the source is a single null; otherwise it combines
                    // orders with selection and loading state.
                    val ordersFlow: Flow<Any?> = if (viewModel.preselected != null) {
                        flowOf(null)
                    } else {
                        val selectionModel = viewModel.selectionModel
                        // These two state flows are created for each connection, starting at null
                        // and false. Since a state flow always holds a value, the combined flow
                        // emits as soon as mapped orders arrive.
                        val selected = MutableStateFlow<Any?>(null)
                        val isLoading = MutableStateFlow(false)
                        val orders = connection.trading().orders()
                        // distinctUntilChanged drops a transformed orders value equal to the
                        // previous one before it is mapped.
                        val distinctOrders = TransformedFlow(orders, 7).distinctUntilChanged()
                        combine(
                            MappedFlow(distinctOrders, connection, 8),
                            selected,
                            isLoading,
                            SelectionCombiner(selected, selectionModel, isLoading, null, 1)
                        )
                    }
                    // transformLatest cancels the previous list transform whenever the source
                    // emits again, so a slow transform never outputs stale orders.
                    val listFlow = ordersFlow.transformLatest(
                        LatestTransform(null, viewModel, connection, accountNumber, 21)
                    )
                    flowCollector.emitAll(listFlow)
                    Unit
                }

                17 -> {
                    val flowCollector = extra as FlowCollector<Any?>
                    val quotes = (data as TerminalConnection).quotes()
                        .subscribe((owner as QuoteViewModel).instrument.symbol, 200L)
                    flowCollector.emitAll(quotes)
                    Unit
                }

                else -> {
                    val connection = owner as TerminalConnection
                    val flowCollector = extra as FlowCollector<Any?>
                    val entries = data as List<TradeEntry>
                    // An empty entry list emits one empty array directly instead of going through
                    // combine.
                    val positionsFlow: Flow<Array<PositionState>> = if (entries.isEmpty()) {
                        flowOf(emptyArray())
                    } else {
                        val flows = entries.map { entry ->
                            MappedFlow(connection.positions().observe(entry, null), entry, 7)
                        }
                        // combine waits until each entry's flow has emitted once, then re-emits
                        // the whole array, in entry order, whenever any one changes. For example,
                        // three entries give arrays of three states, and a new value for the
                        // second entry changes only index 1.
                        combine(flows) { it }
                    }
                    flowCollector.emitAll(positionsFlow)
                    Unit
                }
            }
}
