/*
 * Keeps five untyped slots and one flag whose meaning depends on the constructor that filled them.
 * The roles include a serializer-module registry made of class-keyed maps, an HTTP exchange built
 * from a call, event listener, finder and codec, a connection-result relay, an identity holder
 * guarded by a read-write lock, a one-shot referrer fetch, a chart selection helper and a cached
 * media-source factory table. Each method casts the slots to the types its own constructor stored,
 * so a method must only be called on an instance built by the matching constructor. Any other
 * pairing fails with a cast or null error. The registry methods reject a second, different entry
 * for an existing key, and dumpTo replays stored entries through those same registration calls.
 */
package app.dispatch3

import android.content.Context

import androidx.media3.exoplayer.hls.HlsMediaSource.Factory as HlsMediaSourceFactory

import functions.p0_2
import functions.q0_2
import functions.s0_2

import com.miralio.chart.CandleChart

import app.sync2.f1_2
import app.sync2.g1_2

import java.io.IOException
import java.net.SocketException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

import app.di8.TypedDispatcher

import unnamed.ReceiverBase
import unnamed.TokenStore
import unnamed.ReferrerSource

import app.update.Identity2
import app.update.UpdateState
import app.storage.IdentityStorage
import app.prefs.KeyValueStore
import app.identity.IdentityListener
import app.connection.ConnectionResult
import app.client.ApiClient
import app.charting.ChartRenderer
import app.charting.OrderLine
import app.chartstyle.ChartColors
import app.chartdata.ChartEntry
import app.chartaction.EntrySelectionAction
import app.chartaction.NoSelectionAction
import app.chartaction.IdleSelectionAction

@Suppress("UNCHECKED_CAST")
class SerialModuleBuilder : TypedDispatcher, z22.d_2 {

    /**
     * First slot. Depending on the constructor it holds the contextual provider map, the call, the
     * client, the referrer source, the chart view, the pager state, the identity storage or the
     * media config.
     */
    val contextualProviders: Any?
    val polymorphicSerializers: Any?
    var defaultSerializerProviders: Any? = null
    var namedSerializers: Any? = null
    var defaultDeserializerProviders: Any? = null
    /**
     * Set to true when a registered contextual class passes the w22.d1_2.g check, on any transport
     * failure, after the referrer value has been tried once, and on an Initialized identity
     * update. The chart and media constructors also set it at construction.
     */
    var hasInterfaceContextualSerializers: Boolean = false

    /**
     * Relay form. dispatch reaches the manager's handler through defaultDeserializerProviders, and
     * notifyEvent uses key to find the registered connection handler.
     */
    constructor(manager: ConnectionManager, client: ApiClient, key: ConnectionKey) {
        defaultDeserializerProviders = manager
        defaultSerializerProviders = null
        namedSerializers = null
        hasInterfaceContextualSerializers = false
        contextualProviders = client
        polymorphicSerializers = key
    }

    /**
     * Referrer form. defaultSerializerProviders starts as null, and loadRemoteValue returns false
     * without touching the flag while it stays null.
     */
    constructor(source: ReferrerSource, store: TokenStore, context: Context) {
        namedSerializers = Executors.newSingleThreadExecutor()
        hasInterfaceContextualSerializers = false
        contextualProviders = source
        polymorphicSerializers = store
        defaultDeserializerProviders = context
    }

    /**
     * Chart form. The selection slot starts as IdleSelectionAction(0), and setErrorHandler later
     * swaps the renderer's own selection action.
     */
    constructor(view: CandleChart, renderer: ChartRenderer, line: OrderLine, colors: ChartColors) {
        contextualProviders = view
        polymorphicSerializers = renderer
        defaultSerializerProviders = line
        namedSerializers = colors
        hasInterfaceContextualSerializers = true
        defaultDeserializerProviders = IdleSelectionAction(0)
    }

