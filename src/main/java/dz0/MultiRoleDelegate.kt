/*
 * Packs many unrelated roles into one class: an integer kind picks a role, and the two untyped
 * slots, primary and secondary, hold that role's collaborators, which each method casts back to
 * the types it expects. Each secondary constructor fixes the kind and fills the slots, so a method
 * only works on an instance built for its role; any other instance fails at the method's first
 * cast. The roles include Sentry logging, option and debug-meta loading, lazy byte loading, a
 * program-stream seek search, a WebVTT parser with its CSS style reader, renderer assembly, and
 * forwarders to a wrapped Issue or observer. All state lives in the two slots, and the buffers
 * held there are reused across calls.
 */
package dz0

import app.dispatch.t_2

import app.core.a0_2
import app.core.g0_2
import app.core.j0_2

import android.content.Context
import android.os.Handler
import android.text.TextUtils

import androidx.collection.n0_2
import androidx.collection.y0_2

import app.notification.NotificationsRepository

import app.compose.lambdas.w0_2

import functions.t0_2

import app.connection.Terminal
import app.connection.TerminalImpl

import app.coroutine3.QuotesProvider

import e52.q0_2

import app.rewards.DateFactory

import app.candle.TimeProvider

import player.b0_2

import app.sync2.a1_2
import app.sync2.l2_2

import hp.LanguageRepository

import compose.node.k0_2

import tasks.c0_2
import tasks.f0_2

import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.i2_2
import io.sentry.internal.debugmeta.IDebugMetaLoader

import kotlinx.coroutines.flow.merge
import app.async.z_2

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URI
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Properties
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

import app.startupconfig.StartupConfigRepository

import app.details.AccountDetailsFragmentFactory

import app.di8.c4_2

import app.core2.TradeButtonRepository

import app.symbol.LeverageProvider

import app.codec.q_2

import app.common.AlnoTroDateRepository

import uf.AccountRepository

import app.navigation13.GetOverriddenPaymentUrlUseCase
import app.navigation13.TextProvider

import w81.TabRouter

import x5.e0_2

import xs.Issue

import y6.o_2

/**
 * Holds two values whose roles depend on [kind]; each kind only uses the members that apply to it.
 */
