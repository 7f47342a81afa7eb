/*
 * Turns one FlowCollector class into many different collection jobs, choosing a private handler by
 * the integer kind given at construction. Most handlers cast collector to a downstream
 * FlowCollector and owner to a source object, derive a value from the emitted item and pass it on.
 * Others change state instead: they animate an offset, update a ripple, track presses or run work
 * on a WebView. Each instance keeps only its three constructor fields, so anything that lasts
 * across emissions lives in collector or owner. The casts are unchecked, so a kind paired with the
 * wrong collector or owner types fails with ClassCastException on its first emission.
 */
package app.tasks

import account4.AccountModel
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.domain.model.Platform
import alerts.AlertViewModel
import amount.AmountViewModel
import amountstate.AmountState
import android.webkit.WebView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import auth.AuthEvent
import auth.AuthResult
import authmapping.AuthEventMapper
import authui.AuthViewModel
import bannermapping.BannerMapper
import banners.BannerEvent
import com.miralio.android.pa.R
import execution.ExecutionAvailable
import execution.ExecutionUnavailable
import favorites.FavoritesViewModel
import headers.HeaderFactory
import holders.Holder
import instrumentquery.InstrumentsQuery
import instruments.InstrumentsViewModel
import keys.KeyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listsupport.ListConversions
import lookup.LookupService
import mapping.OrderFormMapper
import margin.MarginViewModel
import margincalc.MarginCalculator
import navigation.NavigationModule
import navigation.SymbolNavigation
import notifications.NotificationsViewModel
import options.OptionList
import orderform.OrderFormInput
import orderinfo.OrderInfoViewModel
import orderinfoui.InfoRow
import ordervolume.OrderVolumeViewModel
import ordervolumestate.OrderVolumeState
import ordervolumestate.VolumeInputState
import positions.PositionSelection
import positions.PositionViewModel
import preferences.PreferencesLoader
import prompts.PromptConditions
import requestmodels.CancelRequest
import requestmodels.CancelResult
import requestmodels.Request
import requestmodels.SkipRequest
import requestmodels.SkipResult
import requestmodels.SubmitRequest
import requests.RequestViewModel
import screens.ScreenFactory
import servers.ServerCatalog
import session.SessionEvent
import session.SessionHandler
import streams.StreamEvent
import streams.StreamId
import streams.StreamKey
import streams.StreamUpdate
import symbolsearch.SymbolSelectionSource
import symbolsearch.SymbolValidator
import terminal.TerminalType
import terminalsettings.TerminalOptionFunction
import terminalsettings.TerminalSettingsKey
import terminalstate.TerminalSettingsState
import text.TextFactory
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import trading.Symbol
import uitext.PlainText
import app.theme5.ResourceText
import uitext.TextFormatting
import volumeformat.VolumeFormatter
import watchlist.WatchlistViewModel
import watchlistevents.WatchlistEvent
import evleto.WebEvent
import webview.WebViewEventBlock

