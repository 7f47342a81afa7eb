/*
 * Gathers unrelated helpers. The instance methods compare a local and a remote number, write a
 * resource's buffer to a file, wrap a new SHA-256 digest, read a zone offset and pad views for
 * window insets. The companion offers Base64, hex and UTF-8 byte-string builders, a path check,
 * menu icons and a themed color. Only the inset handler reads mode, and only mode 5 uses the
 * per-instance padding map.
 */
package app.util3

import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ui.state.MenuItem2
import app.theme5.ThemeUtils
import com.miralio.android.pa.R
import io.sentry.android.core.o0_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.WeakHashMap
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery

class MiscUtils(@JvmField val mode: Int) :
    nb.j<Any>,
    TemporalQuery<ZoneOffset?>,
    OnApplyWindowInsetsListener,
    kr1.d_2,
    lc.a_2<Any>,
    ub.q_2<Any, InputStream> {

    constructor(context: Context) : this(15)

    /**
     * Holds the bottom padding each view had on its first mode-5 inset pass; weak keys let
     * unreferenced views be collected.
     */
    private val basePaddingBottom = WeakHashMap<View, Int>()

    /**
     * result.a holds versions.b, and versions.a is asked with true only when that value is 0.
     * result.c is 0 when both are 0, -1 when local is at least remote, and otherwise 1: local 3
     * with remote 5 gives 1, 5 with 5 gives -1, and 0 with 2 gives 1.
     */
    override fun b(context: Context, moduleId: String, versions: kr1.c_2): a7.c_2 {
        val result = a7.c_2()
        result.a = versions.b(context, moduleId)
        val remote = if (result.a != 0) {
            versions.a(context, moduleId, false)
        } else {
            versions.a(context, moduleId, true)
        }
        result.b = remote
        val local = result.a
        result.c = when {
            local == 0 && remote == 0 -> 0
            local >= remote -> -1
            else -> 1
        }
        return result
    }

    override fun c(options: nb.g_2): Int = 1

    /**
     * Writes a read-only view of the buffer, so the write cannot move the source buffer's
     * position, and reports true on success. An IOException yields false and is logged only when
     * the GifEncoder tag allows WARN.
     */
    override fun d(resource: Any, file: File, options: nb.g_2): Boolean {
        val drawable = (resource as qb.a0_2<*>).get() as bc.c_2
        return try {
            kc.b_2.b((drawable.d.b as bc.i_2).a.d.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                o0_2.m("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun e(): Any {
        try {
            return sb.e_2(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Returns the offset from OFFSET_SECONDS when the temporal supports it (e.g. 3600 gives
     * +01:00), and null otherwise, as for a plain date.
     */
    override fun queryFrom(temporal: TemporalAccessor): ZoneOffset? {
        val field = ChronoField.OFFSET_SECONDS
        if (temporal.isSupported(field)) {
            return ZoneOffset.ofTotalSeconds(temporal.get(field))
        }
        return null
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            5 -> {
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                )
                // Adds to the padding the view had before the first call, so reapplying does not
                // accumulate. The insets are returned unconsumed.
                val base = basePaddingBottom.getOrPut(view) { view.paddingBottom }
                // E.g. base padding 16 with a 300 px keyboard gives 316; once the keyboard hides
                // and a 48 px navigation bar remains, the result is 64.
                val bottom = base + insets.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return windowInsets
            }
            else -> {
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                )
                // Other modes replace the top and bottom padding with the insets outright, so any
                // earlier top or bottom padding is lost; the left and right padding are kept.
                view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
                return windowInsets
            }
        }
    }

    override fun w0(factory: ub.v_2): ub.p_2<Any, InputStream> {
        return ub.w_2(factory.c(ub.f_2::class.java, InputStream::class.java), 1)
    }

    companion object {
        @JvmField
        var instance: MiscUtils? = null

        @Volatile
        @JvmField
        var sharedInstance: MiscUtils? = null

        /**
         * Returns false for paths whose file name ends with ".class".
         */
        @JvmStatic
        fun isNotClassFile(path: t32.c0_2): Boolean {
            var name = path.d
            var lastSlash = t32.n_2.j(name, u32.c_2.a)
            if (lastSlash == -1) {
                lastSlash = t32.n_2.j(path.d, u32.c_2.b)
            }
            if (lastSlash != -1) {
                name = t32.n_2.n(name, lastSlash + 1, 0, 2)
            } else if (path.f() != null && name.c() == 2) {
                name = t32.n_2.g
            }
            return !name.p().endsWith(".class", ignoreCase = true)
        }

        /**
         * Decodes standard or URL-safe Base64, or returns null if the input is malformed.
         */
        @JvmStatic
        fun decodeBase64(s: String): t32.n_2? {
            // Trailing '=', newlines, carriage returns, spaces and tabs are trimmed, so padding is
            // optional.
            var limit = s.length
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // Long math keeps the length times 6 from overflowing. The size is an upper bound
            // because inner whitespace is skipped; e.g. "TWFu" sizes 3 bytes.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            for (pos in 0 until limit) {
                val c = s[pos]
                // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 and '0'-'9' to 52-61. Standard and
                // URL-safe symbols both give 62 and 63, and any other non-whitespace character
                // fails.
                val bits = when (c) {
                    in 'A'..'Z' -> c.code - 65
                    in 'a'..'z' -> c.code - 71
                    in '0'..'9' -> c.code + 4
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }
                // Each char adds 6 bits, and older bits shift out of the Int; every fourth char
                // writes the low 24 bits as 3 bytes.
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }
            // One leftover char holds only 6 bits, too few for a byte, so it fails. Two give one
            // byte and three give two; e.g. "TWE" decodes to "Ma".
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }
            if (outCount == out.size) {
                return t32.n_2(out)
            }
            return t32.n_2(out.copyOf(outCount))
        }

        @JvmStatic
        fun decodeHex(s: String): t32.n_2 {
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }
            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                // The value u32.b_2.a gives for the pair's first char is shifted 4 bits and added
                // to the value for the second to form one byte.
                val high = u32.b_2.a(s[i * 2]) shl 4
                result[i] = (u32.b_2.a(s[i * 2 + 1]) + high).toByte()
            }
            return t32.n_2(result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): t32.n_2 {
            val bytes = s.toByteArray(Charsets.UTF_8)
            val byteString = t32.n_2(bytes)
            byteString.f = s
            return byteString
        }

        @JvmStatic
        fun iconFor(item: MenuItem2, isActive: Boolean): Int = when (item.ordinal) {
            0 -> if (isActive) R.drawable.uikit_icon_alarm else R.drawable.uikit_icon_alarm_plus
            1 -> R.drawable.uikit_icon_arrows_maximize
            2 -> R.drawable.uikit_icon_settings
            3 -> if (isActive) R.drawable.uikit_icon_star_filled else R.drawable.uikit_icon_star
            4 -> R.drawable.uikit_icon_calculator
            5 -> R.drawable.uikit_icon_device_analytics
            6 -> R.drawable.uikit_clipboard_text
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * Returns the themed color composited over the paper background as "#rrggbb".
         */
        @OptIn(ExperimentalStdlibApi::class)
        @JvmStatic
        fun colorHex(context: Context, attr: Int): String {
            val background = ThemeUtils.colorAttr(context, R.attr.color_background_paper)
            val color = ColorUtils.compositeColors(ThemeUtils.resolveColor(context, attr, 0), background)
            // toHexString gives eight lowercase digits with alpha first, so dropping two leaves
            // rrggbb; e.g. 0xFF1A2B3C gives "#1a2b3c".
            return "#" + color.toHexString().substring(2)
        }

        @JvmStatic
        fun toByteString(bytes: ByteArray): t32.n_2 {
            val byteCount = bytes.size
            t32.b_2.e(bytes.size, 0, byteCount)
            // copyOfRange copies the bytes, so later changes to the caller's array do not reach
            // the result.
            return t32.n_2(bytes.copyOfRange(0, byteCount))
        }
    }
}
