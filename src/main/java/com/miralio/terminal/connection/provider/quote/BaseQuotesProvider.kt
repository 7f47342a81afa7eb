package com.miralio.terminal.connection.provider.quote

import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.quote.datasource.QuoteDataSource
import com.jakewharton.rx.replayingShare
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base implementation of the provider interface which throttled pass through of brokers quotes further
 * to interested parties
 */
class BaseQuotesProvider @Inject constructor(
    private val dataSource: QuoteDataSource,
    private val instrumentProvider: InstrumentProvider
) : QuotesProvider {

    private val logger = Logger.get(this)
    private val subjects = ConcurrentHashMap<String, BehaviorSubject<Quote>>()
    private val sharedQuotes = ConcurrentHashMap<String, Observable<Quote>>()
    private val scheduler = Schedulers.newThread()
    private val disposables = CompositeDisposable()
    private val executor = Executors.newSingleThreadExecutor()
    private val scope = CoroutineScope(
        executor.asCoroutineDispatcher() + SupervisorJob()
    )
    private val refreshJobs = ConcurrentHashMap<String, Job>()
    private val symbolLocks = ConcurrentHashMap<String, Lock>()

    init {
        listenQuotes()
    }

    /**
     * Subscribe on raw quotes coming from broker
     *
     * @param symbol - symbol
     *
     * @return - completable for subscribe action
     */
    private fun subscribeSymbol(symbol: String): Completable {
        var disposable: Disposable? = null
        return dataSource.subscribe(symbol)
            .subscribeOn(scheduler)
            .doOnSubscribe { disposable = it; disposables.add(it) }
            .doFinally { disposable?.let { disposables.delete(it) } }
    }

    /**
     * Listen for raw quotes
     *
     * @see [BehaviorSubject]
     */
    private fun listenQuotes() {
        dataSource.listen()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .subscribe { subjects[it.symbol]?.onNext(it) }
    }

    private fun scheduleRefresh(symbol: String) {
        // Only one pending teardown per symbol.
        if (refreshJobs.containsKey(symbol)) return
        lateinit var job: Job
        job = scope.launch {
            // Teardown waits one second, so short gaps between subscribers do not unsubscribe and
            // resubscribe at the broker.
            delay(1000L)
            val lock = symbolLocks.getOrPut(symbol) { ReentrantLock() as Lock }
            // Removal runs under the symbol lock so it cannot interleave with getOrCreateSubject
            // for the same symbol; a teardown that it cancelled meanwhile does nothing.
            lock.withLock {
                if (refreshJobs[symbol] !== job) return@withLock
                subjects.remove(symbol)
                unsubscribeSymbol(symbol).subscribe({}, { logger.error(it) })
                refreshJobs.remove(symbol)
            }
        }
        refreshJobs[symbol] = job
    }

    /**
     * Unsubscribe from symbol
     *
     * @param symbol - symbol
     *
     * @return - completable for performed unsubscribe action
     */
    private fun unsubscribeSymbol(symbol: String): Completable {
        var disposable: Disposable? = null
        return dataSource.unsubscribe(symbol)
            .subscribeOn(scheduler)
            .doOnSubscribe { disposable = it; disposables.add(it) }
            .doFinally { disposable?.let { disposables.delete(it) } }
    }

    override fun cross(from: String, to: String, suffix: String): Observable<Quote> {
        findDirectOrInverseQuotes(from, to, suffix)?.let {
            return it
        }

        val fromUsd = findDirectOrInverseQuotes(from, "USD", suffix)
        val usdTo = findDirectOrInverseQuotes("USD", to, suffix)

        return if (fromUsd != null && usdTo != null) {
            val fullSymbol = "$from$to$suffix"
            Observable.combineLatest(
                fromUsd,
                usdTo,
                { left, right ->
                    Quote(
                        symbol = fullSymbol,
                        bid = left.bid * right.bid,
                        ask = left.ask * right.ask,
                        time = left.time
                    )
                }
            )
        } else {
            // Failure is delivered as an error emission, not thrown.
            Observable.error(RuntimeException("Failed to find cross for $from$to"))
        }
    }

    /**
     * Destroy provider and free resources
     */
    fun destroy(): Completable {
        // Nothing is released until the returned completable is subscribed.
        return Completable.fromAction {
            scope.cancel()
            executor.shutdown()
            disposables.clear()
            refreshJobs.clear()
            symbolLocks.clear()
        }
    }

    /**
     * Find quotes for the given symbols or create them using the inverse symbol
     * by inversing bid/ask quotes
     *
     * @param suffix - symbol suffix
     * @param from - symbol to find the quote for
     * @param to - symbol to find the quote for
     * @return observable with quotes for the given symbols or null if no quotes for given [from][to] pair
     */
    private fun findDirectOrInverseQuotes(
        from: String,
        to: String,
        suffix: String
    ): Observable<Quote>? {
        val normal = "$from$to$suffix"
        val inverse = "$to$from$suffix"
        return when {
            // The same asset on both sides gives a fixed rate of 1.0 with a single emission.
            from == to -> Observable.fromCallable { Quote(normal, 1.0, 1.0, Date().time) }
            // Blocks the calling thread until the instrument lookup completes.
            instrumentProvider.getInstrument(normal).blockingGet() != null -> online(normal)

            instrumentProvider.getInstrument(inverse).blockingGet() != null ->
                online(inverse).map {
                    // Inverting swaps the sides so bid stays below ask: an inverse bid of 1.20 and
                    // ask of 1.25 give bid 0.8 and ask 0.8.
                    it.copy(
                        symbol = normal,
                        bid = 1.0 / it.ask,
                        ask = 1.0 / it.bid
                    )
                }

            else -> null
        }
    }

    /**
     * Get online quotes for symbol
     *
     * @param symbol - symbol
     *
     * @return - observable with throttled quotes for symbol
     */
    override fun online(symbol: String, throttleTimeout: Long): Observable<Quote> {
        // Build a shared observable for the symbol
        val newObservable = Observable.create<Quote> { emitter ->
            // Get or create subject
            val subject = getOrCreateSubject(symbol)

            val disposable = subject.subscribe({
                emitter.onNext(it)
            }, {
                emitter.onError(it)
            })

            emitter.setCancellable {
                disposable.dispose()
                // Runs once the shared observable loses its last subscriber, not for each caller.
                scheduleRefresh(symbol)
            }
        }.replayingShare()

        // Store or reuse observable
        val shared = sharedQuotes.getOrPut(symbol) {
            // Only the first observable stored for a symbol is kept; later calls discard the one
            // they built and share it.
            newObservable
        }
        // Each caller gets its own throttle over the one shared source.
        return shared.throttleLatest(throttleTimeout, TimeUnit.MILLISECONDS)
    }

    private fun getOrCreateSubject(symbol: String): BehaviorSubject<Quote> {
        val lock = symbolLocks.getOrPut(symbol) { ReentrantLock() as Lock }
        return lock.withLock {
            // Cancels a pending teardown under the same lock, so a new subscriber arriving within
            // the delay keeps the existing subject and broker subscription.
            refreshJobs.remove(symbol)?.cancel()
            // The broker subscription starts only when the subject is first created for the
            // symbol.
            subjects.getOrPut(symbol) {
                val subject = BehaviorSubject.create<Quote>()
                subscribeSymbol(symbol).subscribe({
                    // do nothing
                }, {
                    logger.error(it)
                    subjects.remove(symbol, subject)
                    subject.onError(it)
                })
                subject
            }
        }
    }
}
