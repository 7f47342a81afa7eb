/*
 * Packs many three-argument suspend lambdas into one class, with caseId choosing the body in both
 * invoke and invokeSuspend. A call to invoke never runs a body on the receiver itself. Instead it
 * builds a fresh instance with the same caseId (29 for the fallback), using the third argument as
 * the completion and either the receiver's captured object or the first two arguments as state,
 * then runs invokeSuspend(Unit) on it at once. Most cases pass a Throwable to a view model's
 * errorHandler, and some also post an ErrorStatus. Others pair two values, choose between nullable
 * values, navigate, or show a dialog.
 */
package app.chart.layers

import accounts.AccountsViewModel
import app.instrument.InstrumentDetails
import app.instrument.SelectedInstrument
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import iz1.n_2
import app.compose3.a0_2
import app.compose3.w1_2
import kotlin.Pair
import kotlin.Unit
import kotlin.collections.d0_2
import links.OpenLinkEvent
import market.ChartMarketState
import news.NewsViewModel
import performance.PerformanceViewModel
import screens.OpenScreenEvent
import signals.SignalsViewModel
import terminal.TerminalSettingsViewModel
import terminal.TerminalViewModel
import kotlin.coroutines.Continuation

/**
 * Several three-argument suspend lambdas sharing one class; [caseId] selects the body that runs.
 * [input] and [captured] hold the lambda's arguments or the object it closes over.
 */
class CoroutineErrorHandler : az1.i_2, n_2 {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend runs. In error cases it holds
     * the Throwable from the second argument. In cases 8, 12 and 23 it holds the first argument,
     * in case 2 the second argument, and in the two-value cases the first argument.
     */
    var input: Any? = null
    val caseId: Int
    /**
     * In closure cases this is set once by the second constructor and handed on to every instance
     * that invoke creates. In the two-value cases invoke overwrites it on each call with the
     * second argument, so it is not a closure there.
     */
    var captured: Any? = null

