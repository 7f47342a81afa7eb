/*
 * Implements several single-method callback interfaces in one class, with the constructor's kind
 * choosing which branch the event, value and context methods take. Most other overrides do nothing
 * or return null, while b reports uptime in milliseconds. Values from e and evaluate come back as
 * Any?, so each caller must know which kind it asked for.
 */
package telemetry

import android.content.Context
import android.os.Build
import android.os.SystemClock
import callback.KeyValueListener
import consumer.ValueConsumer
import io.sentry.a4_2
import io.sentry.android.core.e0_2
import io.sentry.b6_2
import io.sentry.m3_2
import io.sentry.q3_2
import io.sentry.q5_2
import io.sentry.t1_2
import io.sentry.transport.f_2
import io.sentry.util.d_2
import io.sentry.x0_2
import java.util.Collections
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import app.transport.FailureListener

// Each instance serves one of several callbacks, selected by kind.
internal class SentryDelegate(
    @JvmField val kind: Int,
) : FailureListener, ValueConsumer<String?>, t1_2, d_2, m3_2, f_2, q3_2, KeyValueListener {
    override fun i(e: x0_2) {
        when (kind) {
            24 -> e.i(io.sentry.protocol.t_2.e)
            else -> e.I(io.sentry.android.replay.capture.p_2(3, e))
        }
    }

    override fun b(): Long {
        return SystemClock.uptimeMillis()
    }

    override fun onFailure(e: Exception) {
        // no-op
    }

    override fun d(): Any? {
        return null
    }

    override fun onKeyValue(key: String, value: String) {}

    override fun accept(o: String?) {
        // no-op
    }

    override fun e(): Any? {
        return when (kind) {
            8 -> q5_2.empty()
            10 -> a4_2()
            11 -> {
                val random = io.sentry.util.i_2.a()
                val bytes = ByteArray(8)
                random.b(bytes)
                // Keeps the low four bits of byte 6 and sets bit 0x40, so 0xAB becomes 0x4B,
                // before the bytes are packed.
                bytes[6] = ((bytes[6].toInt() and 0xf) or 0x40).toByte()
                var value = 0L
                for (index in 0 until 8) {
                    // Packs the eight bytes big-endian: each pass shifts the value left one byte
                    // and ORs in the next, masked with 0xff so negative bytes do not sign-extend.
                    value = (value shl 8) or (bytes[index].toInt() and 0xff).toLong()
                }
                val chars = CharArray(16)
                io.sentry.util.l_2.a(chars, value)
                String(chars)
            }
            20 -> try {
                // Keeps the text before the first space, so a model of "ABC 12" gives "ABC"; any
                // failure yields null.
                Build.MODEL.split(" ")[0]
            } catch (e: Throwable) {
                null
            }
            23 -> Timer(true)
            25 -> {
                val map = ConcurrentHashMap<io.sentry.clientreport.c_2, AtomicLong>()
                // Creates one zeroed counter for every pair of reason and category, then wraps the
                // map read-only so no keys are added later, though the counters stay mutable.
                for (discardReason in io.sentry.clientreport.d_2.values()) {
                    for (dataCategory in io.sentry.m_2.values()) {
                        map[io.sentry.clientreport.c_2(discardReason.reason, dataCategory.category)] = AtomicLong(0L)
                    }
                }
                Collections.unmodifiableMap(map)
            }
            else -> l32.d_2.A()
        }
    }

    override fun c(transactionFuture: b6_2) {
        // no-op
    }

    fun evaluate(context: Context): Any? {
        return when (kind) {
            15 -> e0_2.b(context)
            16 -> try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Throwable) {
                null
            }
            17 -> try {
                val applicationInfo = context.applicationInfo
                val labelRes = applicationInfo.labelRes
                // A label resource id of 0 means there is no resource, so the fixed label or the
                // package manager's label is used instead.
                if (labelRes == 0) {
                    applicationInfo.nonLocalizedLabel?.toString()
                        ?: context.packageManager.getApplicationLabel(applicationInfo).toString()
                } else {
                    context.getString(labelRes)
                }
            } catch (e: Throwable) {
                null
            }
            18 -> e0_2.a(context)
            else -> try {
                context.packageManager.getApplicationInfo(context.packageName, 128)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
