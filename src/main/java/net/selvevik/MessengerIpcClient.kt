/*
 * Packs several unrelated roles into one class whose generic fields `source`, `helper`, `extra`
 * and `counter` are read differently depending on `kind`. Kind 0 queues IPC requests through an
 * `Action` connection on a single-thread scheduler; kind 1 wraps a temporal with a formatter's
 * chronology, locale and decimal style. Kind 2 reads bytes from a `ye` buffer through `w8_2`,
 * using `counter` as the read position. Kinds 3 to 5 hold a command record, flow buffering
 * settings and per-index timers. Each method casts the fields for one role, so calling it on an
 * instance of another kind fails with a ClassCastException.
 */
package net.selvevik

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.compare.ResolvedTemporal
import app.compare.ResolverSettings
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.commons.date.api.millis
import app.rewards.RewardsReducer
import channels.BufferOverflow
import chrono.Chronology
import chrono.IsoChronology
import com.appsflyer.internal.m_2
import com.google.android.recaptcha.internal.fg_2
import com.google.android.recaptcha.internal.og_2
import com.google.android.recaptcha.internal.vd_2
import com.google.android.recaptcha.internal.vf
import com.google.android.recaptcha.internal.w8_2
import com.google.android.recaptcha.internal.ye
import kotlinx.coroutines.flow.Flow
import tasks.Task2
import temporal.BenefitBinder
import temporal.ChronoAccessor
import temporal.ChronoField
import temporal.NewAlertContext
import temporal.TemporalQueries
import threads.NamedThreadFactory
import time.DateTimeException
import time.LocalDate
import time.ZoneId
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.CoroutineContext

class MessengerIpcClient {

    // Selects which role this instance plays; set once by each constructor.
    @JvmField
    val kind: Int

    /**
     * Means different things per kind: the read position for kind 2, the slot count for kind 5, a
     * result code for kind 3 and the capacity for kind 4.
     */
    @JvmField
    var counter: Int = 0

    @JvmField
    var source: Any? = null

    @JvmField
    var helper: Any? = null

    @JvmField
    var extra: Any? = null

    /**
     * Synchronized so that replacing the connection in `extra` and sending to it cannot interleave
     * with another caller doing the same.
     */
    @Synchronized
    fun enqueue(request: AppComponent2): Task2<Bundle?> {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Queueing $request")
        }