    /**
     * Registry form over existing maps. The maps are stored as given, so copy() hands the same
     * instances to the new builder and the two share all later registrations.
     */
    constructor(
        class2ContextualFactory: Map<*, *>,
        polyBase2Serializers: Map<*, *>,
        polyBase2DefaultSerializerProvider: Map<*, *>,
        polyBase2NamedSerializers: Map<*, *>,
        polyBase2DefaultDeserializerProvider: Map<*, *>,
        hasInterfaceContextualSerializers: Boolean,
    ) {
        contextualProviders = class2ContextualFactory
        polymorphicSerializers = polyBase2Serializers
        defaultSerializerProviders = polyBase2DefaultSerializerProvider
        namedSerializers = polyBase2NamedSerializers
        defaultDeserializerProviders = polyBase2DefaultDeserializerProvider
        this.hasInterfaceContextualSerializers = hasInterfaceContextualSerializers
    }

    constructor(page: Int, pageOffset: Float, state: l0.z_2) {
        contextualProviders = state
        polymorphicSerializers = g1_2(page)
        defaultSerializerProviders = f1_2(pageOffset)
        // namedSerializers stays null here, so addListener and updateIdentity cannot be used on
        // this form.
        defaultDeserializerProviders = k0.i0_2(page, 30, 100)
    }

    /**
     * Exchange form. defaultDeserializerProviders captures the codec's connection at construction
     * time, while trackFailure and openStream ask the codec again on each call.
     */
    constructor(call: g32.h_2, eventListener: c32.w_2, finder: g32.d_2, codec: h32.d_2) {
        contextualProviders = call
        polymorphicSerializers = eventListener
        defaultSerializerProviders = finder
        namedSerializers = codec
        defaultDeserializerProviders = codec.e()
    }

    /**
     * Empty registry form. All five slots get fresh maps and the flag starts false.
     */
    constructor() {
        contextualProviders = HashMap<Any?, Any?>()
        polymorphicSerializers = HashMap<Any?, Any?>()
        defaultSerializerProviders = HashMap<Any?, Any?>()
        namedSerializers = HashMap<Any?, Any?>()
        defaultDeserializerProviders = HashMap<Any?, Any?>()
    }

    /**
     * The lock, initial identity, monitor object and listener set must exist before updateIdentity
     * runs, because it reads them all. The Initialized update sets the flag, skips writing to
     * storage, and has no listeners to notify yet.
     */
    constructor(identityStorage: IdentityStorage) {
        contextualProviders = identityStorage
        polymorphicSerializers = ReentrantReadWriteLock(true)
        defaultSerializerProviders = Identity2(null, null)
        namedSerializers = Any()
        defaultDeserializerProviders = LinkedHashSet<IdentityListener>()
        updateIdentity(identityStorage.loadIdentity(), UpdateState.Initialized)
    }

    /**
     * Media form. polymorphicSerializers becomes the cache that createMediaSourceFactory fills,
     * keyed by content type.
     */
    constructor(config: y6.l_2, parserFactory: ft.a_2) {
        contextualProviders = config
        defaultDeserializerProviders = parserFactory
        polymorphicSerializers = HashMap<Int, vt1.j>()
        defaultSerializerProviders = HashMap<Any?, Any?>()
        hasInterfaceContextualSerializers = true
    }

    /**
     * Returns one factory per content type and caches it on first use. For example, a first call
     * with 2 builds the HLS factory and stores it, and a second call with 2 returns that same
     * instance. An unknown type throws and caches nothing.
     */
    fun createMediaSourceFactory(contentType: Int): vt1.j {
        val poly = polymorphicSerializers as HashMap<Int, vt1.j>
        val cached = poly[contentType]
        if (cached != null) return cached
        val dataSourceFactory = namedSerializers as d6.g_2
        val factory = when (contentType) {
            // Loaded by name, so if the class is absent from the classpath, Class.forName throws
            // and nothing is cached for this type.
            0 -> q6.o_2(
                Class.forName("androidx.media3.exoplayer.dash.DashMediaSource\$Factory")
                    .asSubclass(q6.a0_2::class.java),
                dataSourceFactory,
                0
            )
            1 -> q6.o_2(
                Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                    .asSubclass(q6.a0_2::class.java),
                dataSourceFactory,
                1
            )
            2 -> q6.o_2(HlsMediaSourceFactory::class.java.asSubclass(q6.a0_2::class.java), dataSourceFactory, 2)
            3 -> g6.n_2(
                2,
                Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                    .asSubclass(q6.a0_2::class.java)
            )
            // Type 4 passes this builder itself as the first argument, with index 3.
            4 -> q6.o_2(this, dataSourceFactory, 3)
            else -> throw IllegalArgumentException("Unrecognized contentType: $contentType")
        }
        poly[contentType] = factory
        return factory
    }

