/*
 * Packages several unrelated suspend bodies into one callable type. Each constructor fills only
 * the fields its body needs and fixes an integer kind, and invoke switches on that kind to run the
 * matching body. The receiver passed to invoke changes meaning with the kind: a coroutine scope, a
 * flow collector or a symbol string. Callers must therefore pair each constructor with the
 * receiver its body casts to. The bodies cover mutations ordered by priority under a mutex,
 * concurrent page and account loading, flows driven by snapshots or by a settings value, assembly
 * of instrument details, and an image request followed by memory caching.
 */
package app.dispatch

import accounts.AccountSummaryLoader
import accounts.AccountSummaryTask
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import balances.Balance
import balances.DataAccount
import cache.MemoryCache
import cache.MemoryCacheKey
import changeflows.ChangeFlow
import changes.ApplyObserver
import details.DetailsTask
import details.DetailsViewModel
import details.InstrumentDetails
import engine.ImageEngine
import engine.InterceptorChain
import flags.FeatureFlags
import flows.FlowConstants
import flows.TransformedFlow
import handles.RemovalHandle
import history.PriceHistory
import instruments.InstrumentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import loader.DefaultImageLoader
import loader.ImageComponents
import lookup.InstrumentLookup
import maps.MapUtils
import models.AccountSummary
import models.PricePoint
import mutation.QueuedMutation
import mutation.QueuedMutationMutex
import page.PageLoader
import pagecontent.PageContent
import pageextra.PageExtra
import pagemodel.PageExtraInfo
import pagemodel.PageRequest
import pagemodel.PageResult
import pagetasks.PageLoadTask
import priceflows.PriceFlow
import prices.PriceStream
import image.ImageRequest
import request.RequestOptions
import request.SuccessResult
import snapshots.SnapshotRegistry
import snapshots.StateSnapshot
import steps.StepTask
import timing.TimeWindow
import tracking.ReadObserver
import java.util.concurrent.CancellationException

/**
 * Every field is nullable and defaults to null, and each branch of invoke dereferences with !!
 * only the fields set by the constructor for its kind, so a branch run with another constructor's
 * fields throws NullPointerException.
 */
