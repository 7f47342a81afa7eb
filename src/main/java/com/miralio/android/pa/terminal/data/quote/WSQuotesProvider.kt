/*
 * Serves live price quotes per symbol over a request channel held by baseProvider, and derives
 * cross rates from direct, reversed or USD-based instruments. One "Tick" stream opened at
 * construction pushes each incoming quote into the entry that map holds for its symbol. subscribe
 * creates that entry and sends "TicksSubscribe" only on first demand. When a consumer of online's
 * stream goes away, unsubscribe schedules a delayed removal that sends "TicksUnsubscribe", and a
 * subscribe for the same symbol before it runs cancels it. Per-symbol locks keep subscribe and the
 * delayed removal from running at the same time.
 */
package com.miralio.android.pa.terminal.data.quote

import com.miralio.android.pa.terminal.data.base.BaseProvider
import com.miralio.android.pa.terminal.data.instrument.InstrumentProvider
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlin.math.max
import unnamed.LifecycleLogger.LifecycleLoggerFactory
import unnamed.d
import unnamed.h85
import io.reactivex.Observable
import unnamed.j65
import unnamed.k65
import unnamed.k95
import unnamed.pa5
import unnamed.r85
import unnamed.s95
import io.reactivex.Completable
import unnamed.v54
import unnamed.yv4