class MultiRoleDelegate(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : j, e52.g_2, v7.j, Issue, y6.i_2, vx1.h_2, e52.l_2, hu1.a_2, k0_2, ILogger, IDebugMetaLoader {

    /**
     * Takes its two values in the reverse order of the primary constructor; marker is never read,
     * and kind is passed through as given.
     */
    constructor(secondary: Any?, primary: Any?, marker: Boolean, kind: Int) : this(kind, primary, secondary)

    /**
     * Kind 17: w() reads the loader from primary and the serializer from secondary.
     */
    constructor(loader: s22.a_2, serializer: np.c_2) : this(17, loader, serializer)

    constructor(
        notificationsRepository: NotificationsRepository,
        languageRepository: LanguageRepository,
    ) : this(7, notificationsRepository, languageRepository)

    constructor(
        dateFactory: DateFactory,
        alnoTroDateRepository: AlnoTroDateRepository,
    ) : this(19, dateFactory, alnoTroDateRepository)

    /**
     * Kind 14: getPaymentUrl falls back to this startup config repository when no overridden URL
     * comes back.
     */
    constructor(
        startupConfigRepository: StartupConfigRepository,
        getOverriddenPaymentUrlUseCase: GetOverriddenPaymentUrlUseCase,
    ) : this(14, startupConfigRepository, getOverriddenPaymentUrlUseCase)

    constructor(
        tabRouter: TabRouter,
        accountDetailsFragmentFactory: AccountDetailsFragmentFactory,
    ) : this(4, tabRouter, accountDetailsFragmentFactory)

    constructor(leverageProvider: LeverageProvider, timeProvider: TimeProvider) : this(9, leverageProvider, timeProvider)

    /**
     * Kind 22: request() reads the account repository from primary.
     */
    constructor(accountRepository: AccountRepository, terminal: Terminal) : this(22, accountRepository, terminal)

    /**
     * Kind 6 wraps an issue. Most Issue calls go straight to it, and t() also uses the optional
     * prefix.
     */
    constructor(issue: Issue, prefix: iw.j?) : this(6, issue, prefix)

    /**
     * Kind 25: headers go straight into secondary, and primary is replaced by the parsed URL. A
     * null url is handed to h9.i_2.K with its message before any parsing. A string that URI.create
     * rejects surfaces as that call's own IllegalArgumentException; only toURL's
     * MalformedURLException is rewrapped with the Sentry message below.
     */
    constructor(url: String?, headers: HashMap<*, *>?) : this(25, null, headers) {
        h9.i_2.K(url, "url is required")
        try {
            primary = URI.create(url!!).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
    }

    /**
     * Kind 0: primary is a t_2 built with code 16 over both arguments, and secondary is a c_2 over
     * the terminal. d() invokes both and merges what they return.
     */
    constructor(terminal: Terminal, tradeButtonRepository: TradeButtonRepository) : this(
        0,
        t_2(16, terminal, tradeButtonRepository),
        c_2(terminal, 0),
    )

    /**
     * Kind 8 stores the text provider as primary and the quotes provider as secondary, the reverse
     * of the parameter order.
     */
    constructor(quotesProvider: QuotesProvider, textProvider: TextProvider) : this(8, textProvider, quotesProvider)

    /**
     * Kind 28 keeps the application context, falling back to the context passed in when
     * applicationContext is null. secondary is the logger that loadDebugMeta writes to.
     */
    constructor(context: Context, logger: ILogger?) : this(28, context.applicationContext ?: context, logger)

    /**
     * Fills the slots for kinds that need fresh containers. Kind 11 gets the reference and the
     * lock-guarded cache used by putCache, and kind 16 gets the two maps used by removeScope. Kind
     * 18 gets only a plain object in primary. Every other kind gets the a0_2 buffer and the e8.a_2
     * style reader that x() expects, with the kind value kept as passed.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            11 -> {
                primary = AtomicReference<Any?>()
                secondary = androidx.collection.f_2<Any?, Any?>(0)
            }
            16 -> {
                primary = androidx.collection.s0_2<Any?, Any?>()
                secondary = androidx.collection.s0_2<Any?, Any?>()
            }
            18 -> primary = Any()
            else -> {
                primary = a0_2()
                secondary = e8.a_2()
            }
        }
    }

    /**
     * Kind 10 serves the seek search in l(). primary turns each raw clock value into the time
     * compared with the target, and secondary is the reusable scan buffer that v() also resets.
     */
    constructor(timestampAdjuster: g0_2?) : this(10, timestampAdjuster, a0_2())

    /**
     * Kind 23, which createRenderers uses as an audio default, stores only the application
     * context, or null when context is null. Any other kind keeps the context and builds the
     * n6.h_2 that createRenderers reads as its codec selector.
     */
    constructor(context: Context?, kind: Int) : this(kind, null, null) {
        when (kind) {
            23 -> primary = context?.applicationContext
            else -> {
                primary = context
                secondary = n6.h_2(context)
            }
        }
    }

    /**
     * Kind 27: the factory is not called here; getBytes calls it on first use.
     */
    constructor(dataFactory: Callable<ByteArray>?) : this(27, null, dataFactory)

    /**
     * Kind 12: the name is what toString returns, and secondary starts as an empty list.
     */
    constructor(name: String) : this(12, name, ArrayList<Any?>(0)) {
        // Walks the registered entries; nothing from them is kept.
        val entries = i02.j.a() as Iterable<*>
        for (entry in entries) {
        }
    }

    /**
     * Loads the bytes lazily. The first call with an empty primary runs the factory and caches its
     * array in primary, so later calls return that same array without calling the factory again.
     * If the factory is absent or returns null, nothing is cached, the factory runs again on the
     * next call, and a new empty array is returned. Exceptions thrown by the factory propagate to
     * the caller.
     */
    @Throws(Exception::class)
    fun getBytes(): ByteArray {
        if ((primary as ByteArray?) == null) {
            val dataFactory = secondary as Callable<*>?
            if (dataFactory != null) {
                primary = dataFactory.call() as ByteArray?
            }
        }
        return (primary as ByteArray?) ?: ByteArray(0)
    }

    /**
     * Reads the terminal's state through TerminalImpl.a() and hands its a field to a51.h_2.a. The
     * instance needs a TerminalImpl in secondary, or the first cast fails.
     */
    suspend fun loadTerminalValue(): Serializable {
        val state = (secondary as TerminalImpl).a() as c4_2
        return a51.h_2.a(state.a)
    }

    /**
     * Reads a properties file from the path held in primary. A missing, non-regular or unreadable
     * path returns null without any report. Only an IOException while opening or reading is passed
     * to secondary with ERROR level and the path, and that case also returns null.
     */
    fun load(): Properties? {
        val filePath = primary as String
        try {
            val file = File(filePath)
            if (file.isFile && file.canRead()) {
                // use closes the stream whether load succeeds or throws, and the return inside the
                // block still closes the stream first.
                BufferedInputStream(FileInputStream(file)).use { stream ->
                    val properties = Properties()
                    properties.load(stream)
                    return properties
                }
            }
            return null
        } catch (e: IOException) {
            (secondary as i2_2).i(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", filePath)
            return null
        }
    }

    /**
     * Stores value under a key that kc.h_2 builds from the three classes. The lock is on the cache
     * object itself, so other code touching this cache needs to lock the same object.
     */
    fun putCache(c1: Class<*>?, c2: Class<*>?, c3: Class<*>?, value: List<*>?) {
        val cache = secondary as androidx.collection.f_2<Any?, Any?>
        synchronized(cache) {
            cache.put(kc.h_2(c1, c2, c3), value)
        }
    }

    /**
     * Passes input.d to the account repository and hands the result to du1.b_2.n. A qf.g_2 whose
     * code is TOTAL_LIMIT_REACHED is rethrown wrapped in l20.a_2, which lets callers catch the
     * limit case by its own type. Any other qf.g_2 is rethrown unchanged, and other exceptions are
     * not caught.
     */
    suspend fun request(input: ih.c_2) {
        try {
            val completion = (primary as AccountRepository).a(input.d)
            du1.b_2.n(completion)
        } catch (e: qf.g_2) {
            if (e.a() == "TOTAL_LIMIT_REACHED") {
                throw l20.a_2(e)
            }
            throw e
        }
    }

    /**
     * Drops the scope's entry from secondary, then removes matching values from primary. A scope
     * with no entry returns at once, and an entry that is not an n0_2 ends in ClassCastException.
     */
    fun removeScope(scope: a1_2) {
        val valuesByKey = primary as androidx.collection.s0_2<Any?, Any?>
        val removed = (secondary as androidx.collection.s0_2<Any?, Any?>).d(scope) ?: return
        if (removed !is n0_2<*>) {
            throw ClassCastException()
        }
        val removedList = removed as y0_2<Any?>
        val removedContent = removedList.a
        val removedSize = removedList.b
        for (i in 0 until removedSize) {
            val element = removedContent[i]
                ?: throw NullPointerException(
                    "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                )
            if (element != null) {
                throw ClassCastException()
            }
            val predicate = gm.d_2(scope) as (Any?) -> Boolean
            val current = valuesByKey.d(null)
            if (current != null) {
                if (current is n0_2<*>) {
                    val currentList = current as y0_2<Any?>
                    val size = currentList.b
                    val content = currentList.a
                    var removedCount = 0
                    for (index in 0 until size) {
                        // Copies each element down by the number already removed, then tests it.
                        // The write never lands above index, so content[index] is still the
                        // original element. Example: [x, y, z] with only y matching becomes [x, z,
                        // z] with removedCount 1; the fill below clears the last slot and b
                        // becomes 2.
                        content[index - removedCount] = content[index]
                        if (predicate.invoke(content[index])) {
                            removedCount++
                        }
                    }
                    content.fill(null, size - removedCount, size)
                    currentList.b -= removedCount
                    // When currentList.d() holds, the key is removed through k. When exactly one
                    // element is left, valuesByKey.m stores currentList.a() for the key in place
                    // of the list.
                    if (currentList.d()) {
                        valuesByKey.k(null)
                    }
                    if (currentList.b == 1) {
                        valuesByKey.m(null, currentList.a())
                    }
                } else if (predicate.invoke(current)) {
                    valuesByKey.k(null)
                }
            }
        }
    }

    /**
     * Like onComplete and onError, hands the call straight to the observer held in primary.
     */
    override fun a(value: Any?) {
        (primary as vx1.h_2).a(value)
    }

    override fun b(disposable: xx1.c_2?) {
        ay1.c_2.e(secondary as dy1.d_2, disposable)
    }

    override fun c(error: Throwable?) {
        (primary as Issue).c(error)
    }

    /**
     * Merges the flows returned by the two slot functions, so items from either source pass
     * through as they are emitted. The merged flow then goes through z_2 with the w0_2 mapper and
     * is wrapped twice by an0.l_2 with codes 7 and 8. Both slots must be set, as the kind-0
     * constructor does.
     */
    override fun d(): j22.j {
        val combined = merge((primary as t_2).invoke() as j22.j, (secondary as c_2).invoke() as j22.j)
        val mapper = w0_2(2, null, 4)
        val mapped = z_2(combined, mapper)
        val inner = an0.l_2(7, mapped)
        return an0.l_2(8, inner)
    }

    /**
     * Copies exactly the requested slice into a new array before handing it on, so later writes to
     * data cannot reach what u3.a_2.e receives. An offset plus length beyond data.size throws from
     * copyOfRange.
     */
    override fun e(
        data: ByteArray,
        offset: Int,
        length: Int,
    ): v7.d_2 = u3.a_2.e(this, data.copyOfRange(offset, offset + length), length)

    /**
     * Like g, j, m and s, hands the call straight to the issue wrapped in primary.
     */
    override fun f(): String? = (primary as Issue).f()

    override fun g(p0: String?) {
        (primary as Issue).g(p0)
    }

    /**
     * Never runs the callback on the calling thread: it queues an e_2 task on the executor in
     * secondary's f field, carrying this, the callback and the failure. n() does the same for a
     * response, with 9 in place of 10 as the last argument.
     */
    override fun h(call: e52.d_2?, t: Throwable?) {
        val callbackExecutor = (secondary as e52.m_2).f as Executor
        val callback = primary as e52.g_2
        callbackExecutor.execute(androidx.fragment.app.e_2(this, callback, t, 10))
    }

    /**
     * Each log overload drops the message when secondary holds no logger or isEnabled rejects the
     * level. isEnabled casts primary to SentryOptions, so all three overloads need options in
     * primary.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, *args)
        }
    }

    override fun j(parser: Map<String?, String?>) {
        (primary as Issue).j(parser)
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable)
        }
    }

    // Looks through the buffered pack headers for the clock reference nearest to the target time.
    override fun l(
        input: o_2,
        targetTimestamp: Long,
    ): y6.h_2 {
        // Searches at most 20000 bytes from the current position, and fewer near the end. At
        // position 45000 of a 50000-byte input, bytesToSearch is 5000.
        val position = input.getPosition()
        val bytesToSearch = minOf(20000L, input.getLength() - position).toInt()
        val packetBuffer = secondary as a0_2
        packetBuffer.F(bytesToSearch)
        input.o(packetBuffer.a, 0, bytesToSearch)

        // The last* variables remember the latest clock value that stayed clear of the target.
        // -9223372036854775807 marks that none has been seen, and the same value from f8.z_2.c
        // means the pack had no usable clock.
        var lastPackEndPosition = -1
        var lastScrStartPosition = -1
        var lastScrTimeUs = -9223372036854775807L
        while (packetBuffer.a() >= 4) {
            if (d7.a_2.a(packetBuffer.a, packetBuffer.b) != 442) {
                packetBuffer.J(1)
                continue
            }
            packetBuffer.J(4)
            val scrValue = f8.z_2.c(packetBuffer)
            if (scrValue != -9223372036854775807L) {
                val scrTimeUs = (primary as g0_2).b(scrValue)
                // With a target of 500000, three outcomes are possible. A first value of 600000
                // returns -1 with that time and the search start. A value of 600000 after an
                // earlier 350000 returns 0 at the position saved with 350000. A value of 450000
                // returns 0 at the current position, because it lies within 100000 of the target.
                // Only values at or below target minus 100000 are remembered, and the scan goes
                // on.
                if (scrTimeUs > targetTimestamp) {
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return y6.h_2(-1, scrTimeUs, position)
                    }
                    return y6.h_2(0, -9223372036854775807L, position + lastScrStartPosition)
                }
                if (scrTimeUs + 100000L > targetTimestamp) {
                    return y6.h_2(0, -9223372036854775807L, position + packetBuffer.b)
                }
                lastScrStartPosition = packetBuffer.b
                lastScrTimeUs = scrTimeUs
            }
            // Skips the rest of the pack; a truncated pack moves the position to the end of the data.
            val limit = packetBuffer.c
            run skipPack@{
                if (packetBuffer.a() < 10) {
                    packetBuffer.I(limit)
                    return@skipPack
                }
                packetBuffer.J(9)
                // Masking with 7 keeps stuffingLength between 0 and 7, whatever w() returns.
                val stuffingLength = packetBuffer.w() and 7
                if (packetBuffer.a() < stuffingLength) {
                    packetBuffer.I(limit)
                    return@skipPack
                }
                packetBuffer.J(stuffingLength)
                if (packetBuffer.a() < 4) {
                    packetBuffer.I(limit)
                    return@skipPack
                }
                // A 443 start code here is followed by a length, and that section is skipped only
                // when that many bytes remain. Otherwise the scan jumps to limit.
                if (d7.a_2.a(packetBuffer.a, packetBuffer.b) == 443) {
                    packetBuffer.J(4)
                    val systemHeaderLength = packetBuffer.C()
                    if (packetBuffer.a() < systemHeaderLength) {
                        packetBuffer.I(limit)
                        return@skipPack
                    }
                    packetBuffer.J(systemHeaderLength)
                }
                // Further start codes are skipped by their own length, capped at the buffer limit
                // c, while they are neither 442 nor 441 and their upper three bytes equal 1. The
                // loop stops at the next pack, at 441, or at anything else.
                while (packetBuffer.a() >= 4) {
                    val startCode = d7.a_2.a(packetBuffer.a, packetBuffer.b)
                    if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                        break
                    }
                    packetBuffer.J(4)
                    if (packetBuffer.a() < 2) {
                        packetBuffer.I(limit)
                        break
                    }
                    val pesPacketLength = packetBuffer.C()
                    packetBuffer.I(minOf(packetBuffer.c, packetBuffer.b + pesPacketLength))
                }
            }
            // Records where this pack ended, so a scan that never passes the target can return it.
            lastPackEndPosition = packetBuffer.b
        }
        // When every clock value seen stayed far enough below the target, the result is -2 with
        // the last value and the end of the last pack. With no clock value at all, y6.h_2.d is
        // returned.
        if (lastScrTimeUs != -9223372036854775807L) {
            return y6.h_2(-2, lastScrTimeUs, position + lastPackEndPosition)
        }
        return y6.h_2.d
    }

    override fun m(value: Double) {
        (primary as Issue).m(value)
    }

    override fun n(call: e52.d_2?, response: q0_2?) {
        val callbackExecutor = (secondary as e52.m_2).f as Executor
        val callback = primary as e52.g_2
        callbackExecutor.execute(androidx.fragment.app.e_2(this, callback, response, 9))
    }

    /**
     * Reads sentry-debug-meta.properties from the app assets and returns it as a one-element list,
     * or null after any handled failure. FileNotFoundException has to be caught before IOException
     * because it is a subclass, and only the missing-file case is logged at INFO. Read errors and
     * RuntimeExceptions, such as a malformed escape rejected by Properties.load, are logged at
     * ERROR.
     */
    override fun loadDebugMeta(): List<Properties>? {
        val logger = secondary as ILogger
        val assets = (primary as Context).assets
        try {
            BufferedInputStream(assets.open("sentry-debug-meta.properties")).use { stream ->
                val properties = Properties()
                properties.load(stream)
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            logger.log(SentryLevel.INFO, "%s file was not found.", "sentry-debug-meta.properties")
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
        }
        return null
    }

    override fun onComplete() {
        (primary as vx1.h_2).onComplete()
    }

    override fun onError(p0: Throwable?) {
        (primary as vx1.h_2).onError(p0)
    }

    /**
     * Returns primary's p(null) list. When the reader's v field is zero or more, the result of
     * s1.b_2.a for that parent and location is placed in front of the list.
     */
    override fun p(location: Int?): List<Any?> {
        val list = (primary as k0_2).p(null)
        val reader = secondary as l2_2
        val parent = reader.v
        if (parent < 0) {
            return list
        }
        return (s1.b_2.a(reader, location, parent, reader.D(reader.b, parent)) as Collection<Any?>) + list
    }

    override fun log(
        level: SentryLevel,
        message: String,
        vararg args: Any?,
    ) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, *args)
        }
    }

    /**
     * Returns false for a null level. Otherwise it returns true only while debug mode is on and
     * the level is at least the configured diagnostic level in SentryLevel order. With
     * diagnosticLevel WARNING, ERROR passes and INFO does not.
     */
    override fun isEnabled(level: SentryLevel?): Boolean {
        val options = primary as SentryOptions
        val diagnosticLevel = options.diagnosticLevel
        if (level == null) {
            return false
        }
        return options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }

    override fun reset() {}

    override fun s(p0: String?) {
        (primary as Issue).s(p0)
    }

    /**
     * With a prefix, renames the wrapped issue to prefix.a, a dot and its current name, then calls
     * its t(). Without a prefix it does nothing. The g call forwards to primary, so for prefix.a
     * "orders" and name "sync" the same issue becomes "orders.sync".
     */
    override fun t() {
        val issue = primary as Issue
        val prefix = secondary as iw.j?
        if (prefix != null) {
            g(prefix.a + "." + issue.f())
            issue.t()
        }
    }

    /**
     * Only kind 12 prints its name; every other kind uses the default identity text.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> primary as String
            else -> super.toString()
        }
    }

    /**
     * Forwards event names only for the origin "fiam", only when connector.b holds a non-null
     * listener for it, and only for a non-null, non-empty set. Every other call is ignored.
     */
    override fun u(eventNames: Set<String>?) {
        val connector = secondary as hu1.e_2
        val origin = primary as String
        val listeners = connector.b
        if (origin.isNotEmpty() && listeners.containsKey(origin) && listeners[origin] != null && origin == "fiam" &&
            eventNames != null && eventNames.isNotEmpty()
        ) {
            (listeners[origin] as iu1.a_2).a(eventNames)
        }
    }

    /**
     * Resets the scan buffer used by l() to j0_2.b over its full length.
     */
    override fun v() {
        val packetBuffer = secondary as a0_2
        val emptyBytes = j0_2.b
        packetBuffer.G(emptyBytes, emptyBytes.size)
    }

    /**
     * Reads the body's text through f() and decodes it with the format in serializer.e and the
     * loader from primary. The cast fails unless that format is an x22.r_2.
     */
    override fun w(value: Any?): Any? {
        val body = value as t0_2
        val serializer = secondary as np.c_2
        val loader = primary as s22.a_2
        val string = body.f()
        val format: x22.c_2 = serializer.e as x22.r_2
        return format.a(string, loader)
    }

    /**
     * Parses a WebVTT document from data, reusing the buffer in primary and the style reader in
     * secondary. The header is checked first, then blocks are read in order. Comments are skipped,
     * STYLE blocks add to definedStyles, and cue blocks become cue entries that use the styles
     * defined so far. At end of input, all cues go to output.
     */
    override fun x(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: v7.i_2?,
        output: a6.h_2?,
    ) {
        val webvttData = primary as a0_2
        webvttData.G(data, offset + length)
        webvttData.I(offset)
        val definedStyles = ArrayList<e8.b_2>()
        try {
            // A header that e8.i_2.d rejects with e0_2 is rethrown as IllegalArgumentException.
            // The empty loop after it skips the remaining header lines up to the first blank one,
            // and since TextUtils.isEmpty is true for null, it also stops at end of input.
            e8.i_2.d(webvttData)
        } catch (e: e0_2) {
            throw IllegalArgumentException(e)
        }
        while (!TextUtils.isEmpty(webvttData.k(StandardCharsets.UTF_8))) {}

        val cueInfos = ArrayList<e8.c_2>()
        while (true) {
            // 0: end of input, 1: comment block, 2: style block, 3: cue
            var eventStart = 0
            var event = -1
            while (event == -1) {
                eventStart = webvttData.b
                val line = webvttData.k(StandardCharsets.UTF_8)
                event = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }
            webvttData.I(eventStart)

            if (event == 0) {
                // At end of input, the collected cues, in file order, pass through pv1.e_2 and go
                // to q_2.D with the options and output.
                q_2.D(pv1.e_2(cueInfos), outputOptions, output)
                return
            }
            if (event == 1) {
                while (!TextUtils.isEmpty(webvttData.k(StandardCharsets.UTF_8))) {}
                continue
            }
            // A style block is accepted only before the first cue; one after a cue fails the whole
            // parse. The STYLE and cue branches each read the block's first line again, which
            // relies on eventStart being restored above.
            if (event == 2) {
                if (cueInfos.isNotEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }
                webvttData.k(StandardCharsets.UTF_8)
                val cssParser = secondary as e8.a_2
                val styleInput = cssParser.a
                val tokenBuilder = cssParser.b
                tokenBuilder.setLength(0)
                val blockStart = webvttData.b
                // Finds the block's end by reading to the blank line, then sets styleInput up over
                // webvttData.a from blockStart to that end, so the CSS reader sees only this
                // block.
                while (!TextUtils.isEmpty(webvttData.k(StandardCharsets.UTF_8))) {}
                styleInput.G(webvttData.a, webvttData.b)
                styleInput.I(blockStart)
                val styles = ArrayList<e8.b_2>()
                while (true) {
                    e8.a_2.c(styleInput)
                    var selector: String? = null
                    // Only a selector that starts with ::cue is taken. ::cue followed directly by
                    // { gives the empty selector, which leaves tag, id, classes and voice empty.
                    // ::cue(...) gives the trimmed text before the first ), so ::cue( b ) yields
                    // b. Anything else ends this block's styles.
                    if (styleInput.a() >= 5 && "::cue" == styleInput.u(5, StandardCharsets.UTF_8)) {
                        val selectorStart = styleInput.b
                        val token = e8.a_2.b(styleInput, tokenBuilder)
                        if (token != null) {
                            if ("{" == token) {
                                styleInput.I(selectorStart)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    var targetEnd = styleInput.b
                                    val limit = styleInput.c
                                    var targetEndFound = false
                                    while (targetEnd < limit && !targetEndFound) {
                                        targetEndFound = styleInput.a[targetEnd++].toInt().toChar() == ')'
                                    }
                                    targetEnd--
                                    selector = styleInput.u(targetEnd - styleInput.b, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                }
                                if (")" != e8.a_2.b(styleInput, tokenBuilder)) {
                                    selector = null
                                }
                            }
                        }
                    }
                    // A missing selector or a missing { stops reading this block; styles already
                    // completed are kept.
                    if (selector == null || "{" != e8.a_2.b(styleInput, tokenBuilder)) {
                        break
                    }

                    // Every property starts cleared, and the -1 fields stay -1 unless a recognised
                    // value sets them.
                    val style = e8.b_2()
                    style.a = ""
                    style.b = ""
                    style.c = Collections.emptySet()
                    style.d = ""
                    style.e = null
                    style.g = false
                    style.i = false
                    style.j = -1
                    style.k = -1
                    style.l = -1
                    style.m = -1
                    style.n = -1
                    style.p = -1
                    style.q = false

                    // Splits the selector into voice, tag, id and classes. A [...] part is cut off
                    // first, and when it matches e8.a_2.c its group 1 becomes the voice.
                    // c#intro.loud.red then gives tag c, id intro, and classes loud and red.
                    if (selector.isNotEmpty()) {
                        var selectorText: String = selector
                        val voiceStart = selectorText.indexOf('[')
                        if (voiceStart != -1) {
                            val voiceMatcher = e8.a_2.c.matcher(selectorText.substring(voiceStart))
                            if (voiceMatcher.matches()) {
                                style.d = voiceMatcher.group(1)!!
                            }
                            selectorText = selectorText.substring(0, voiceStart)
                        }
                        val classDivision = selectorText.split(".").toTypedArray()
                        val tagAndId = classDivision[0]
                        val idPrefixIndex = tagAndId.indexOf('#')
                        if (idPrefixIndex != -1) {
                            style.b = tagAndId.substring(0, idPrefixIndex)
                            style.a = tagAndId.substring(idPrefixIndex + 1)
                        } else {
                            style.b = tagAndId
                        }
                        if (classDivision.size > 1) {
                            val classCount = classDivision.size
                            a6.b_2.d(classCount <= classDivision.size)
                            style.c = HashSet(classDivision.copyOfRange(1, classCount).asList())
                        }
                    }

                    var blockEndFound = false
                    var token: String? = null
                    // Reads declarations until a } or the end of the tokens. Each token is put
                    // back first, so whitespace is skipped before the property name.
                    while (!blockEndFound) {
                        val tokenStart = styleInput.b
                        token = e8.a_2.b(styleInput, tokenBuilder)
                        blockEndFound = token == null || "}" == token
                        if (!blockEndFound) {
                            styleInput.I(tokenStart)
                            e8.a_2.c(styleInput)
                            val property = e8.a_2.a(styleInput, tokenBuilder)
                            if (property.isNotEmpty() && ":" == e8.a_2.b(styleInput, tokenBuilder)) {
                                e8.a_2.c(styleInput)
                                val valueBuilder = StringBuilder()
                                var value: String? = null
                                while (true) {
                                    val valueTokenStart = styleInput.b
                                    val valueToken = e8.a_2.b(styleInput, tokenBuilder) ?: break
                                    if ("}" == valueToken || ";" == valueToken) {
                                        styleInput.I(valueTokenStart)
                                        value = valueBuilder.toString()
                                        break
                                    }
                                    valueBuilder.append(valueToken)
                                }
                                // A declaration counts only when its value is non-empty and it
                                // ends with ; or with }. A closing } is put back so the loop above
                                // sees the block end, and any other delimiter drops the
                                // declaration.
                                if (value != null && value.isNotEmpty()) {
                                    val delimiterStart = styleInput.b
                                    val delimiter = e8.a_2.b(styleInput, tokenBuilder)
                                    var declarationEnded = true
                                    if (";" != delimiter) {
                                        if ("}" == delimiter) {
                                            styleInput.I(delimiterStart)
                                        } else {
                                            declarationEnded = false
                                        }
                                    }
                                    if (declarationEnded) {
                                        // Unrecognised properties and values are ignored. Colours
                                        // are parsed by a6.f_2.a and flagged as set, ruby-position
                                        // maps over to 1 and under to 2, and underline, bold and
                                        // italic each set 1 in their own field.
                                        when (property) {
                                            "color" -> {
                                                style.f = a6.f_2.a(value, true)
                                                style.g = true
                                            }
                                            "background-color" -> {
                                                style.h = a6.f_2.a(value, true)
                                                style.i = true
                                            }
                                            "ruby-position" -> {
                                                if ("over" == value) {
                                                    style.p = 1
                                                } else if ("under" == value) {
                                                    style.p = 2
                                                }
                                            }
                                            "text-combine-upright" ->
                                                style.q = "all" == value || value.startsWith("digits")
                                            "text-decoration" -> {
                                                if ("underline" == value) {
                                                    style.k = 1
                                                }
                                            }
                                            "font-family" -> style.e = rz1.i2_2.g0(value)
                                            "font-weight" -> {
                                                if ("bold" == value) {
                                                    style.l = 1
                                                }
                                            }
                                            "font-style" -> {
                                                if ("italic" == value) {
                                                    style.m = 1
                                                }
                                            }
                                            "font-size" -> {
                                                // If the matcher yields 1.5 and em, the unit becomes
                                                // 2 and the size 1.5; % gives unit 3 and px gives 1.
                                                // A value the matcher rejects is passed with a
                                                // message to a6.b_2.C and leaves the size unset.
                                                val fontSizeMatcher = e8.a_2.d.matcher(rz1.i2_2.g0(value))
                                                if (!fontSizeMatcher.matches()) {
                                                    a6.b_2.C("WebvttCssParser", "Invalid font-size: '$value'.")
                                                } else {
                                                    when (fontSizeMatcher.group(2)!!) {
                                                        "%" -> style.n = 3
                                                        "em" -> style.n = 2
                                                        "px" -> style.n = 1
                                                        else -> throw IllegalStateException()
                                                    }
                                                    style.o = fontSizeMatcher.group(1)!!.toFloat()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only a style whose block closed with } is kept; running out of tokens drops
                    // it.
                    if ("}" == token) {
                        styles.add(style)
                    }
                }
                definedStyles.addAll(styles)
                continue
            }
            // A cue's first line is either its timing line or an identifier followed by the timing
            // line, and in the second case the trimmed identifier is passed on. A block where
            // neither line matches e8.h_2.a adds no cue, and parsing continues with the next
            // block.
            if (event == 3) {
                val charset = StandardCharsets.UTF_8
                val firstLine = webvttData.k(charset)
                var cueInfo: e8.c_2? = null
                if (firstLine != null) {
                    val cuePattern = e8.h_2.a
                    val cueHeaderMatcher = cuePattern.matcher(firstLine)
                    if (cueHeaderMatcher.matches()) {
                        cueInfo = e8.h_2.d(null, cueHeaderMatcher, webvttData, definedStyles)
                    } else {
                        val secondLine = webvttData.k(charset)
                        if (secondLine != null) {
                            val timingMatcher = cuePattern.matcher(secondLine)
                            if (timingMatcher.matches()) {
                                cueInfo = e8.h_2.d(firstLine.trim { it <= ' ' }, timingMatcher, webvttData, definedStyles)
                            }
                        }
                    }
                }
                if (cueInfo != null) {
                    cueInfos.add(cueInfo)
                }
            }
        }
    }

    /**
     * Builds the renderers in a fixed order: video, audio, text, metadata, then an x6.b_2 and an
     * m6.f_2. The context and codec selector come from an instance built by the context-and-kind
     * constructor.
     */
    fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: b0_2?,
        audioRendererEventListener: b0_2?,
        textOutput: b0_2?,
        metadataOutput: b0_2?,
    ): Array<g6.e_2> {
        val renderers = ArrayList<g6.e_2>()
        val context = primary as Context
        val videoRendererBuilder = w6.h_2(context)
        val mediaCodecSelector = secondary as n6.h_2
        videoRendererBuilder.c = mediaCodecSelector
        videoRendererBuilder.d = 5000L
        videoRendererBuilder.e = eventHandler
        videoRendererBuilder.f = videoRendererEventListener
        videoRendererBuilder.g = 50
        // The first condition checked holds only for a builder not yet marked built, and the
        // second only when handler and listener are both set or both null. b is set to true right
        // after, so the same builder cannot meet the first condition twice.
        a6.b_2.j(!videoRendererBuilder.b)
        val builderHandler = videoRendererBuilder.e
        a6.b_2.j(
            builderHandler == null && videoRendererBuilder.f == null ||
                builderHandler != null && videoRendererBuilder.f != null
        )
        videoRendererBuilder.b = true
        renderers.add(w6.j(videoRendererBuilder))

        val audioSinkBuilder = i6.u_2(context)
        a6.b_2.j(!audioSinkBuilder.a)
        audioSinkBuilder.a = true
        // Defaults fill only the fields the builder leaves null: an empty array through pv1.e_2
        // and a kind-23 delegate holding the application context.
        if (audioSinkBuilder.d == null) {
            audioSinkBuilder.d = pv1.e_2(*arrayOf<y5.g_2>())
        }
        if (audioSinkBuilder.g == null) {
            audioSinkBuilder.g = MultiRoleDelegate(context, 23)
        }
        val audioSink = c0_2(audioSinkBuilder)
        renderers.add(f0_2(primary as Context, mediaCodecSelector, eventHandler, audioRendererEventListener, audioSink))

        val textLooper = eventHandler.looper
        renderers.add(s6.e_2(textOutput, textLooper))
        val metadataLooper = eventHandler.looper
        renderers.add(o6.b_2(metadataOutput, metadataLooper))
        renderers.add(o6.b_2(metadataOutput, metadataLooper))
        renderers.add(x6.b_2())
        renderers.add(m6.f_2(hb1.b_2(context, 1)))
        return renderers.toTypedArray()
    }

    /**
     * Blocks the calling thread until the coroutine from d51.o0_2 finishes. If it yields no
     * overridden URL, the URL from the startup config's f.a.k is returned instead.
     */
    fun getPaymentUrl(): String? {
        val overriddenUrl = runBlocking(
            EmptyCoroutineContext,
            d51.o0_2(this, null, 24) as suspend CoroutineScope.() -> String?,
        )
        return overriddenUrl ?: (primary as StartupConfigRepository).f.a.k
    }
}
