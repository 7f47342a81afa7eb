/*
 * Wraps one target object with an integer tag and gives it many unrelated roles. Each constructor
 * fixes the tag and the target, and each method casts `target` to the type it needs, so calling a
 * method on a holder built by a different constructor fails with a ClassCastException. The roles
 * include a list of header names and values, Sentry transaction setup and JSON serialization, and
 * handling the result of an upload of queued rows. They also cover popup placement, window insets,
 * average true range over candles, and picking an account type. The only state shared beyond
 * `target` is the static `instance` field.
 */
package app.common

import account4.AccountModel
import com.miralio.android.pa.api.model.AccountType
import account.AccountTypeInfo
import com.miralio.android.pa.domain.model.Platform
import accounts.AccountRepository
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import app.telemetry.SentryTransactionTelemetry
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.google.android.gms.internal.measurement.i3_2
import app.measurement.c1_2
import app.measurement.h3_2
import data.DataRepository
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import instruments.AccountHolder
import io.sentry.b2_2
import io.sentry.d6_2
import io.sentry.k6_2
import io.sentry.s0_2
import io.sentry.u4_2
import io.sentry.Sentry
import java.net.InetAddress
import java.net.URI
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray
import kotlin.jvm.functions.Function0
import kotlin.math.max
import logevents.LogEvent
import logging.LogCategory
import logging.LogLevel
import messages.MessagesOverlayImpl
import openaccount.OpenAccountParams
import retry.RetryEventBus
import com.miralio.persistance.keyvalue.KeyValueStorage
import stories.HardcodedStoriesRepository
import terminal.Terminal
import terminal.TerminalImpl
import text.TextProvider
import com.miralio.commons.date.api.NowDateFactory
import tracing.Operation
import tracing.Transaction
import tracing.TransactionBuilder
import usecase.CountStoryUseCase
import util.Dimensions
import util.Logging

/**
 * Apart from `toString`, the tag never changes behaviour; a method works only when `target` has
 * the runtime type that method casts it to.
 */