class WSQuotesProvider @Inject constructor(
    val baseProvider: BaseProvider,
    val instrumentProvider: InstrumentProvider
) : QuotesProvider {

    val log = LifecycleLoggerFactory.b(this)
    /**
     * Per-symbol entries that incoming ticks are pushed into. A symbol is absent here when it has
     * no tick subscription, so its ticks are dropped.
     */
    val map = ConcurrentHashMap<String, k65<Quote>>()
    /**
     * Caches the stream online returns, so later calls for a symbol get the same stream. Entries
     * are never removed.
     */
    val subscriptions = ConcurrentHashMap<String, Observable<Quote>>()
    val scheduler = j65.d()
    var compositeDisposable = yv4()
    var scope = h85.a(k95.b(Executors.newSingleThreadExecutor()) + pa5.b())
    /**
     * At most one pending delayed unsubscribe per symbol; the job checks that it is still the
     * registered one before acting.
     */
    val unsubscribeJobs = ConcurrentHashMap<String, s95>()
    /**
     * Locks are created lazily per symbol and never removed.
     */
    val locks = ConcurrentHashMap<String, Lock>()

    init {
        // Must run at construction: without this single listener, entries created by subscribe
        // would never receive quotes.
        subscribeToTicks()
    }

    override fun cross(from: String, to: String, suffix: String): Observable<Quote> {
        // The suffix is dropped when either currency is in this list, e.g. cross("USX", "EUR",
        // ".x") builds "USXEUR", while cross("EUR", "JPY", ".x") builds "EURJPY.x".
        val exception = listOf("USX", "AUX", "EUX", "HKX", "JPX", "GBX").let {
            if (it.contains(from) || it.contains(to)) "" else suffix
        }

        val pair = "$from$to$exception"
        val reversedPair = "$to$from$exception"
        return when {
            from == to -> Observable.p0 { Quote(pair, 1.0, 1.0, Date().time) }
            instrumentProvider.getInstrument(pair).b() != null -> online(pair)
            // Inverting swaps the sides so that bid stays below ask, e.g. a reversed quote with
            // bid 1.25 and ask 1.30 becomes bid 1/1.30 ≈ 0.769 and ask 1/1.25 = 0.8.
            instrumentProvider.getInstrument(reversedPair).b() != null ->
                online(reversedPair).w0 { it.copy(symbol = pair, ask = 1 / it.bid, bid = 1 / it.ask) }
            else -> {
                // No direct or reversed instrument: build the cross through USD quotes
                val middleCurrenciesPair = "USD$to$exception"
                // Resolves a USD-to-target quote, inverting a target-to-USD instrument when only
                // that one exists.
                val middleToTarget = when {
                    instrumentProvider.getInstrument(middleCurrenciesPair).b() != null -> online(middleCurrenciesPair)
                    instrumentProvider.getInstrument("${to}USD$exception").b() != null ->
                        online("${to}USD$exception").w0 {
                            it.copy(symbol = "$middleCurrenciesPair", ask = 1 / it.bid, bid = 1 / it.ask)
                        }
                    else -> null
                }

                val middleFromCurrenciesPair = "USD$from$exception"
                val middleToSource = when {
                    instrumentProvider.getInstrument(middleFromCurrenciesPair).b() != null -> online(middleFromCurrenciesPair)
                    instrumentProvider.getInstrument("${from}USD$exception").b() != null ->
                        online("${from}USD$exception").w0 {
                            it.copy(symbol = "$middleFromCurrenciesPair", ask = 1 / it.bid, bid = 1 / it.ask)
                        }
                    else -> null
                }

                // The cross fails if either USD leg has no instrument in either direction.
                if (middleToTarget == null || middleToSource == null) {
                    Observable.a0(RuntimeException("Failed to find cross for $from$to"))
                } else {
                    // Divides the USD legs, taking worst sides: USD→to bid 150 / ask 151 and
                    // USD→from bid 1.10 / ask 1.11 give bid 150/1.11 ≈ 135.1 and ask 151/1.10 ≈
                    // 137.3, with the later of the two times.
                    Observable.r(middleToSource, middleToTarget, { source, target ->
                        Quote(pair, target.bid / source.ask, target.ask / source.bid, max(source.time, target.time))
                    })
                }
            }
        }
    }

    override fun online(symbol: String): Observable<Quote> =
        subscriptions.getOrPut(symbol) {
            v54.b(Observable.C<Quote> { emitter ->
                val zv = subscribe(symbol).T0(
                    {
                        emitter.e(it)
                    },
                    {
                        emitter.a(it)
                    }
                )
                // Runs when the consumer goes away: stops forwarding and starts the delayed
                // unsubscribe rather than removing the entry at once.
                emitter.c {
                    zv.dispose()
                    unsubscribe(symbol)
                }
            })
        }

    fun subscribe(symbol: String): Observable<Quote> =
        locks.getOrPut(symbol) { ReentrantLock() }.withLock {
            // Cancelling a pending unsubscribe keeps the existing entry, so no repeat
            // "TicksSubscribe" is sent.
            val job = unsubscribeJobs.remove(symbol)
            if (job != null) s95.a.a(job)
            // The tick request is sent only when the symbol has no entry yet. On its error the
            // entry is dropped and the error passed to the stream.
            return@withLock map.getOrPut(symbol) {
                val subject: k65<Quote> = k65.t1()
                subscribeToTick(symbol).x({}, {
                    log.d(it)
                    map.remove(symbol, subject)
                    subject.a(it)
                })
                subject
            }
        }

    fun subscribeToTick(symbol: String): Completable {
        val request = BaseProvider.WSRequest("TicksSubscribe", TickRequest(symbol))
        // Disposables of the request are collected in compositeDisposable.
        return baseProvider.execute<Any>(request).H(scheduler)
            .k {
                compositeDisposable.b(it)
            }.u()
    }

    fun subscribeToTicks() {
        baseProvider.subscribe<Quote>("Tick")
            .X0(scheduler)
            .W {
                compositeDisposable.b(it)
            }
            .S0 {
                map[it.symbol]?.e(it)
            }
    }

    fun unsubscribe(symbol: String) {
        // A second call while a removal is pending does nothing, so the delay is not restarted.
        if (!unsubscribeJobs.containsKey(symbol)) {
            // Unsubscribe after a short delay so a quick resubscription can cancel it
            lateinit var job: s95
            // job is lateinit because its own body compares against it.
            job = scope.d {
                r85.a(1000)
                locks.getOrPut(symbol) { ReentrantLock() }.withLock {
                    // Stops if subscribe cancelled this job or a newer one replaced it while it
                    // waited for the lock.
                    if (unsubscribeJobs[symbol] !== job) return@withLock
                    map.remove(symbol)
                    unsubscribeFromTick(symbol).x({}, {
                        log.d(it)
                    })
                    // Clearing the slot lets a later unsubscribe schedule a fresh job.
                    unsubscribeJobs.remove(symbol)
                }
            }
            unsubscribeJobs[symbol] = job
        }
    }

    fun unsubscribeFromTick(symbol: String): Completable {
        val request = BaseProvider.WSRequest("TicksUnsubscribe", TickRequest(symbol))
        return baseProvider.execute<Any>(request).H(scheduler)
            .k {
                compositeDisposable.b(it)
            }.u()
    }

    /**
     * Serialized as {"symbol": ...} inside both the subscribe and unsubscribe requests.
     */
    data class TickRequest(@SerializedName("symbol") val symbol: String)
}