        // When the current connection refuses the request, a fresh `Action` takes its place and
        // receives it. The new connection's own result is ignored, so the returned task is the
        // only sign of failure.
        if (!(extra as Action).sendRequest(request)) {
            val connection = Action(this)
            extra = connection
            connection.sendRequest(request)
        }
        return request.taskSource.task
    }

    companion object {

        @JvmField
        var instance: MessengerIpcClient? = null

        /**
         * Lazily builds one process-wide client on the application context, backed by a one-thread
         * scheduled executor that callers cannot reconfigure.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MessengerIpcClient {
            if (instance == null) {
                instance = MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, NamedThreadFactory("MessengerIpcClient"))))
            }
            return instance as MessengerIpcClient
        }

        @JvmStatic
        @Throws(fg_2::class)
        fun verifyChecksum(value: Long) {
            val terms = longArrayOf()
            val base = terms[0]
            if (value % ((base.inv() and terms[1] or terms[2]) + (base and terms[3] or terms[4]) - terms[5] + terms[6] xor terms[7] % 905894996L) != 0L) {
                throw fg_2()
            }
        }
    }

    /**
     * Byte-reader role: `counter` starts at `nestingLimit` and advances by one for every byte read
     * from `input` through `in`.
     */
    constructor(input: ye, nestingLimit: Int, `in`: w8_2) {
        kind = 2
        this.source = input
        this.counter = nestingLimit
        this.helper = `in`
    }

    /**
     * Timer role: `helper` keeps each slot's start time and `extra` its running total, both sized
     * `count` and starting at zero.
     */
    constructor(count: Int, nowDateFactory: RewardsReducer) {
        kind = 5
        this.counter = count
        this.source = nowDateFactory
        this.helper = MutableList(count) { 0L }
        this.extra = MutableList(counter) { 0L }
    }

    // Wraps the temporal so that the formatter's override chronology applies to it.
    constructor(temporal: ChronoAccessor, formatter: ResolverSettings) {
        kind = 1
        var resolved: ChronoAccessor = temporal
        var overrideChrono: Chronology? = formatter.chronology
        // Without an override chronology, the temporal is stored as it is.
        if (overrideChrono != null) {
            val temporalChrono = temporal.query(TemporalQueries.chronology) as Chronology?
            val temporalZone = temporal.query(TemporalQueries.zone) as ZoneId?
            if (temporalChrono == overrideChrono) {
                overrideChrono = null
            }
            if (overrideChrono != null) {
                var effectiveDate: LocalDate? = null
                // A temporal that can give an epoch day is converted to a LocalDate. The cast
                // means any override other than an `IsoChronology` throws here.
                if (temporal.isSupported(ChronoField.EPOCH_DAY)) {
                    overrideChrono as IsoChronology
                    effectiveDate = LocalDate.from(temporal)
                } else if (overrideChrono !== IsoChronology.INSTANCE || temporalChrono != null) {
                    for (field in ChronoField.values()) {
                        if (field.isDateBased() && temporal.isSupported(field)) {
                            throw DateTimeException("Invalid override chronology for temporal: $overrideChrono $temporal")
                        }
                    }
                }
                resolved = ResolvedTemporal(effectiveDate, temporal, overrideChrono, temporalZone)
            }
        }
        this.source = resolved
        this.helper = formatter.locale
        this.extra = formatter.decimalStyle
    }

    constructor(cmd: Int, text: String?, result: Int, args: ArrayList<*>?, data: ByteArray?) {
        kind = 3
        this.source = text
        this.counter = result
        // Missing args become the shared empty list and given args a read-only view, so `helper`
        // is never null here.
        this.helper = if (args == null) Collections.EMPTY_LIST else Collections.unmodifiableList(args)
        this.extra = data
    }

    constructor(capacity: Int, onBufferOverflow: BufferOverflow, flow: Flow<*>, context: CoroutineContext) {
        kind = 4
        this.source = flow
        this.counter = capacity
        this.helper = onBufferOverflow
        this.extra = context
    }

    constructor(context: Context, executor: ScheduledExecutorService) {
        kind = 0
        // The client starts with a ready connection, so `enqueue` can cast `extra` without
        // checking for null.
        this.extra = Action(this)
        this.counter = 1
        this.helper = executor
        this.source = context.applicationContext
    }

    /**
     * For example, `counter` 2 gives 2048 and 3 gives 4 shl 7 = 512. Any other value gives 0.
     */
    val chunkSize: Int
        get() = when (this.counter) {
            2 -> 2048
            3 -> 4 shl 7
            else -> 0
        }

    fun tryGetValue(binder: BenefitBinder): Long? = try {
        (source as ChronoAccessor).getLong(binder)
    } catch (e: DateTimeException) {
        // A positive `counter` turns an unsupported field into null; at 0 the DateTimeException
        // propagates.
        if (this.counter > 0) null else throw e
    }

    fun extractValue(newAlertContext: NewAlertContext): Any? {
        val accessor = source as ChronoAccessor
        val value = accessor.query(newAlertContext)
        // A missing value is an error only when `counter` is 0; otherwise null is returned to the
        // caller.
        if (value == null && counter == 0) {
            throw DateTimeException("Unable to extract value: ${accessor.javaClass}")
        } else {
            return value
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun recordElapsed(index: Int) {
        val now = (source as NowDateFactory).millis()
        val startTimes = helper as ArrayList<Long>
        // The elapsed time is computed first, but an unstarted slot (start time 0) returns before
        // anything changes.
        val elapsed = now - startTimes[index]
        if (startTimes[index] == 0L) return

        // Clearing the start stops the slot from being counted twice. For example, a start of 1000
        // and a now of 1500 add 500 to that slot's total.
        startTimes[index] = 0L
        val totals = extra as ArrayList<Long>
        totals[index] = totals[index] + elapsed
    }

    @Throws(og_2::class)
    fun readFixed32(): Int = try {
        // Assembles four bytes in little-endian order. For example, 0x01, 0x02, 0x03, 0x04 give
        // 0x04030201. Masking with 0xff stops the first three bytes from sign-extending.
        val lowBytes = ((helper as w8_2).f(source as ye, counter++).toInt() and 0xff) or
            (((helper as w8_2).f(source as ye, counter++).toInt() and 0xff) shl 8) or
            (((helper as w8_2).f(source as ye, counter++).toInt() and 0xff) shl 16)
        val highByte = (helper as w8_2).f(source as ye, counter++)
        // The top byte is not masked, because shifting it by 24 leaves only its low eight bits
        // inside the Int.
        lowBytes or (highByte.toInt() shl 24)
    } catch (e: IndexOutOfBoundsException) {
        throw og_2(e)
    }

    fun computeOffset(): Long {
        val terms = longArrayOf()
        val base = terms[0]
        return counter * ((base.inv() and terms[1] or terms[2]) + (base and terms[3] or terms[4]) - terms[5] + terms[6] xor terms[7] % 846930886L)
    }

    @Throws(og_2::class)
    fun readByte(): Long {
        // `counter` advances even when the read fails, because the increment happens before the
        // access throws.
        val value = try {
            (helper as w8_2).f(source as ye, counter++)
        } catch (e: IndexOutOfBoundsException) {
            throw og_2(e)
        }
        return value.toLong()
    }

    // Reads a zigzag-encoded 64-bit varint.
    fun readVarint64(): Long {
        try {
            var result = 0L
            for (shift in 0 until 64 step 7) {
                val current = (helper as w8_2).f(source as ye, counter++)
                result = result or ((current.toInt() and 0x7f).toLong() shl shift)
                // The tenth byte sits at shift 63 and may carry only one payload bit, so a value
                // above 1 there is rejected as too long.
                if (shift == 63 && current > 1) {
                    throw vf()
                }
                if ((current.toInt() and 0x80) == 0) {
                    // Zigzag decoding maps even raw values to non-negative numbers and odd ones to
                    // negative numbers. For example, a raw 4 gives 2 and a raw 3 gives -2.
                    return -(result and 1L) xor (result ushr 1)
                }
            }
            // Ten bytes that all have the continuation bit set are also rejected.
            throw vf()
        } catch (e: IndexOutOfBoundsException) {
            throw og_2(e)
        }
    }

    @Throws(fg_2::class, og_2::class)
    fun readBytes(size: Long): ye {
        val terms = intArrayOf()
        val base = terms[0]
        val mixed = m_2.t(terms[1] and base.inv() or terms[2], base and terms[3] or terms[4], terms[5], terms[6])
        val shiftKey = terms[7] % 422449966
        verifyChecksum(computeOffset() + size)
        val start = this.counter
        val startOffset = start.toLong()
        val input = source as ye
        val length = input.a.size
        val end = (size shr (shiftKey xor mixed)) + startOffset
        // Rejects a range that runs past the end of the buffer or that ends before its start.
        if (end > length || end < startOffset) {
            throw og_2()
        }
        val endIndex = end.toInt()
        val bytes = try {
            (helper as w8_2).e(input, start, endIndex)
        } catch (e: IndexOutOfBoundsException) {
            throw AssertionError(vd_2.a(""), e)
        }
        // The position moves to the end of the copied range only after the copy succeeds.
        this.counter = endIndex
        return bytes
    }

    fun seekTo(input: Long) {
        val terms = longArrayOf()
        val base = terms[0]
        val divisor = (base.inv() and terms[1] or terms[2]) + (base and terms[3] or terms[4]) - terms[5] + terms[6] xor terms[7] % 1874960596L
        verifyChecksum(input)
        val target = input / divisor
        // The target may equal the buffer size, which positions the reader just after the last
        // byte.
        if (target < 0L || target > (source as ye).a.size) {
            throw og_2()
        }
        counter = target.toInt()
    }

    override fun toString(): String {
        // Only the temporal role delegates to its wrapped value; the other kinds use the default
        // object string.
        return if (kind == 1) (source as ChronoAccessor).toString() else super.toString()
    }
}
