/*
 * Runs one of many small transforms, predicates or checks on a single argument, with lambdaId
 * choosing which one, as a suspending two-argument function. invoke goes through create, which
 * stores the argument on a new instance with the same id, and then runs invokeSuspend on that
 * instance with a successful Unit result. Each branch casts the argument to the type it expects,
 * rethrows any failure carried by the result, and returns at once without suspending. Some ids
 * share a branch: 1 with 2, and 4 with 20.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.util.Log
import app.async.EnvelopeCompanion
import app.orderedit.OrderList
import app.compose3.ActionEvent
import app.di.DependencyProvider
import app.di8.TerminalComponent
import app.entity.TradingEventEntity
import app.instrument.Account2
import app.instrument.HmrRange
import app.instrument.MarginRequirements
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.market3.normalizeSymbol
import app.sort.comparators.ItemComparator
import app.sync2.AppContext
import accounts.SelectorFunction
import comparisons.CompareUtils
import connection.ConnectionEvents
import market.network.ConnectionLostException
import quotes.model.DataQuote
import util.optional.Optional2
import websocket.AppLifecycleEvent
import websocket.ConnectionFailed
import websocket.SocketClosed
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.net.SocketException

class TradingSuspendLambda(arity: Int, completion: Continuation<Any?>?, val lambdaId: Int) :
    SuspendLambda(arity, completion),
    Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Set by create before invokeSuspend runs; every branch except 9, 13 and 14 casts it to a
     * fixed type, so an argument of another type throws ClassCastException.
     */
    var argument: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Ids outside 0..25 all select the last variant.
        val continuation = TradingSuspendLambda(
            2,
            completion as Continuation<Any?>,
            if (lambdaId in 0..25) lambdaId else 26
        )
        continuation.argument = value
        return continuation as Continuation<Unit>
    }

    override operator fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Each call builds a fresh instance, so separate invocations never share the stored
        // argument.
        return (create(p1, p2) as TradingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (lambdaId) {
            0 -> {
                val it = argument as TradingEventEntity
                // Rethrows the exception held by a failed result before any work is done; every
                // branch repeats this check.
                `$result`.throwOnFailure()
                return it.message
            }

            1, 2 -> {
                val it = argument as Quote
                `$result`.throwOnFailure()
                // Returns a copy in which only the symbol is normalized and all other fields are
                // kept.
                return it.copy(symbol = normalizeSymbol(it.symbol))
            }

            3 -> {
                val it = argument as AppLifecycleEvent
                `$result`.throwOnFailure()
                // A SocketClosed event becomes a SocketException carrying its reason,
                // ConnectionFailed rethrows its own error, and any other event returns Unit.
                if (it is SocketClosed) {
                    throw SocketException("Socket closed: " + it.reason)
                } else if (it is ConnectionFailed) {
                    throw it.error
                }
                return Unit
            }

            4, 20 -> {
                val it = argument as AppLifecycleEvent
                `$result`.throwOnFailure()
                return ConnectionEvents.isConnected(it)
            }

            5 -> {
                val it = argument as Order.Type?
                `$result`.throwOnFailure()
                return it != null
            }

            6 -> {
                val it = argument as DataQuote
                `$result`.throwOnFailure()
                // When volume is zero, the four range values after time become bid, bid, ask, ask.
                // For example, volume 0 with bid 1.1 and ask 1.2 gives 1.1, 1.1, 1.2, 1.2. A
                // non-zero volume keeps the quote's own lows and highs.
                return Quote(it.symbol, it.bid, it.ask, it.time,
                    if (it.volume != 0) it.bidLow else it.bid,
                    if (it.volume != 0) it.bidHigh else it.bid,
                    if (it.volume != 0) it.askLow else it.ask,
                    if (it.volume != 0) it.askHigh else it.ask,
                    it.volume)
            }

            7 -> {
                val it = argument as Optional2<*>?
                `$result`.throwOnFailure()
                return it != null
            }

            8 -> {
                val it = argument as Optional2<*>
                `$result`.throwOnFailure()
                // The cast to non-null Any throws if the optional holds no value.
                return it.value as Any
            }

            9 -> {
                `$result`.throwOnFailure()
                // True only when the argument equals the ShutDown marker.
                return argument == AppContext.ShutDown
            }
            10 -> {
                val it = argument as TerminalComponent
                `$result`.throwOnFailure()
                return DependencyProvider.getAccount(it.context)
            }
            11 -> {
                val it = argument as Set<*>
                `$result`.throwOnFailure()
                return it.toList()
            }

            12 -> {
                val it = argument as List<*>
                `$result`.throwOnFailure()
                return it
            }
            13 -> {
                `$result`.throwOnFailure()
                // True for every argument except the START marker, including null.
                return argument != EnvelopeCompanion.START
            }

            14 -> {
                `$result`.throwOnFailure()
                return argument != null
            }
            15 -> {
                val it = argument as ActionEvent
                `$result`.throwOnFailure()
                // Returns Unit at any log level; the event is not passed on.
                if (Log.isLoggable("Paging", 2)) {
                    "Sent $it"
                }
                return Unit
            }
            16 -> {
                val it = argument as TerminalComponent
                `$result`.throwOnFailure()
                return DependencyProvider.getAccount(it.context).margin
            }
            17 -> {
                val it = argument as Account2
                `$result`.throwOnFailure()
                return it.leverage
            }
            18 -> {
                val it = argument as MarginRequirements
                `$result`.throwOnFailure()
                return it.periods.isNotEmpty()
            }
            19 -> {
                val it = argument as MarginRequirements
                `$result`.throwOnFailure()
                // Each period maps to an HmrRange built from its leverage and the time values of
                // its start and end. The range is flexible only when both the period and the
                // requirements allow it. The list is then sorted with the comparator built from
                // selectors 20 and 21.
                return it.periods.map { period ->
                    HmrRange(
                        period.leverage,
                        period.start.time,
                        period.end.time,
                        period.isFlexible && it.isFlexibleSupported
                    )
                }.sortedWith(CompareUtils.compareBy(SelectorFunction(20), SelectorFunction(21)))
            }
            21 -> {
                val it = argument as AppLifecycleEvent
                `$result`.throwOnFailure()
                // Unlike ids 4 and 20, which return connection state as a boolean, this branch
                // throws ConnectionLostException for a disconnected event and otherwise returns
                // Unit.
                if (!ConnectionEvents.isConnected(it)) {
                    throw ConnectionLostException()
                }

                return Unit
            }
            22 -> {
                val it = argument as List<*>
                `$result`.throwOnFailure()
                // Wraps the list in an OrderList with both flags set to true.
                return OrderList(it, true, true)
            }
            23 -> {
                val it = argument as List<*>
                `$result`.throwOnFailure()
                // Ids 23 and 24 return new lists sorted by ItemComparator 24 and 25 respectively;
                // the input list is left as it is.
                return it.sortedWith(ItemComparator(24))
            }
            24 -> {
                val it = argument as List<*>
                `$result`.throwOnFailure()
                return it.sortedWith(ItemComparator(25))
            }
            25 -> {
                val it = argument as List<*>
                `$result`.throwOnFailure()
                return it.isNotEmpty()
            }

            else -> {
                // Reached by id 26 and by any id that create clamped. Returns whether the
                // account's margin differs from the literal "fake".
                val it = argument as TerminalComponent
                `$result`.throwOnFailure()
                return DependencyProvider.getAccount(it.context).margin != "fake"
            }
        }
    }
}