/**
 * A [FlowCollector] whose handling of each emitted value is chosen by [kind];
 * [collector] and [owner] hold what that handling works on.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingFlowCollector(
    @JvmField val kind: Int,
    @JvmField val collector: Any?,
    @JvmField val owner: Any?
) : FlowCollector<Any?> {
    /**
     * Kinds 0 through 28 each select one handler, and any other number falls to the favorites
     * handler. For example, kind 22 needs collector to be an ArrayList of Interaction and owner a
     * MutableState of Boolean.
     */
    override suspend fun emit(value: Any?) = when (kind) {
        0 -> updateOffset(value)
        1 -> emitSessionEvent(value)
        2 -> emitLookup(value)
        3 -> emitNotificationState(value)
        4 -> emitAuthEvent(value)
        5 -> emitAuthResult(value)
        6 -> emitOwner(value)
        7 -> emitTerminalSettings(value)
        8 -> emitPreferences(value)
        9 -> handleRippleInteraction(value)
        10 -> emitBannerState(value)
        11 -> emitOrderVolume(value)
        12 -> emitExecutionState(value)
        13 -> emitWatchlistEvent(value)
        14 -> emitVolumeInUsd(value)
        15 -> emitMatchingUpdate(value)
        16 -> emitMatchingEvent(value)
        17 -> emitAlertUpdate(value)
        18 -> emitRequestResult(value)
        19 -> emitInstruments(value)
        20 -> emitValidSymbol(value)
        21 -> emitSymbolNavigation(value)
        22 -> trackPressInteraction(value)
        23 -> emitMargin(value)
        24 -> emitAmountState(value)
        25 -> emitOrderForm(value)
        26 -> emitPromptRequired(value)
        27 -> handleWebEvent(value)
        28 -> emitPositionSelection(value)
        else -> emitFavoritesEvent(value)
    }

    /**
     * Animates to the new offset when both offsets are specified and their y differs,
     * otherwise jumps straight to it.
     */
    private suspend fun updateOffset(value: Any?) {
        // Only the y components are compared. A move that changes just x, or an offset that is
        // Offset.Unspecified on either side, snaps instead of animating.
        val target = value as Offset
        val animatable = collector as Animatable<Offset, *>
        if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
            (owner as CoroutineScope).launch(block = OffsetAnimationBlock(animatable, target, null, 0))
        } else {
            // Snapping suspends this emission, while the animation branch above is launched in
            // owner's scope and lets emit return at once.
            animatable.snapTo(target)
        }
    }

    private suspend fun emitSessionEvent(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // The handler's result is forwarded as is, with no filtering.
        downstream.emit((owner as SessionHandler).handle(value as SessionEvent))
    }

    private suspend fun emitLookup(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        downstream.emit((owner as LookupService).find(value as String))
    }

    private suspend fun emitNotificationState(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // The emitted value is ignored, so every upstream emission triggers a new fetch and emits
        // whether notifications exist.
        val repository = (owner as NotificationsViewModel).clientNotificationRepository
        downstream.emit(repository.fetch().hasNotifications())
    }

    private suspend fun emitAuthEvent(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // The mapper is called statically, so owner is not used for this kind.
        downstream.emit(AuthEventMapper.toUiState(value as AuthEvent))
    }

    private suspend fun emitAuthResult(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        downstream.emit((owner as AuthViewModel).toUiState(value as AuthResult))
    }

    private suspend fun emitOwner(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // The incoming value is discarded and the same owner object is emitted again, so each
        // upstream emission turns into a signal carrying owner.
        downstream.emit(owner)
    }

    private suspend fun emitTerminalSettings(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        val state = value as TerminalSettingsState
        val title = TextFactory.resource(R.string.terminal_settings_view_title)
        val header = HeaderFactory.create(title, KeyFactory.of(TerminalSettingsKey))
        // The five terminal types are paired with their label resources and kept in array order.
        // Both the filter and the map are functions built from the incoming settings state, so the
        // state decides which options appear and how each is shown.
        val options = buildList {
            addAll(
                arrayOf(
                    TerminalType.POPUP_TERMINAL to R.string.terminal_settings_view_label_miralio_terminal,
                    TerminalType.MIRALIO to R.string.terminal_settings_view_label_miralio_terminal_legacy,
                    TerminalType.TRADING_VIEW to R.string.terminal_settings_view_label_trading_view,
                    TerminalType.BUILT_IN to R.string.terminal_settings_view_label_web_terminal,
                    TerminalType.MT to R.string.terminal_settings_view_label_mt5_terminal
                ).asSequence()
                    .filter(TerminalOptionFunction(state, 0))
                    .map(TerminalOptionFunction(state, 1))
            )
        }
        // The screen combines the resource-titled header, the filtered options converted to a UI
        // list, and the same settings key used for the header.
        val screen = ScreenFactory.selection(
            header,
            OptionList(ListConversions.toUiList(options)),
            TerminalSettingsKey
        )
        downstream.emit(screen)
    }

    private suspend fun emitPreferences(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // The value is ignored, and preferences are loaded again on each emission.
        downstream.emit((owner as PreferencesLoader).load())
    }

    /**
     * Press interactions go to the ripple itself; hover, focus and drag interactions
     * drive the state layer, which is created on first use.
     */
    private fun handleRippleInteraction(value: Any?) {
        val interaction = value as Interaction
        val node = collector as RippleNode
        // Press interactions take one of two paths chosen by a flag on the node, and they skip the
        // state-layer bookkeeping below.
        if (interaction is PressInteraction) {
            if (node.y) {
                node.F0(interaction)
            } else {
                node.z.g(interaction)
            }
        } else {
            val scope = owner as CoroutineScope
            var stateLayer = node.v
            // The state layer is created on the first non-press interaction and stored back on the
            // node, so later interactions reuse the same layer and its list.
            if (stateLayer == null) {
                stateLayer = c1.h_2(node.s, node.u)
                s2.q_2.j(node)
                node.v = stateLayer
            }
            val interactions = stateLayer.h
            // Enter, focus and drag-start interactions are added. Their matching exit, unfocus,
            // stop or cancel removes the original start object by reference. Any other interaction
            // returns before any animation.
            when (interaction) {
                is HoverInteraction.Enter -> interactions.add(interaction)
                is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                is FocusInteraction.Focus -> interactions.add(interaction)
                is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
                else -> return
            }
            // The most recent interaction still active wins. For example, with hover then focus,
            // focus is shown, and after unfocus the hover is shown again.
            val newInteraction = interactions.lastOrNull()
            // An animation starts only when the interaction on top changes, so redundant events do
            // not restart it.
            if (stateLayer.i != newInteraction) {
                if (newInteraction != null) {
                    val rippleAlpha = stateLayer.f.invoke()
                    // The target alpha depends on the interaction type, read from the alpha values
                    // the state layer supplies, with 0 for anything else.
                    val targetAlpha = when (newInteraction) {
                        is HoverInteraction.Enter -> rippleAlpha.c
                        is FocusInteraction.Focus -> rippleAlpha.b
                        is DragInteraction.Start -> rippleAlpha.a
                        else -> 0.0f
                    }
                    // Focus and drag fade in with a 45 ms linear tween, while hover uses a shared
                    // spec.
                    val spec = when (newInteraction) {
                        is HoverInteraction.Enter -> c1.f_2.a
                        is FocusInteraction.Focus -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                        is DragInteraction.Start -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                        else -> c1.f_2.a
                    }
                    scope.launch(block = c1.g_2(stateLayer, targetAlpha, spec, null))
                } else {
                    val current = stateLayer.i
                    // The three checks reduce to whether the previous interaction was a drag
                    // start. Only then does the fade-out use a 150 ms linear tween.
                    val spec = if (current !is HoverInteraction.Enter &&
                        current !is FocusInteraction.Focus &&
                        current is DragInteraction.Start
                    ) {
                        TweenSpec(durationMillis = 150, easing = LinearEasing)
                    } else {
                        c1.f_2.a
                    }
                    scope.launch(block = a0.c_2(stateLayer, spec, null, 17))
                }
                // The shown interaction is recorded so the next change is compared against it.
                stateLayer.i = newInteraction
            }
        }
    }

    private suspend fun emitBannerState(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // The banner event is mapped statically, and owner is not used.
        downstream.emit(BannerMapper.map(value as BannerEvent))
    }

    private suspend fun emitOrderVolume(value: Any?) {
        val viewModel = owner as OrderVolumeViewModel
        val volumeFlow = viewModel.volume
        val downstream = collector as FlowCollector<Any?>
        val order = value as Order
        val symbol = OrderVolumeViewModel.loadSymbol(viewModel, order)
        // When the order's symbol cannot be loaded, null is emitted, and neither the volume flow
        // nor the margin level is touched.
        val state = if (symbol == null) {
            null
        } else {
            val volume = order.volume
            // The cap is the smaller of the symbol maximum and the order's own volume, so an order
            // of 2.0 against a symbol maximum of 100 allows at most 2.0.
            val maxVolume = if (symbol.maxVolume > volume) volume else symbol.maxVolume
            val inputState = VolumeInputState(
                volume,
                volume,
                maxVolume,
                symbol.volumeStep,
                VolumeFormatter(volumeFlow, order, symbol, 1)
            )
            val margin = OrderVolumeViewModel.loadMargin(viewModel, symbol)
            // The shared volume flow and margin level are written before the state is emitted, so
            // observers of the view model see values that match it. The margin level becomes null
            // when no margin was loaded.
            volumeFlow.value = inputState.value
            viewModel.marginLevel.value = margin?.level
            OrderVolumeState(inputState, margin)
        }
        downstream.emit(state)
    }

    private suspend fun emitExecutionState(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        val account = value as AccountModel
        val supportedServers = ServerCatalog.SUPPORTED_SERVERS
        val executionMode = account.executionMode
        val isPro = account.accountType == AccountType.Pro
        // Instant execution needs a Pro account on a server in the supported list, with an
        // execution mode other than FORCED_MARKET.
        val instantAllowed = isPro &&
            supportedServers.contains(account.serverName) &&
            executionMode != AccountExecutionMode.FORCED_MARKET
        // Any account that is not Pro gets ExecutionUnavailable, whatever its mode or server. The
        // last flag passed for Pro accounts marks MT4 platforms.
        val state = if (isPro) {
            ExecutionAvailable(executionMode, instantAllowed, account.platform == Platform.MT4)
        } else {
            ExecutionUnavailable
        }
        downstream.emit(state)
    }

    private suspend fun emitWatchlistEvent(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        val result = WatchlistViewModel.mapEvent(owner as WatchlistViewModel, value as WatchlistEvent)
        // Events that map to null are dropped, so downstream sees only mapped results.
        if (result != null) {
            downstream.emit(result)
        }
    }

    private suspend fun emitVolumeInUsd(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        val amount = (value as Number).toDouble()
        // Approximate settings add a "~ " prefix before the USD-formatted amount. Otherwise the
        // formatted amount appears alone.
        val prefix = if ((owner as OrderInfoViewModel).settings.isApproximate()) "~ " else ""
        val row = InfoRow(
            ResourceText(R.string.order_info_view_label_volume_in_usd),
            PlainText(TextFormatting.text(prefix + TextFormatting.formatAmount(amount, "USD")))
        )
        downstream.emit(row)
    }

    private suspend fun emitMatchingUpdate(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // Updates whose key differs from owner's key are dropped, and matching ones are forwarded
        // unchanged.
        if ((value as StreamUpdate).key == (owner as StreamKey).key) {
            downstream.emit(value)
        }
    }

    private suspend fun emitMatchingEvent(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // Events are compared to owner with equality, not identity, and forwarded unchanged when
        // they match.
        if ((value as StreamEvent).target == owner as StreamId) {
            downstream.emit(value)
        }
    }

    private suspend fun emitAlertUpdate(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        val viewModel = owner as AlertViewModel
        // The emitted Boolean is applied to the view model's current alert through its update use
        // case, and that result is emitted.
        downstream.emit(viewModel.updateAlert.execute(viewModel.alert, value as Boolean))
    }

    private suspend fun emitRequestResult(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        val request = value as Request
        val submitter = (owner as RequestViewModel).submitter
        // This when has no else branch, so the compiler requires these three subtypes to cover
        // every Request. Skip and cancel give fixed results without calling the submitter.
        val result = when (request) {
            is SkipRequest -> SkipResult
            is CancelRequest -> CancelResult
            is SubmitRequest -> submitter.submit(request)
        }
        downstream.emit(result)
    }

    private suspend fun emitInstruments(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // The query is passed to the view model's loader, and whatever it returns is emitted.
        downstream.emit((owner as InstrumentsViewModel).loader.load(value as InstrumentsQuery))
    }

    /** Emits the symbol when it is valid, otherwise an empty string. */
    private suspend fun emitValidSymbol(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        val symbol = value as String
        var result = ""
        // Empty input skips the validator, and a symbol that fails validation also emits an empty
        // string, so downstream cannot tell the two apart.
        if (symbol.length != 0) {
            val validator = (owner as Holder).content as SymbolValidator
            if (validator.invoke(symbol) as Boolean) {
                result = symbol
            }
        }
        downstream.emit(result)
    }

    /**
     * Falls back to the most traded symbol when none is given, and to EURUSD when
     * that is empty as well.
     */
    private suspend fun emitSymbolNavigation(value: Any?) {
        val source = owner as SymbolSelectionSource
        val downstream = collector as FlowCollector<Any?>
        var symbol = value as String
        var module = NavigationModule.OPEN_ORDERS
        if (symbol.length == 0) {
            // first() suspends until the most-traded store emits once, and the module records that
            // this fallback was used.
            symbol = source.mostTradedStore.mostTradedSymbol().first() as String
            module = NavigationModule.MOST_TRADED
        }
        // With both the given and the most-traded symbol empty, the result is EURUSD with the
        // default module.
        if (symbol.length == 0) {
            module = NavigationModule.DEFAULT
            symbol = "EURUSD"
        }
        // A symbol the lookup does not know still emits a navigation, carrying null symbol data.
        val symbolData = source.getSymbol.invoke(symbol) as Symbol?
        downstream.emit(SymbolNavigation(symbolData, module))
    }

    private fun trackPressInteraction(value: Any?) {
        val interaction = value as Interaction
        // The list belongs to the collector and lasts across emissions, holding every press not
        // yet released or cancelled.
        val pressInteractions = collector as ArrayList<Interaction>
        if (interaction is PressInteraction.Press) {
            pressInteractions.add(interaction)
        } else if (interaction is PressInteraction.Release) {
            // Release and cancel remove their own press by reference. For example, press A, press
            // B, then release A leaves B, and the state stays true.
            pressInteractions.remove(interaction.press)
        } else if (interaction is PressInteraction.Cancel) {
            pressInteractions.remove(interaction.press)
        }
        (owner as MutableState<Boolean>).value = !pressInteractions.isEmpty()
    }

    private suspend fun emitMargin(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // The margin uses the account current at the moment of each quote.
        val margin = MarginCalculator.calculate(value as Quote, (owner as MarginViewModel).accountSource.current())
        downstream.emit(margin)
    }

    /** The first state received also becomes the initial amount. */
    private suspend fun emitAmountState(value: Any?) {
        val viewModel = owner as AmountViewModel
        val downstream = collector as FlowCollector<Any?>
        var state = value as AmountState
        // The initialized flag lives on the view model, so only the first state it ever receives
        // copies its amount into initialAmount. Later states pass through unchanged.
        if (!viewModel.initialized) {
            val updated = state.copy(initialAmount = state.amount)
            viewModel.initialAmount.value = state.amount
            viewModel.initialized = true
            state = updated
        }
        downstream.emit(state)
    }

    private suspend fun emitOrderForm(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        downstream.emit((owner as OrderFormMapper).map(value as OrderFormInput))
    }

    private suspend fun emitPromptRequired(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        val conditions = value as Triple<Boolean, Number, Boolean>
        // A prompt is considered only when the first flag is set, the number is not positive and
        // the third flag is clear. For example, (true, 0, false) asks the checker, while (true, 5,
        // false) gives false. A NaN number also passes, since NaN > 0.0 is false.
        val result = if (conditions.first && !(conditions.second.toDouble() > 0.0) && !conditions.third) {
            (owner as PromptConditions).checker.isRequired()
        } else {
            false
        }
        downstream.emit(result)
    }

    private suspend fun handleWebEvent(value: Any?) {
        // The work runs on the main dispatcher, as Android WebView calls must, and emit suspends
        // until it finishes.
        withContext(Dispatchers.Main, WebViewEventBlock(owner as WebView, value as WebEvent, null, 7))
    }

    /**
     * Picks the orders to show: the order with the requested ticket, or, when grouped,
     * all orders of the requested symbol with the previously selected ticket kept.
     */
    private suspend fun emitPositionSelection(value: Any?) {
        val viewModel = owner as PositionViewModel
        val args = viewModel.args
        val downstream = collector as FlowCollector<Any?>
        val orders = value as List<Order>
        val selectedOrders: List<Order>
        val index: Int
        val symbol: String
        // Without grouping, the first order whose ticket matches the arguments becomes a one-item
        // list at index 0. No match emits null.
        if (!args.grouped) {
            val order = orders.firstOrNull { it.ticket == args.ticket }
            if (order == null) {
                downstream.emit(null)
                return
            }
            selectedOrders = listOf(order)
            symbol = order.symbol
            index = 0
        } else {
            // When args.symbol is null, orders are matched by ticket. Otherwise they are matched
            // by symbol.
            selectedOrders = orders.filter {
                (args.symbol == null && args.ticket == it.ticket) || it.symbol == args.symbol
            }.toList()
            if (selectedOrders.isEmpty()) {
                downstream.emit(null)
                return
            }
            val current = viewModel.selection.value
            // The ticket of the order currently selected is kept, so a refreshed list keeps the
            // same order chosen. Without a selection, the ticket from the arguments is used.
            val currentTicket = current?.let { it.orders[it.index] }?.ticket ?: args.ticket
            index = selectedOrders.indexOfFirst { it.ticket == currentTicket }
            // If that ticket is no longer among the filtered orders, null is emitted rather than
            // picking another order.
            if (index == -1) {
                downstream.emit(null)
                return
            }
            symbol = selectedOrders[index].symbol
        }
        // The repository is fetched from the provider on every emission, and a symbol it does not
        // know makes the whole result null.
        val repository = viewModel.symbolRepositoryProvider.get()
        val symbolData = repository.getSymbol(symbol) as Symbol?
        downstream.emit(if (symbolData != null) PositionSelection(index, selectedOrders, symbolData) else null)
    }

    private suspend fun emitFavoritesEvent(value: Any?) {
        val downstream = collector as FlowCollector<Any?>
        // This is the else branch of emit, and it maps the event like the watchlist handler but
        // with the favorites view model. Null results are dropped.
        val result = FavoritesViewModel.mapEvent(owner as FavoritesViewModel, value as WatchlistEvent)
        if (result != null) {
            downstream.emit(result)
        }
    }
}