    /**
     * Registering the same provider again for a base class is accepted as a no-op. A different
     * provider for that class throws and leaves the map unchanged.
     */
    override fun f(baseClass: KClass<*>, defaultSerializerProvider: Function1<*, *>) {
        val providers = defaultSerializerProviders as HashMap<KClass<*>, Function1<*, *>>
        val existing = providers[baseClass]
        if (existing != null && existing != defaultSerializerProvider) {
            throw IllegalArgumentException("Default serializers provider for $baseClass is already registered: $existing")
        }
        providers[baseClass] = defaultSerializerProvider
    }

    /**
     * Hands the exchange's live connection over as a stream. The codec's connection must already
     * have its socket, source and sink, or the !! checks throw. soTimeout 0 makes later socket
     * reads block with no time limit.
     */
    @Throws(SocketException::class)
    fun openStream(): g32.j {
        (contextualProviders as g32.h_2).l()
        val connection = (namedSerializers as h32.d_2).e()
        val socket = connection.d!!
        val source = connection.h!!
        val sink = connection.i!!
        socket.soTimeout = 0
        connection.l()
        return g32.j(source, sink, this)
    }

    /**
     * Keeps two indexes per base class: one by concrete class and one by serial name. The class
     * check runs first, then the name check. Both maps are written only after both checks pass, so
     * a rejected call changes nothing.
     */
    override fun a(baseClass: KClass<*>, actualClass: KClass<*>, actualSerializer: KSerializer<*>) {
        val actualName: String = actualSerializer.descriptor.serialName
        val baseClassSerializers = (polymorphicSerializers as HashMap<KClass<*>, MutableMap<KClass<*>, KSerializer<*>>>)
            .getOrPut(baseClass) { HashMap() }
        val baseClassNames = (namedSerializers as HashMap<KClass<*>, MutableMap<String, KSerializer<*>>>)
            .getOrPut(baseClass) { HashMap() }
        val previousValue = baseClassSerializers[actualClass]
        if (previousValue != null && previousValue != actualSerializer) {
            throw g02.s_2("Serializer for $actualClass already registered in the scope of $baseClass", 1)
        }
        val previousValueName = baseClassNames[actualName]
        if (previousValueName != null && previousValueName != actualSerializer) {
            // The conflicting class is found by identity match on the serializer. For example, if
            // serializer S is already stored under name N for class A and a different serializer
            // with name N arrives for class B, the message names both A and B.
            val conflictingClass = baseClassSerializers.entries.firstOrNull { it.value === previousValueName }?.key
            if (conflictingClass != null) {
                throw IllegalArgumentException(
                    "Multiple polymorphic serializers in a scope of '$baseClass' have the same serial name '$actualName': " +
                        "$actualSerializer for '$actualClass' and $previousValueName for '$conflictingClass'"
                )
            }
            throw IllegalStateException("Name $actualName is registered in the module but no Kotlin class is associated with it.")
        }
        baseClassSerializers[actualClass] = actualSerializer
        baseClassNames[actualName] = actualSerializer
    }

    /**
     * Hands the result off by posting a runnable to the manager's handler, so processing happens
     * on that handler's thread, not the caller's.
     */
    override fun dispatch(result: ConnectionResult) {
        (defaultDeserializerProviders as ConnectionManager).handler.post(ConnectionReportRunnable(0, this, result))
    }