    /**
     * Used only for the two-value cases, which invoke builds with arity 3 and fills in input and
     * captured afterwards.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, caseId: Int) : super(arity, completion) {
        this.caseId = caseId
    }

    /**
     * Used for closure cases: the arity is fixed at 3 and the closed-over object is stored at
     * once.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, caseId: Int) : super(3, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * Each branch reads input and captured in the shape that the invoke branch with the same
     * number stored them. A mismatched caseId therefore fails with a ClassCastException on the
     * first cast.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                // Every error case follows this shape: cast input to Throwable, then hand it to
                // the errorHandler of the view model held in captured, and return Unit.
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as ValtaRoViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            1 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as overview.OverviewViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            2 -> {
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                // Inverts a null check. A null second argument yields the captured ChartSettings,
                // while any non-null value yields null, for example input = "x" gives null.
                return if (input == null) captured as settings.ChartSettings else null
            }
    
            3 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as history.HistoryViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            4 -> {
                val e = input as List<*>
                val f = captured as symbols.SymbolGroup
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                // Simply combines the two arguments. This case and cases 5, 13 and 28 return the
                // first argument as Pair.first and the second as Pair.second, with no change to
                // either value.
                return Pair(e, f)
            }
    
            5 -> {
                val e = input as List<*>
                val f = captured as List<*>
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                return Pair(e, f)
            }
    
            6 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as NewsViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            7 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                val f = captured as trade.TradeButtonViewModel
                // Unlike the handleError cases, this case uses logError with a fixed message. Its
                // only other match is the fallback branch.
                f.errorHandler.logError("Cannot get trade button instrument", e)
                return Unit
            }
    
            8 -> {
                val e = input as OpenScreenEvent
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as navigation.Navigator).navigate(e.destination)
                return Unit
            }
    
            9 -> {
                val e = input as w1_2
                val f = captured as Map<*, *>
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                // Builds a PagingItemTransform from the map held in captured and passes it to
                // a0_2.f together with the first argument. The result of that call is the lambda's
                // result.
                return a0_2.f(e, paging.PagingItemTransform(f, null, 7))
            }
    
            10 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as watchlist.WatchlistViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            11 -> {
                val e = input as SelectedInstrument?
                val f = captured as SelectedInstrument?
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                // Gives a Boolean that is true if at least one of the two instruments is set. Both
                // null gives false, and null with a non-null value gives true.
                return e != null || f != null
            }
    
            12 -> {
                val e = input as ChartMarketState
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                val f = captured as MiraRioFragment
                // A dialog appears only when the market status carries a message. A null message
                // shows nothing, and the body still returns Unit.
                if (e.marketStatus.message != null) {
                    val string = f.getString(R.string.terminal_indicators_view_market_closed_title)
                    // The dialog is shown on the fragment's child fragment manager with a null
                    // tag. Its title comes from a string resource and its body is the status
                    // message.
                    dialogs.InfoDialog.newInstance(string, e.marketStatus.message).show(f.getChildFragmentManager(), null)
                }
                return Unit
            }
    
            13 -> {
                val e = input as InstrumentDetails
                val f = captured as app.instrument.InstrumentSettings
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                return Pair(e, f)
            }
    
            14 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as notifications.NotificationsViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            15 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as app.calendar.list.CalendarViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            16 -> {
                // Here, as in case 20, errorHandler is cast to DefaultErrorHandler before use. If
                // it is any other type, the cast throws a ClassCastException.
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                ((captured as SignalsViewModel).errorHandler as errors.DefaultErrorHandler).handleError(e)
                return Unit
            }
    
            17 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                val f = captured as alerts.AlertsViewModel
                f.errorHandler.handleError(e)
                // After the handler runs, an ErrorStatus built from the same Throwable is passed
                // to the status flow's m with a null first argument.
                val e13 = f.statusFlow
                val a1 = status.ErrorStatus(e, null, 6)
                e13.m(null, a1)
                return Unit
            }
    
            18 -> {
                val e = input as portfolio.PortfolioSnapshot?
                val f = captured as portfolio.PortfolioSnapshot?
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                // Returns the first snapshot only when the second is null. For example, e = A and
                // f = null gives A, while any non-null f gives null whatever e is.
                return if (f == null) e else null
            }
    
            19 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as TerminalViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            20 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                ((captured as TerminalSettingsViewModel).errorHandler as errors.DefaultErrorHandler).handleError(e)
                return Unit
            }
    
            21 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                val f = captured as prices.PriceAlertsViewModel
                f.errorHandler.handleError(e)
                val e2 = f.statusFlow
                // Unlike case 17, this status is placed at the bottom position and carries a
                // StatusActions built from the view model.
                val a2 = status.ErrorStatus(e, messages.MessagePosition.BOTTOM, actions.StatusActions(25, f))
                e2.m(null, a2)
                return Unit
            }
    
            22 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as positions.PositionsViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            23 -> {
                val e = input as OpenLinkEvent
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as navigation.Navigator).navigate(e.destination)
                return Unit
            }
    
            24 -> {
                var e = input as trades.TradeRecord?
                val f = captured as trades.TradeRecord?
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                // The first record takes priority, and the second is only a fallback. For example,
                // e = null and f = R makes R the chosen record.
                if (e == null) {
                    e = f
                }
                // The chosen record is copied with showProfit set to true, so neither input record
                // is changed. The copy is then passed to d0_2.k.
                if (e != null) {
                    return d0_2.k(
                        e.copy(
                            showProfit = true,
                        )
                    )
                }
                // Reached only when both records are null.
                return d0_2.k(null)
            }
    
            25 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as PerformanceViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            26 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                val f = captured as transfer.TransferViewModel
                f.errorHandler.handleError(e)
                // Differs from case 17: the status flow sits on a separate statusHolder instead of
                // on the view model itself.
                val i = f.statusHolder
                val a3 = status.ErrorStatus(e, null, 6)
                val g3 = i.statusFlow
                g3.m(null, a3)
                return Unit
            }
    
            27 -> {
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                (captured as education.EducationViewModel).errorHandler.handleError(e)
                return Unit
            }
    
            28 -> {
                val e = input as List<*>
                val f = captured as filters.FilterState
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                return Pair(e, f)
            }
    
            else -> {
                // Runs for caseId 29, which is the value invoke gives instances built in its own
                // fallback. It also runs for any caseId above 28.
                val e = input as Throwable
                zy1.a_2.COROUTINE_SUSPENDED
    s12.a_2.w(result)
                val f = captured as AccountsViewModel
                f.errorHandler.logError("Cannot load accounts", e)
                return Unit
            }
        }
    }

    /**
     * Each call returns whatever the new instance's invokeSuspend returns. The receiver is left
     * unchanged, so one template instance can serve repeated calls.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            0 -> {
                // Error cases take the Throwable from the second argument and ignore the first.
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as ValtaRoViewModel, p3 as Continuation<Any?>?, 0)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            1 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as overview.OverviewViewModel, p3 as Continuation<Any?>?, 1)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            2 -> {
                // The second argument is stored without a cast because case 2 only checks it for
                // null.
                val g = CoroutineErrorHandler(captured as settings.ChartSettings, p3 as Continuation<Any?>?, 2)
                g.input = p2
                return g.invokeSuspend(Unit)
            }
    
            3 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as history.HistoryViewModel, p3 as Continuation<Any?>?, 3)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            4 -> {
                // Two-value cases cast both arguments, so a wrong type fails here before any
                // instance is built.
                val e = p1 as List<*>
                val f = p2 as symbols.SymbolGroup
                // The new instance starts with no captured object, and the next lines set both
                // input and captured.
                val g = CoroutineErrorHandler(3, p3 as Continuation<Any?>?, 4)
                g.input = e
                g.captured = f
                return g.invokeSuspend(Unit)
            }
    
            5 -> {
                val e = p1 as List<*>
                val f = p2 as List<*>
                val g = CoroutineErrorHandler(3, p3 as Continuation<Any?>?, 5)
                g.input = e
                g.captured = f
                return g.invokeSuspend(Unit)
            }
    
            6 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as NewsViewModel, p3 as Continuation<Any?>?, 6)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            7 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as trade.TradeButtonViewModel, p3 as Continuation<Any?>?, 7)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            8 -> {
                // Cases 8, 12 and 23 use only the first argument as input. Their closed-over
                // object is passed on through the constructor.
                val e = p1 as OpenScreenEvent
                val g = CoroutineErrorHandler(captured as navigation.Navigator, p3 as Continuation<Any?>?, 8)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            9 -> {
                val e = p1 as w1_2
                val f = p2 as Map<*, *>
                val g = CoroutineErrorHandler(3, p3 as Continuation<Any?>?, 9)
                g.input = e
                g.captured = f
                return g.invokeSuspend(Unit)
            }
    
            10 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as watchlist.WatchlistViewModel, p3 as Continuation<Any?>?, 10)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            11 -> {
                val e = p1 as SelectedInstrument?
                val f = p2 as SelectedInstrument?
                val g = CoroutineErrorHandler(3, p3 as Continuation<Any?>?, 11)
                g.input = e
                g.captured = f
                return g.invokeSuspend(Unit)
            }
    
            12 -> {
                val e = p1 as ChartMarketState
                val g = CoroutineErrorHandler(captured as MiraRioFragment, p3 as Continuation<Any?>?, 12)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            13 -> {
                val e = p1 as InstrumentDetails
                val f = p2 as app.instrument.InstrumentSettings
                val g = CoroutineErrorHandler(3, p3 as Continuation<Any?>?, 13)
                g.input = e
                g.captured = f
                return g.invokeSuspend(Unit)
            }
    
            14 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as notifications.NotificationsViewModel, p3 as Continuation<Any?>?, 14)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            15 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as app.calendar.list.CalendarViewModel, p3 as Continuation<Any?>?, 15)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            16 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as SignalsViewModel, p3 as Continuation<Any?>?, 16)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            17 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as alerts.AlertsViewModel, p3 as Continuation<Any?>?, 17)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            18 -> {
                val e = p1 as portfolio.PortfolioSnapshot?
                val f = p2 as portfolio.PortfolioSnapshot?
                val g = CoroutineErrorHandler(3, p3 as Continuation<Any?>?, 18)
                g.input = e
                g.captured = f
                return g.invokeSuspend(Unit)
            }
    
            19 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as TerminalViewModel, p3 as Continuation<Any?>?, 19)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            20 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as TerminalSettingsViewModel, p3 as Continuation<Any?>?, 20)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            21 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as prices.PriceAlertsViewModel, p3 as Continuation<Any?>?, 21)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            22 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as positions.PositionsViewModel, p3 as Continuation<Any?>?, 22)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            23 -> {
                val e = p1 as OpenLinkEvent
                val g = CoroutineErrorHandler(captured as navigation.Navigator, p3 as Continuation<Any?>?, 23)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            24 -> {
                val e = p1 as trades.TradeRecord?
                val f = p2 as trades.TradeRecord?
                val g = CoroutineErrorHandler(3, p3 as Continuation<Any?>?, 24)
                g.input = e
                g.captured = f
                return g.invokeSuspend(Unit)
            }
    
            25 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as PerformanceViewModel, p3 as Continuation<Any?>?, 25)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            26 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as transfer.TransferViewModel, p3 as Continuation<Any?>?, 26)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            27 -> {
                val e = p2 as Throwable
                val g = CoroutineErrorHandler(captured as education.EducationViewModel, p3 as Continuation<Any?>?, 27)
                g.input = e
                return g.invokeSuspend(Unit)
            }
    
            28 -> {
                val e = p1 as List<*>
                val f = p2 as filters.FilterState
                val g = CoroutineErrorHandler(3, p3 as Continuation<Any?>?, 28)
                g.input = e
                g.captured = f
                return g.invokeSuspend(Unit)
            }
    
            else -> {
                val e = p2 as Throwable
                // The fallback writes 29 as the caseId instead of the receiver's own value, so the
                // new instance always lands in invokeSuspend's fallback branch.
                val g = CoroutineErrorHandler(captured as AccountsViewModel, p3 as Continuation<Any?>?, 29)
                g.input = e
                return g.invokeSuspend(Unit)
            }
        }
    }
}