class TaggedHolder(
    @JvmField val tag: Int,
    @JvmField val target: Any?
) : t3.w_2, cs1.m0_2, dc.i_2, TransactionBuilder, v4.t_2, o.v_2, j5.m_2<Any>, j8.o3_2 {

    /**
     * This stores the service's `o` field, not the service; `l` casts `target` to `h3_2` and so
     * needs the holder from the next constructor.
     */
    constructor(service: h3_2) : this(8, service.o)

    /**
     * Tag 9 stores the service itself and does not keep `name`.
     */
    constructor(service: h3_2, name: String) : this(9, service)

    /**
     * An empty id throws before the holder exists; no other check is made on the id.
     */
    constructor(userId: String) : this(1, userId) {
        if (userId.isEmpty()) {
            throw IllegalArgumentException("userId should not be empty")
        }
    }

    constructor(terminal: Terminal) : this(10, terminal)

    constructor(gson: ww1.n_2) : this(4, gson)

    constructor(coilImageLoaders: com.google.firebase.messaging.x_2) : this(17, coilImageLoaders)

    constructor(accountModel: AccountModel) : this(29, accountModel)

    constructor(repository: DataRepository) : this(14, repository)

    constructor(exdRepository: ExdRepository) : this(23, exdRepository)

    constructor(context: k6_2) : this(12, context)

    constructor(accountRepository: AccountRepository) : this(19, accountRepository)

    constructor(nowDateFactory: NowDateFactory) : this(13, nowDateFactory)

    constructor(keyValueStorage: KeyValueStorage) : this(7, keyValueStorage)

    constructor(textProvider: TextProvider) : this(15, textProvider)

    /**
     * The target is a CountStoryUseCase built from the repository's trade-counter getter and
     * setter, not the repository itself.
     */
    constructor(hardcodedStoriesRepository: HardcodedStoriesRepository) : this(
        16,
        CountStoryUseCase(
            hardcodedStoriesRepository::getTradeCounter,
            hardcodedStoriesRepository::setTradeCounter
        )
    )

    /**
     * `serialize` falls back on this target to convert objects it has no case for.
     */
    constructor(maxDepth: Int) : this(24, ba.g_2(maxDepth))

    /**
     * The Byte argument only gives this overload its own signature and is never read; the target
     * comes from `defaultTarget`.
     */
    constructor(tag: Int, marker: Byte) : this(tag, defaultTarget(tag))

    constructor(retryEventBus: RetryEventBus) : this(27, retryEventBus)

    override fun a() {
        (target as RetryEventBus).send(Unit)
    }

    /**
     * This writes the operation's value into the same context object that `start` hands to Sentry,
     * so it has to run before `start` to affect that transaction.
     */
    override fun setOperation(operation: Operation) {
        val context: d6_2 = target as k6_2
        val name = operation.value
        h9.i_2.K(name, "operation is required")
        context.h = name
    }

    // Packs the clamped x and y popup coordinates into one long.
    override fun c(anchorBounds: p3.k_2, windowSize: Long, layoutDirection: p3.m_2, popupContentSize: Long): Long {
        // The offset packs x in its high 32 bits and y in its low 32 bits, and `windowSize` and
        // `popupContentSize` use the same packing. For example, 0x0000000A00000014 gives dx 10 and
        // dy 20.
        val offset = ((target as Function0<*>).invoke() as p3.j).a
        // Only the horizontal call depends on layout direction; the vertical call always passes
        // true.
        val x = l32.d_2.n(
            anchorBounds.a + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == p3.m_2.Ltr
        )
        val y = l32.d_2.n(
            anchorBounds.b + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        )
        // The y value is masked so that a negative y cannot sign-extend over x. For example, x 3
        // and y -1 give 0x00000003FFFFFFFF.
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    override fun d(menu: o.k_2, allMenusAreClosing: Boolean) {
        (target as i.c0_2).t(menu)
    }

    /**
     * On a match, bits 0–1 of `c` are kept, bit 2 is set and false is returned. For example, c 11
     * becomes (11 and 3) or 4 = 7; on any mismatch `c` is left alone and true is returned.
     */
    override fun e(charSequence: CharSequence, start: Int, end: Int, rasterizer: j5.u_2): Boolean {
        if (TextUtils.equals(charSequence.subSequence(start, end), target as String)) {
            rasterizer.c = rasterizer.c and 3 or 4
            return false
        }
        return true
    }

    /**
     * This needs the tag-12 target, which is passed straight to `startTransaction`, and the
     * returned Sentry transaction is wrapped for the app's telemetry type.
     */
    override fun start(): Transaction {
        val span = target as k6_2
        val transaction = Sentry.getCurrentScopes().startTransaction(span)
        return SentryTransactionTelemetry(transaction)
    }

    /**
     * This sets `q` on the same context as `setOperation`, so the same ordering against `start`
     * applies.
     */
    override fun applyOtpPushName() {
        (target as k6_2).q = "otp-push"
    }

    override fun getResult(): Any = this

    /**
     * `add` makes the two `c32.e_2` calls before storing; if either throws, the list is unchanged.
     */
    fun add(name: String, value: String) {
        c32.e_2.a(name)
        c32.e_2.b(value, name)
        addLenient(name, value)
    }

    /**
     * The search for ':' starts at index 1, so a leading colon belongs to the name. For example,
     * "a:b" gives ("a","b"), ":x:y" gives (":x","y"), ":x" gives ("","x") and "plain" gives
     * ("","plain").
     */
    fun addLenient(line: String) {
        val index: Int = line.indexOf(':', 1)
        if (index != -1) {
            addLenient(line.substring(0, index), line.substring(index + 1))
        } else if (line[0] == ':') {
            addLenient("", line.substring(1))
        } else {
            addLenient("", line)
        }
    }

    /**
     * Names and values are interleaved, with each name at an even index and its value next. `get`,
     * `removeAll` and `build` depend on this pairing, and only the value is trimmed.
     */
    fun addLenient(name: String, value: String) {
        val namesAndValues = target as ArrayList<String>
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    /**
     * Every name char must be between '!' and '~' inclusive, so spaces and control chars throw
     * with their position. The value is not inspected here.
     */
    fun addUnsafeNonAscii(name: String, value: String) {
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in name.indices) {
            val c: Char = name[i]
            if ('!' > c || c >= '\u007f') {
                throw IllegalArgumentException(
                    d32.c_2.i(
                        "Unexpected char %#04x at %d in header name: %s",
                        c.code,
                        i,
                        name
                    ).toString()
                )
            }
        }
        addLenient(name, value)
    }

    override fun l(
        url: String?,
        statusCode: Int,
        exception: Throwable?,
        response: ByteArray?,
        requestHeaders: Map<*, *>?
    ) {
        // This needs the tag-9 target.
        val eventEnvelopeSender = target as h3_2
        eventEnvelopeSender.t().n1()
        eventEnvelopeSender.b()

        try {
            // A null response counts as an empty body, so the size logged on success is 0.
            val responseBody = response ?: ByteArray(0)
            // The row ids sent in this upload are taken and the field is cleared before the
            // outcome is known, so they are handled only in this call.
            val ids = eventEnvelopeSender.A
            br1.a0_2.h(ids)
            eventEnvelopeSender.A = null

            // Only status 200 or 204 with no exception counts as success; for example, 200 with an
            // exception takes the failure path.
            if ((statusCode == 200 || statusCode == 204) && exception == null) {
                try {
                    // On success the success time is set to now and the failure time is reset to
                    // 0.
                    val lastSuccess = eventEnvelopeSender.l.j
                    eventEnvelopeSender.N()
                    lastSuccess.h(System.currentTimeMillis())
                    eventEnvelopeSender.l.k.h(0L)
                    eventEnvelopeSender.z()
                    eventEnvelopeSender.H().q.d(statusCode, responseBody.size, "Successful upload. Got network response. code, size")

                    // The deletions run between `R1` and `S1`. `s1` is reached only when every id
                    // was handled, and `S1` runs in the `finally` either way.
                    val queueStore = eventEnvelopeSender.f
                    h3_2.E(queueStore)
                    queueStore.R1()

                    try {
                        for (id in ids) {
                            try {
                                val middleware = eventEnvelopeSender.f
                                h3_2.E(middleware)
                                val rowId: Long = id
                                middleware.n1()
                                middleware.o1()
                                val db: SQLiteDatabase = middleware.F1()

                                try {
                                    // Each id must remove exactly one row; any other count becomes
                                    // an SQLiteException, which is logged and rethrown.
                                    val rows = db.delete("queue", "rowid=?", arrayOf(rowId.toString()))
                                    if (rows != 1) {
                                        throw SQLiteException("Deleted fewer rows from queue than expected")
                                    }
                                } catch (deleteError: SQLiteException) {
                                    val logger = (middleware.d as c1_2).l
                                    c1_2.f(logger)
                                    logger.i.c(deleteError, "Failed to delete a bundle in a queue table")
                                    throw deleteError
                                }
                            } catch (queueError: SQLiteException) {
                                // A failed delete is ignored only for ids held in `B`. Otherwise
                                // the exception leaves the loop, skips `s1` and is caught by the
                                // outer handler.
                                val retained = eventEnvelopeSender.B
                                if (retained == null || !retained.contains(id)) {
                                    throw queueError
                                }
                            }
                        }

                        val committingStore = eventEnvelopeSender.f
                        h3_2.E(committingStore)
                        committingStore.s1()
                    } finally {
                        val closingStore = eventEnvelopeSender.f
                        h3_2.E(closingStore)
                        closingStore.S1()
                    }

                    // `B` is cleared only after the whole deletion pass finished.
                    eventEnvelopeSender.B = null
                    val network = eventEnvelopeSender.e
                    h3_2.E(network)
                    // Another upload is started through `p` only when both checks pass; otherwise
                    // `C` is set to -1 before `z`.
                    if (network.B1() && eventEnvelopeSender.B()) {
                        eventEnvelopeSender.p()
                    } else {
                        eventEnvelopeSender.C = -1L
                        eventEnvelopeSender.z()
                    }

                    // `r` is 0 after a success, and the database-error branch sets it to the
                    // current elapsed realtime.
                    eventEnvelopeSender.r = 0L
                    return
                } catch (databaseError: SQLiteException) {
                    eventEnvelopeSender.H().i.c(databaseError, "Database error while trying to delete uploaded bundles")
                    eventEnvelopeSender.N()
                    eventEnvelopeSender.r = SystemClock.elapsedRealtime()
                    eventEnvelopeSender.H().q.c(eventEnvelopeSender.r, "Disable upload, time")
                    return
                }
            }

            // Every non-success ends here and records the failure time; 503 and 429 also record
            // the backoff time.
            eventEnvelopeSender.H().q.d(statusCode, exception, "Network upload failed. Will retry later. code, error")
            val lastFailure = eventEnvelopeSender.l.k
            eventEnvelopeSender.N()
            lastFailure.h(System.currentTimeMillis())
            if (statusCode == 503 || statusCode == 429) {
                val lastBackoff = eventEnvelopeSender.l.i
                eventEnvelopeSender.N()
                lastBackoff.h(System.currentTimeMillis())
            }

            val retryStore = eventEnvelopeSender.f
            h3_2.E(retryStore)
            // The ids of the failed upload are handed back to the store through `T1`.
            retryStore.T1(ids)
            eventEnvelopeSender.z()
        } finally {
            eventEnvelopeSender.w = false
            eventEnvelopeSender.x()
        }
    }

    /**
     * The names and values are copied into a new array, so later changes to the list do not reach
     * the built object.
     */
    fun build(): c32.b0_2 {
        return c32.b0_2((target as ArrayList<String>).toTypedArray())
    }

    /**
     * Only types for the given platform are considered, and StandardPlus is preferred, then
     * Standard, then any match. For example, [Standard, StandardPlus] yields StandardPlus, and no
     * match for the platform throws.
     */
    fun findAccountType(isDemo: Boolean, platform: Platform, params: OpenAccountParams): AccountTypeInfo {
        val accounts = (target as AccountRepository).getAccountTypes(params.key, isDemo).e()
        val matching = accounts.filter { info -> info.platform == platform }
        return matching.firstOrNull { info -> info.type == AccountType.StandardPlus }
            ?: matching.firstOrNull { info -> info.type == AccountType.Standard }
            ?: matching.firstOrNull()
            ?: throw IllegalStateException("Unable to find account type")
    }

    /**
     * The scan runs from the last pair backwards and ignores case, so the latest duplicate wins.
     * For example, [A,1,a,2] with get("A") gives "2"; an empty list makes the range empty and null
     * is returned.
     */
    fun get(name: String): String? {
        val namesAndValues = target as ArrayList<String>
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    /**
     * The view's bottom padding becomes the bottom inset, and the overlay sits 80dp above it. For
     * example, if dpToPx gives 160 and the inset is 48, the offset is 208.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: v4.p1_2): v4.p1_2 {
        val insets = windowInsets.a.g(15)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.d)
        val dialog = target as OpenOrderDialog
        val overlay = dialog.messagesOverlay
        val marginBottom = Dimensions.dpToPx(dialog, 80) + insets.d
        (overlay as MessagesOverlayImpl).setBottomOffset(marginBottom, "open_order")
        return windowInsets
    }

    /**
     * The copy is consistent only against writers that also synchronize on this same set.
     */
    fun snapshot(): Set<Any?> {
        val handlers = target as HashSet<Any?>
        synchronized(handlers) {
            // The set is copied under the lock, so later changes to handlers do not show through
            // the returned set.
            return Collections.unmodifiableSet(HashSet(handlers))
        }
    }

    // Mean true range over the loaded candles.
    suspend fun averageTrueRange(symbol: String): Double {
        // Each candle's true range is the largest of high−low, high−previous close and previous
        // close−low; the first candle uses high−low only. For example, previous close 10 with high
        // 12 and low 11 gives max(1, 2, −1) = 2. An empty candle list averages to NaN.
        val component = (target as TerminalImpl).awaitComponent()
        val serverTime = component.serverTimeProvider.get().getTime(null)
        val candles = component.candlesRepository().getCandles(symbol, 15, true, serverTime, -21)
        return candles.indices.map { index ->
            val candle = candles[index]
            val previous = candles.getOrNull(index - 1)
            if (previous == null) {
                candle.high - candle.low
            } else {
                max(candle.high - candle.low, max(candle.high - previous.close, previous.close - candle.low))
            }
        }.average()
    }

    /**
     * The wrapped holder supplies the account number, and the request id ties this log entry to
     * the request.
     */
    fun logInstrumentsRequest(requestId: String) {
        val accountNumber = (target as AccountHolder).account.number
        Logging.log(
            LogEvent(
                "get_instruments_request",
                LogCategory.Service,
                LogLevel.Informational,
                accountNumber,
                "request get list of instruments",
                requestId = requestId
            )
        )
    }

    /**
     * The lock is the holder itself. `b` and `c` are cleared before pooling so a pooled stream
     * does not keep its old references.
     */
    @Synchronized
    fun recycle(stream: mb.c_2) {
        stream.b = null
        stream.c = null
        (target as ArrayDeque<mb.c_2>).offer(stream)
    }

    /**
     * After a pair is removed, the next pair shifts into index i. The -2 and +2 cancel so that
     * index is checked again. For example, [a,1,A,2,b,3] with removeAll("a") leaves [b,3].
     */
    fun removeAll(name: String) {
        val namesAndValues = target as ArrayList<String>

        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                i -= 2
            }
            i += 2
        }
    }

    /**
     * Only tag 11 appends the fragment, and with any other tag the target is not shown.
     */
    override fun toString(): String =
        when (tag) {
            11 -> super.toString() + "{fragment=" + (target as dc.g_2) + "}"
            else -> super.toString()
        }

    /**
     * The cases are tested in order, so Char and String are written before the Number and
     * Collection checks. A failing Date or TimeZone is logged and written through `jsonWriter.f`.
     * Objects matching no case are converted by the tag-108 target and serialized again; if that
     * throws, "[OBJECT]" is written.
     */
    fun serialize(writer: i3_2, logger: s0_2, obj: Any?) {
        val jsonWriter = writer.e as io.sentry.vendor.gson.stream.c_2
        when (obj) {
            null -> jsonWriter.f()
            is Char -> writer.H(obj.toString())
            is String -> writer.H(obj)
            is Boolean -> writer.I(obj)
            is Number -> writer.G(obj)
            is Date -> try {
                writer.H(io.sentry.config.a_2.Q(obj))
            } catch (e: Exception) {
                logger.k(u4_2.ERROR, "Error when serializing Date", e)
                jsonWriter.f()
            }

            is TimeZone -> try {
                writer.H(obj.id)
            } catch (e: Exception) {
                logger.k(u4_2.ERROR, "Error when serializing TimeZone", e)
                jsonWriter.f()
            }

            is b2_2 -> obj.serialize(writer, logger)
            is Collection<*> -> serializeCollection(writer, logger, obj)
            else -> {
                val clazz: Class<*> = obj.javaClass
                if (clazz.isArray) {
                    serializeCollection(writer, logger, (obj as Array<*>).asList())
                } else if (obj is Map<*, *>) {
                    serializeMap(writer, logger, obj)
                } else if (obj is Locale) {
                    writer.H(obj.toString())
                } else if (obj is AtomicIntegerArray) {
                    io.sentry.util.c_2.a
                    val length = obj.length()
                    val integers: MutableList<Int> = ArrayList(length)
                    for (i in 0 until length) {
                        integers.add(obj.get(i))
                    }
                    serializeCollection(writer, logger, integers)
                } else if (obj is AtomicBoolean) {
                    writer.I(obj.get())
                } else if (obj is URI || obj is InetAddress || obj is UUID || obj is Currency) {
                    writer.H(obj.toString())
                } else if (obj is Calendar) {
                    // A Calendar becomes a map, so it is written as a JSON object rather than a
                    // string.
                    serializeMap(writer, logger, io.sentry.util.c_2.a(obj))
                } else if (clazz.isEnum) {
                    writer.H(obj.toString())
                } else {
                    try {
                        serialize(writer, logger, (target as ba.g_2).s(logger, obj))
                    } catch (e: Exception) {
                        logger.k(u4_2.ERROR, "Failed serializing unknown object.", e)
                        writer.H("[OBJECT]")
                    }
                }
            }
        }
    }

    /**
     * This returns true whether or not the window has a callback.
     */
    override fun v(menu: o.k_2): Boolean {
        val callback = (target as i.c0_2).o.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    fun serializeCollection(writer: i3_2, logger: s0_2, collection: Collection<*>) {
        val jsonWriter = writer.e as io.sentry.vendor.gson.stream.c_2
        // Opens a JSON array: pending name, value separator, push the array scope, write '['.
        jsonWriter.k()
        jsonWriter.b()
        val depth = jsonWriter.f
        val stack = jsonWriter.e
        // A full scope stack is doubled before the push; for example, depth 32 with size 32 grows
        // the stack to 64.
        if (depth == stack.size) {
            jsonWriter.e = stack.copyOf(depth * 2)
        }
        jsonWriter.e[jsonWriter.f++] = 1
        jsonWriter.d.write(91)

        for (item in collection) {
            serialize(writer, logger, item)
        }
        // This closes the scope opened above with ']' after every item has been written through
        // `serialize`.
        jsonWriter.d(1, 2, ']')
    }

    /**
     * Entries whose key is not a String are skipped. For example, {"a":1, 2:"b"} is written as
     * {"a":1}.
     */
    fun serializeMap(writer: i3_2, logger: s0_2, map: Map<*, *>) {
        writer.g()

        for (key in map.keys) {
            if (key is String) {
                writer.u(key)
                serialize(writer, logger, map[key])
            }
        }

        writer.s()
    }

    /**
     * A missing package manager or any exception during the lookup is logged and gives false;
     * otherwise the Play Store versionCode is compared with the fixed minimum.
     */
    fun isInstallReferrerSupported(): Boolean {
        val wrapper = target as c1_2

        val packageVersionCode = try {
            val packageManager = ir1.b_2.a(wrapper.d)
            if (packageManager == null) {
                val logger = wrapper.l
                c1_2.f(logger)
                logger.q.b("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }

            packageManager.f(128, "com.android.vending").versionCode
        } catch (e: Exception) {
            val logger = wrapper.l
            c1_2.f(logger)
            logger.q.c(e, "Failed to retrieve Play Store version for Install Referrer")
            return false
        }

        return packageVersionCode >= 80837300
    }

    companion object {
        /**
         * It is volatile so a value written from one thread is seen by others, and nothing shown
         * here assigns it.
         */
        @Volatile
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Tags 3 and 6 get an empty deque and a list with capacity 20, tag 25 gets a main-looper
         * Handler, and every other tag gets an empty HashSet, which `snapshot` expects.
         */
        private fun defaultTarget(tag: Int): Any =
            when (tag) {
                3 -> {
                    kc.j.a
                    ArrayDeque<Any>(0)
                }
                6 -> ArrayList<String>(20)
                25 -> Handler(Looper.getMainLooper())
                else -> HashSet<Any?>()
            }
    }
}