class SuspendTask private constructor(
    private val kind: Int,
    private val priority: MutationPriority? = null,
    private val mutationMutex: MutationMutex? = null,
    private val queuedMutex: QueuedMutationMutex? = null,
    private val mutation: (suspend () -> Any?)? = null,
    private val pageLoader: PageLoader? = null,
    private val pageRequest: PageRequest? = null,
    private val target: Any? = null,
    private val instruments: InstrumentRepository? = null,
    private val priceStream: PriceStream? = null,
    private val priceHistory: PriceHistory? = null,
    private val detailsViewModel: DetailsViewModel? = null,
    private val contentResolver: ContentResolver? = null,
    private val uri: Uri? = null,
    private val contentObserver: ContentObserver? = null,
    private val updates: Channel<*>? = null,
    private val context: Context? = null,
    private val engine: ImageEngine? = null,
    private val imageRequest: ImageRequest? = null,
    private val data: Any? = null,
    private val options: RequestOptions? = null,
    private val components: ImageComponents? = null,
    private val cacheKey: MemoryCacheKey? = null,
    private val chain: InterceptorChain? = null,
) : suspend (Any?) -> Any? {

    /**
     * Kind 0 runs the block under the mutex of a MutationMutex, after handing the new mutation to
     * MutationMutex.takeOver.
     */
    constructor(priority: MutationPriority, mutex: MutationMutex, block: suspend () -> Any?) :
        this(kind = 0, priority = priority, mutationMutex = mutex, mutation = block)

    /**
     * Kind 2 does the same job as kind 0 for a QueuedMutationMutex, but resolves priority itself
     * inside invoke.
     */
    constructor(priority: MutationPriority, mutex: QueuedMutationMutex, block: suspend () -> Any?) :
        this(kind = 2, priority = priority, queuedMutex = mutex, mutation = block)

    /**
     * Kind 6 builds a flow body that emits a settings value each time the channel delivers an
     * element.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        updates: Channel<*>,
        context: Context,
    ) : this(
        kind = 6,
        contentResolver = resolver,
        uri = uri,
        contentObserver = observer,
        updates = updates,
        context = context,
    )

    constructor(
        instruments: InstrumentRepository,
        priceStream: PriceStream,
        priceHistory: PriceHistory,
        viewModel: DetailsViewModel,
    ) : this(
        kind = 5,
        instruments = instruments,
        priceStream = priceStream,
        priceHistory = priceHistory,
        detailsViewModel = viewModel,
    )

    /**
     * Only the kind 3 and kind 4 branches read target, as an AccountSummaryLoader and as a
     * parameterless block respectively.
     */
    constructor(target: Any?, kind: Int) : this(kind = kind, target = target)

    constructor(loader: PageLoader, request: PageRequest) :
        this(kind = 1, pageLoader = loader, pageRequest = request)

    constructor(
        engine: ImageEngine,
        request: ImageRequest,
        data: Any?,
        options: RequestOptions,
        components: ImageComponents,
        cacheKey: MemoryCacheKey?,
        chain: InterceptorChain?,
    ) : this(
        kind = 7,
        engine = engine,
        imageRequest = request,
        data = data,
        options = options,
        components = components,
        cacheKey = cacheKey,
        chain = chain,
    )

    /**
     * The receiver is cast to CoroutineScope for kinds 0 to 3, to FlowCollector for kinds 4 and 6,
     * and to String for kind 5; the else branch ignores it.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val scope = receiver as CoroutineScope
            val owner = mutationMutex!!
            // The job is taken from the receiver scope so that a later mutation of equal or higher
            // priority can cancel this one.
            val current = Mutation(priority!!, scope.coroutineContext[Job]!!)
            MutationMutex.takeOver(owner, current)
            owner.mutex.withLock {
                try {
                    mutation!!.invoke()
                } finally {
                    // Clears the slot only if it still holds this mutation, so a newer mutation
                    // that took over is not erased.
                    owner.currentMutation.compareAndSet(current, null)
                }
            }
        }
        1 -> {
            val scope = receiver as CoroutineScope
            val loader = pageLoader!!
            // Both loads are started before either is awaited, so they run concurrently; the two
            // tasks differ only in their last argument.
            val contentDeferred = scope.async(block = PageLoadTask(loader, null, 1))
            val extraDeferred = scope.async(block = PageLoadTask(loader, null, 0))
            val content = contentDeferred.await() as PageContent
            val group = content.group
            val extra = extraDeferred.await() as PageExtra?
            val extraInfo = if (extra != null) PageExtraInfo(extra) else null
            // The grouped builder is used only when content is flagged as grouped and actually
            // carries a group; either condition failing falls back to the flat list.
            val items: List<Any?> = if (!content.grouped || group == null) {
                PageLoader.buildItems(loader, content, pageRequest!!, extraInfo)
            } else {
                PageLoader.buildGroupedItems(loader, content, group, pageRequest!!, extraInfo)
            }
            val enabled: Boolean = (loader.flags as FeatureFlags).isEnabled()
            PageResult(items, enabled)
        }
        2 -> {
            val scope = receiver as CoroutineScope
            val owner = queuedMutex!!
            val current = QueuedMutation(priority!!, scope.coroutineContext[Job]!!)
            val slot = owner.currentMutation
            // A running mutation of higher priority wins; a lower one gets cancelled.
            while (true) {
                val previous = slot.get()
                // Equal priority does not throw, so the newer mutation replaces the older one. For
                // example, a running priority 2 against a new priority 1 throws here, while a new
                // priority 2 or 3 takes the slot.
                if (previous != null && current.priority < previous.priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                // If another caller changed the slot between get and compareAndSet, the loop
                // rereads it and repeats the priority check against the new occupant.
                if (slot.compareAndSet(previous, current)) {
                    // The previous job is cancelled only after the slot is won, so at most one
                    // replaced mutation is cancelled per caller.
                    previous?.job?.cancel()
                    break
                }
            }
            owner.mutex.withLock {
                try {
                    mutation!!.invoke()
                } finally {
                    owner.currentMutation.compareAndSet(current, null)
                }
            }
        }
        3 -> {
            val scope = receiver as CoroutineScope
            val loader = target as AccountSummaryLoader
            // Both async tasks start before either await, so the data account and the balance load
            // in parallel.
            val dataAccountDeferred = scope.async(block = AccountSummaryTask(loader, null, 0))
            val balanceDeferred = scope.async(block = AccountSummaryTask(loader, null, 1))
            val state = loader.summaryState
            val account = loader.account
            val dataAccount = dataAccountDeferred.await() as DataAccount
            val balance = balanceDeferred.await() as Balance
            val id = account.id
            val active = !account.disabled
            val amount = balance.amount
            val value = dataAccount.info.value
            val label = dataAccount.info.label
            val timestamp = dataAccount.info.timestamp
            val change = balance.change
            val summary = AccountSummary(id, active, amount, change, value, label, timestamp)
            // The result is published through the loader's state rather than returned; this branch
            // yields Unit.
            state.value = summary
            Unit
        }
        4 -> {
            val collector = receiver as FlowCollector<Any?>
            val block = target as () -> Any?
            val readSet = MutableScatterSet<Any>()
            // Every state object read while the block runs inside the nested snapshot is recorded
            // into readSet.
            val readObserver = ReadObserver(16, readSet)
            // The channel is unlimited so the apply observer never blocks or drops a change set
            // while the collector is busy emitting.
            val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
            val applyObserver = ApplyObserver(29, appliedChanges)
            SnapshotRegistry.advanceGlobal(SnapshotRegistry.noOpAction)
            synchronized(SnapshotRegistry.lock) {
                SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + applyObserver
            }
            // The handle unregisters the apply observer in the outer finally, which runs on
            // cancellation as well, because the loop below never ends normally.
            val handle = RemovalHandle(3, applyObserver)
            try {
                val snapshot = SnapshotRegistry.current().takeNested(readObserver)
                var lastValue = try {
                    val previous = snapshot.makeCurrent()
                    try {
                        block()
                    } finally {
                        // The previous current snapshot is restored before the nested one is
                        // disposed, so the caller's snapshot context is never left pointing at a
                        // disposed snapshot.
                        StateSnapshot.restoreCurrent(previous)
                    }
                } finally {
                    snapshot.dispose()
                }
                collector.emit(lastValue)
                while (true) {
                    // Drain all pending change sets and check whether any of them touched a read object.
                    var found = false
                    var changed = appliedChanges.receive()
                    while (true) {
                        // For example, if readSet holds a and the queue holds {b} then {a, c},
                        // both sets are drained, found becomes true, and the block is recomputed
                        // once rather than twice.
                        found = found || readSet.any { it in changed }
                        changed = appliedChanges.tryReceive().getOrNull() ?: break
                    }
                    if (found) {
                        // Reads are cleared so that only objects touched by the latest run decide
                        // the next recomputation.
                        readSet.clear()
                        val nextSnapshot = SnapshotRegistry.current().takeNested(readObserver)
                        val newValue = try {
                            val previous = nextSnapshot.makeCurrent()
                            try {
                                block()
                            } finally {
                                StateSnapshot.restoreCurrent(previous)
                            }
                        } finally {
                            nextSnapshot.dispose()
                        }
                        // Emission uses equality, so a recomputation that produces an equal value
                        // is not emitted.
                        if (newValue != lastValue) {
                            collector.emit(newValue)
                            lastValue = newValue
                        }
                    }
                }
            } finally {
                handle.dispose()
            }
        }
        5 -> {
            val symbol = receiver as String
            val instrument = InstrumentLookup.load(instruments!!, symbol)
            // The quote flow derives from the live price stream for the symbol, while the change
            // flow below derives from those quotes.
            val prices = PriceFlow(priceStream!!.observe(symbol, 200L), 14)
            val quotes = TransformedFlow(prices, DetailsTask(detailsViewModel!!, null, 0))
            val from = TimeWindow.start()
            val to = TimeWindow.end()
            val points = priceHistory!!.load(symbol, 60, true, from, to)
            val firstPoint = points.firstOrNull() as PricePoint?
            val reference: Double? = firstPoint?.price
            val changes = if (reference != null) {
                TransformedFlow(ChangeFlow(quotes, reference, 3), StepTask(3, null, 5))
            } else {
                FlowConstants.EMPTY
            }
            InstrumentDetails(instrument, quotes, changes)
        }
        6 -> {
            val collector = receiver as FlowCollector<Any?>
            val resolver = contentResolver!!
            // The false argument is notifyForDescendants, so only changes to this exact uri notify
            // the observer.
            resolver.registerContentObserver(uri!!, false, contentObserver!!)
            try {
                val iterator = updates!!.iterator()
                while (iterator.hasNext()) {
                    // The element's value is ignored; each one only triggers a fresh read of the
                    // setting.
                    iterator.next()
                    // The setting is read anew on every signal, with 1.0 used when it is absent.
                    val scale = Settings.Global.getFloat(context!!.contentResolver, "animator_duration_scale", 1.0F)
                    collector.emit(scale)
                }
            } finally {
                // Runs on normal end, on error and on cancellation of the collector, so the
                // observer never stays registered after the flow stops.
                resolver.unregisterContentObserver(contentObserver)
            }
            Unit
        }
        else -> {
            val imageEngine = engine!!
            val request = imageRequest!!
            val result = ImageEngine.execute(imageEngine, request, data, options!!, components!!)
            val callbacks = imageEngine.callbacks
            // The check and the registration happen under the callbacks' own lock, so concurrent
            // requests register the callbacks with the context at most once.
            synchronized(callbacks) {
                val loader = callbacks.loaderRef.get() as DefaultImageLoader?
                if (loader != null) {
                    if (callbacks.registeredContext == null) {
                        val loaderContext = loader.context
                        callbacks.registeredContext = loaderContext
                        loaderContext.registerComponentCallbacks(callbacks)
                    }
                } else {
                    // When the reference yields no loader, the callbacks are shut down instead of
                    // being registered.
                    callbacks.shutdown()
                }
            }
            val cacheService = imageEngine.memoryCacheService
            val key = cacheKey
            var cached = false
            // Store the decoded bitmap in the memory cache when the request allows writing to it.
            if (request.cachePolicy.writeEnabled) {
                val memoryCache = (cacheService.imageLoader as DefaultImageLoader).memoryCache.value as MemoryCache?
                if (memoryCache != null && key != null) {
                    val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                    if (bitmap != null) {
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = result.isSampled
                        val diskCacheKey = result.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val keyExtras = MapUtils.toImmutableMap(key.extras)
                        val keyName = key.key
                        // A fresh key is built from an immutable copy of the extras of the given
                        // key, and the stored extras record the sampling flag plus the disk cache
                        // key when one exists.
                        memoryCache.strongCache.set(MemoryCacheKey(keyName, keyExtras), bitmap, MapUtils.toImmutableMap(extras))
                        cached = true
                    }
                }
            }
            // The result reports the memory cache key only when the bitmap was actually stored,
            // and reports the placeholder flag as true only when a chain exists and says so.
            SuccessResult(
                result.drawable,
                request,
                result.dataSource,
                if (cached) key else null,
                result.diskCacheKey,
                result.isSampled,
                chain != null && chain.placeholderCached,
            )
        }
    }
}