    /**
     * If no handler is registered for this key, the result is dropped silently.
     */
    fun notifyEvent(result: ConnectionResult) {
        val handler = (defaultDeserializerProviders as ConnectionManager)
            .connections[polymorphicSerializers as ConnectionKey] as ConnectionHandler?
        handler?.handleResult(result)
    }

    /**
     * Wraps the serializer in z22.a_2, while e wraps a provider in z22.b_2. dumpTo and
     * getContextual rely on those two wrapper kinds.
     */
    override fun c(kClass: KClass<*>, serializer: KSerializer<*>) {
        registerContextual(this, kClass, z22.a_2(serializer))
    }

    /**
     * Wraps the codec's raw body source in g32.c_2 bound to this exchange, then buffers it. On
     * IOException the listener is told first, then the failure is tracked and the same exception
     * is rethrown.
     */
    @Throws(IOException::class)
    fun openResponseBody(response: q0_2): s0_2 {
        val codec = namedSerializers as h32.d_2
        try {
            val contentType = q0_2.d(response, "Content-Type")
            val contentLength = codec.b(response)
            val rawSource = codec.d(response)
            val source = g32.c_2(this, rawSource, contentLength)
            return s0_2(contentType, contentLength, t32.b_2.c(source))
        } catch (e: IOException) {
            (polymorphicSerializers as c32.w_2).x(contextualProviders as g32.h_2, e)
            trackFailure(e)
            throw e
        }
    }

    @Throws(IOException::class)
    fun readResponseHeaders(expectTrailers: Boolean): p0_2? {
        try {
            val builder = (namedSerializers as h32.d_2).c(expectTrailers)
            if (builder != null) {
                // Links the builder back to this exchange. A null builder is returned as is.
                builder.m = this
            }
            return builder
        } catch (e: IOException) {
            (polymorphicSerializers as c32.w_2).x(contextualProviders as g32.h_2, e)
            trackFailure(e)
            throw e
        }
    }

    override fun e(kClass: KClass<*>, provider: Function1<*, *>) {
        registerContextual(this, kClass, z22.b_2(provider))
    }

    /**
     * Locks on the same monitor that updateIdentity uses for its snapshot, so an add never
     * overlaps the copy.
     */
    fun addListener(listener: IdentityListener) {
        synchronized(namedSerializers!!) {
            (defaultDeserializerProviders as LinkedHashSet<IdentityListener>).add(listener)
        }
    }

    /**
     * Sets the flag, reports the exception to the finder, then updates the connection's counters
     * under its own lock.
     */
    fun trackFailure(e: IOException) {
        hasInterfaceContextualSerializers = true
        (defaultSerializerProviders as g32.d_2).c(e)
        val connection = (namedSerializers as h32.d_2).e()
        val call = contextualProviders as g32.h_2
        synchronized(connection) {
            if (e is j32.e0_2) {
                // A refused stream only counts from the second one onward. The first call raises n
                // to 1 and changes nothing. A second call raises n to 2, which sets j and
                // increments l.
                if (e.d == j32.b_2.REFUSED_STREAM) {
                    if (++connection.n > 1) {
                        connection.j = true
                        connection.l++
                    }
                } else if (e.d != j32.b_2.CANCEL || !call.s) {
                    connection.j = true
                    connection.l++
                }
            } else if (connection.g == null || e is j32.a_2) {
                connection.j = true
                if (connection.m == 0) {
                    g32.k_2.d(call.d, connection.b, e)
                    connection.l++
                }
            }
        }
    }

    /**
     * Mirrors f for deserializer providers: an identical provider may be registered again, a
     * different one throws.
     */
    override fun b(baseClass: KClass<*>, defaultDeserializerProvider: Function1<*, *>) {
        val providers = defaultDeserializerProviders as HashMap<KClass<*>, Function1<*, *>>
        val existing = providers[baseClass]
        if (existing != null && existing != defaultDeserializerProvider) {
            throw IllegalArgumentException("Default deserializers provider for $baseClass is already registered: $existing")
        }
        providers[baseClass] = defaultDeserializerProvider
    }

    /**
     * A null entry clears the selection. A non-null entry installs an action that carries this
     * builder, the entry and the flag.
     */
    fun setErrorHandler(entry: ChartEntry?, flag: Boolean) {
        val renderer = polymorphicSerializers as ChartRenderer
        if (entry != null) {
            renderer.selectionAction = EntrySelectionAction(this, entry, flag)
            return
        }
        renderer.selectionAction = NoSelectionAction
    }

    /**
     * Reads the identity under the read lock, so the value seen is never one that a concurrent
     * writer is still replacing.
     */
    fun getIdentity(): Identity2 {
        val lock = (polymorphicSerializers as ReentrantReadWriteLock).readLock()
        lock.lock()
        return try {
            defaultSerializerProviders as Identity2
        } finally {
            lock.unlock()
        }
    }

    fun finishExchange(bytesRead: Long, responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
        val eventListener = polymorphicSerializers as c32.w_2
        val call = contextualProviders as g32.h_2
        if (e != null) {
            // The failure is tracked before any listener event, so listeners see the connection
            // already marked.
            trackFailure(e)
        }
        // When both flags are true, the request event fires before the response event. Each event
        // reports either the exception or the byte count.
        if (requestDone) {
            if (e != null) {
                eventListener.s(call, e)
            } else {
                eventListener.q(call, bytesRead)
            }
        }
        if (responseDone) {
            if (e != null) {
                eventListener.x(call, e)
            } else {
                eventListener.v(call, bytesRead)
            }
        }
        // The call decides the final outcome and returns the exception that the caller should
        // raise, which may be null.
        return call.i(this, requestDone, responseDone, e)
    }

    /**
     * The copy and the original share their maps, because the constructor stores them without
     * copying.
     */
    fun copy(): SerialModuleBuilder {
        return SerialModuleBuilder(
            contextualProviders as HashMap<*, *>,
            polymorphicSerializers as HashMap<*, *>,
            defaultSerializerProviders as HashMap<*, *>,
            namedSerializers as HashMap<*, *>,
            defaultDeserializerProviders as HashMap<*, *>,
            hasInterfaceContextualSerializers,
        )
    }

    /**
     * Replays contextual, polymorphic, default-serializer and default-deserializer entries in that
     * order. The name index is not replayed, since a() rebuilds it from each serializer.
     */
    fun dumpTo(collector: z22.d_2) {
        for ((kClass, provider) in contextualProviders as Map<KClass<*>, z22.c_2>) {
            when (provider) {
                is z22.a_2 -> collector.c(kClass, provider.a)
                is z22.b_2 -> collector.e(kClass, provider.a)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        for ((baseClass, serializers) in polymorphicSerializers as Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>) {
            for ((actualClass, serializer) in serializers) {
                collector.a(baseClass, actualClass, serializer)
            }
        }
        for ((baseClass, factory) in defaultSerializerProviders as Map<KClass<*>, Function1<*, *>>) {
            collector.f(baseClass, factory)
        }
        for ((baseClass, factory) in defaultDeserializerProviders as Map<KClass<*>, Function1<*, *>>) {
            collector.b(baseClass, factory)
        }
    }

    /**
     * Returns null when no provider is registered for the class, or when the provider's result is
     * not a KSerializer.
     */
    fun getContextual(kClass: KClass<*>, typeArgumentsSerializers: List<*>): KSerializer<*>? {
        val provider = (contextualProviders as Map<KClass<*>, z22.c_2>)[kClass]
        val serializer = provider?.a(typeArgumentsSerializers)
        return serializer as? KSerializer<*>
    }

    /**
     * Runs the fetch at most once per instance. Every branch that reaches the Future sets the
     * flag, including a null timeout, a null value and any exception such as a timeout. Only a
     * non-null value is saved, and that is the only case that returns true.
     */
    fun loadRemoteValue(): Boolean {
        val receiver = contextualProviders as ReceiverBase
        try {
            if (!hasInterfaceContextualSerializers && (defaultSerializerProviders as Future<*>?) != null) {
                val timeout = receiver.timeoutMillis()
                if (timeout != null) {
                    val value = (defaultSerializerProviders as Future<*>).get(timeout, TimeUnit.MILLISECONDS) as String?
                    if (value != null) {
                        val store = polymorphicSerializers as TokenStore
                        val key = receiver.key()
                        store.save(defaultDeserializerProviders as Context, value, key)
                        hasInterfaceContextualSerializers = true
                        return true
                    }
                }
                hasInterfaceContextualSerializers = true
                return false
            }
            return false
        } catch (e: Exception) {
            hasInterfaceContextualSerializers = true
            return false
        }
    }

    /**
     * The old identity is read before the write lock is taken, and it drives every change check
     * below.
     */
    fun updateIdentity(identity: Identity2, updateType: UpdateState) {
        val oldIdentity = getIdentity()
        val rwLock = polymorphicSerializers as ReentrantReadWriteLock
        val readLock = rwLock.readLock()
        // Read locks held by this thread are released so the write lock can be taken, then restored.
        val readHoldCount = if (rwLock.writeHoldCount == 0) rwLock.readHoldCount else 0
        for (i in 0 until readHoldCount) {
            readLock.unlock()
        }
        val writeLock = rwLock.writeLock()
        writeLock.lock()
        try {
            defaultSerializerProviders = identity
            if (updateType == UpdateState.Initialized) {
                hasInterfaceContextualSerializers = true
            }
        } finally {
            for (i in 0 until readHoldCount) {
                readLock.lock()
            }
            writeLock.unlock()
        }

        // Listeners are notified only when the identity actually changed. The set is copied under
        // the monitor and then walked without it, so a listener added during the walk misses this
        // update.
        if (identity != oldIdentity) {
            val snapshot = synchronized(namedSerializers!!) {
                (defaultDeserializerProviders as LinkedHashSet<IdentityListener>).toSet()
            }
            // Only non-Initialized updates write to storage. A null id is stored as an empty
            // string.
            if (updateType != UpdateState.Initialized) {
                if (identity.userId != oldIdentity.userId) {
                    val storage = contextualProviders as IdentityStorage
                    (storage.store as KeyValueStore).putString("user_id", identity.userId ?: "")
                }
                if (identity.deviceId != oldIdentity.deviceId) {
                    val storage = contextualProviders as IdentityStorage
                    (storage.store as KeyValueStore).putString("device_id", identity.deviceId ?: "")
                }
            }

            for (listener in snapshot) {
                if (identity.userId != oldIdentity.userId) {
                    listener.tracker.setUserId(identity.userId)
                }
                if (identity.deviceId != oldIdentity.deviceId) {
                    listener.tracker.setDeviceId(identity.deviceId)
                }
                val tracker = listener.tracker
                // On an Initialized update both ids are pushed regardless of change. A changed
                // userId is therefore set twice for each listener.
                if (updateType == UpdateState.Initialized) {
                    tracker.setUserId(identity.userId)
                    tracker.setDeviceId(identity.deviceId)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun registerContextual(builder: SerialModuleBuilder, forClass: KClass<*>, provider: z22.c_2) {
            val providers = builder.contextualProviders as HashMap<KClass<*>, z22.c_2>
            val existing = providers[forClass]
            if (existing != null && existing != provider) {
                throw g02.s_2("Contextual serializer or serializer provider for $forClass already registered in this module", 1)
            }
            providers[forClass] = provider
            if (w22.d1_2.g(forClass)) {
                builder.hasInterfaceContextualSerializers = true
            }
        }

        // XORs data in place with key, byte by byte over the length of data.
        @JvmStatic
        fun transformBytes(data: ByteArray, key: ByteArray) {
            // Empty data is a no-op. The key must be at least as long as data, or indexing throws.
            // For example, data 0x0F with key 0xFF becomes 0xF0, and running the call again with
            // the same key restores 0x0F.
            if (data.isNotEmpty()) {
                var i = 0

                do {
                    val b = data[i]
                    val b2 = key[i]
                    data[i] = (b.toInt() xor b2.toInt()).toByte()
                    i++
                } while (i < data.size)
            }
        }
    }
}
