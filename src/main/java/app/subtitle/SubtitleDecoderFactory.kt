/*
 * Provides percent-encoding and decoding helpers, query-string building and parsing, and
 * SubtitleDecoderFactory, which picks a subtitle decoder by MIME type. The encode and decode
 * functions share one shape. A fast scan returns the untouched substring when nothing needs
 * changing. At the first affected character they copy the prefix into a Utf8Buffer and rewrite the
 * rest. parseQuery and buildQuery both use a flat list of alternating names and values, with null
 * marking a name that had no '='. The factory's supports, countSamples and createReader list the
 * same nine MIME types, and most of its other interface methods are no-ops or fixed returns.
 */
package app.subtitle

import account4.AccountModel
import android.os.Bundle
import android.os.Looper
import bytes.Utf8Buffer
import cachekey.KeyUpdater
import chunkindex.ChunkExtractorProvider
import chunkindex.ChunkReader
import codec.HexDigits
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.google.android.gms.tasks.Task
import app.dispatch15.MultiHandler
import drm.DrmEventDispatcher
import drm.DrmSessionError
import drm.DrmSessionProvider
import drm.PreacquiredSession
import drm.UnsupportedSchemeError
import dvb.DvbDecoder
import format.TrackFormat
import io.sentry.clientreport.d_2
import io.sentry.clientreport.f_2
import io.sentry.l4_2
import io.sentry.m_2
import java.security.MessageDigest
import lifecycle.StartListener
import lifecycle.StartListenerHost
import parsing.HexParser
import pgs.PgsDecoder
import content.compat.MetricsSession
import ssa.SsaDecoder
import subrip.SubripDecoder
import tasks.TaskContinuation
import tasks.TaskResults
import app.balance2.TaggedDispatcher
import ttml.TtmlDecoder
import tx3g.Tx3gDecoder
import unnamed.TaggedDelegate
import vobsub.VobsubDecoder
import webvtt.VttDecoder

/**
 * Works only on the range pos until limit, and the result holds that range alone. Control code
 * points below 0x20, 0x7f, members of encodeSet, and non-ASCII code points unless unicodeAllowed
 * are escaped. '%' is escaped when spaceToPlus is false; when it is true, '%' is escaped only if
 * alreadyEncoded is set and no valid escape starts there.
 */
fun String.percentEncode(
    pos: Int = 0,
    limit: Int = length,
    encodeSet: String,
    spaceToPlus: Boolean = false,
    alreadyEncoded: Boolean = false,
    encodePlus: Boolean = false,
    unicodeAllowed: Boolean = false,
): String {
    var i = pos
    while (i < limit) {
        val codePoint = codePointAt(i)

        // Same test as the slow loop minus the whitespace drop; tab, LF, FF and CR are all below
        // 0x20, so they always trip this and reach the slow path.
        if (codePoint < 0x20
            || codePoint == 0x7f
            || codePoint >= 0x80 && !unicodeAllowed
            || codePoint.toChar() in encodeSet
            || codePoint == '%'.code && (!spaceToPlus || alreadyEncoded && !isHexEscape(this, i, limit))
            || codePoint == '+'.code && encodePlus
        ) {
            // Slow path: the character at i requires encoding!
            val out = Utf8Buffer()
            // Everything before i already passed the test above, so it is copied unchanged.
            out.writeRange(this, pos, i)
            // Created lazily on the first escape and reused; each escape drains it fully, so it is
            // empty before the next code point is written.
            var utf8Buffer: Utf8Buffer? = null

            var j = i
            while (j < limit) {
                val codePoint = codePointAt(j)
                when {
                    spaceToPlus && (codePoint == '\t'.code || codePoint == '\n'.code
                            || codePoint == 0xc || codePoint == '\r'.code) -> {
                        // Tab, line feed, form feed and carriage return are dropped.
                    }

                    // Checked before the escape branch, so '+' gets this fixed output even if it
                    // is in encodeSet: '+' when spaceToPlus is set, otherwise %2B.
                    codePoint == '+'.code && encodePlus -> {
                        out.writeText(if (spaceToPlus) "+" else "%2B")
                    }
                    // Each code point is written as UTF-8 bytes and each byte becomes three
                    // characters, so a two-byte character such as é turns into six. For "a b" with
                    // encodeSet " ", writeRange copies the 'a' and the space becomes '%' plus two
                    // digits.
                    codePoint < 0x20
                    || codePoint == 0x7f
                    || codePoint >= 0x80 && !unicodeAllowed
                    || codePoint.toChar() in encodeSet
                    || codePoint == '%'.code &&
                    (!spaceToPlus || alreadyEncoded && !isHexEscape(this, j, limit))
                    -> {
                        val utf8Buffer = utf8Buffer ?: Utf8Buffer()
                            .also { utf8Buffer = it }

                        utf8Buffer.writeCodePoint(codePoint)

                        while (!utf8Buffer.exhausted()) {
                            val b = utf8Buffer.readByte().toInt()
                            // 37 is the ASCII code of '%'; the next two writes look up the byte's
                            // high nibble and then its low nibble in HexDigits.HEX_DIGITS.
                            out.writeByte(37)
                            out.writeByte(HexDigits.HEX_DIGITS[b shr 4 and 0xf].code)
                            out.writeByte(HexDigits.HEX_DIGITS[b and 0xf].code)
                        }
                    }
                    else -> { out.writeCodePoint(codePoint) }
                }
                // Advancing by charCount treats a surrogate pair as one code point.
                j += Character.charCount(codePoint)
            }
            return out.readText() }
        i += Character.charCount(codePoint)
    }
    // Fast path: nothing in the range needed encoding, so no buffer is created.
    return substring(pos, limit)
}

/**
 * True when pos holds '%' and the next two chars parse as hex digits; pos + 2 < limit keeps all
 * three indices in range, so a '%' in either of the last two positions never counts.
 */
fun isHexEscape(s: String, pos: Int, limit: Int): Boolean {
    return pos + 2 < limit &&
            s[pos] == '%' &&
            HexParser.parseHexDigit(s[pos + 1]) != -1 &&
            HexParser.parseHexDigit(s[pos + 2]) != -1
}

/**
 * Decodes '%' escapes in pos until limit, and '+' to a space when plusIsSpace is set; malformed
 * escapes such as "%zz" or a trailing "%4" are copied literally.
 */
fun String.percentDecode(
    pos: Int = 0,
    limit: Int = length,
    plusIsSpace: Boolean = false,
): String {
    var i = pos
    while (i < limit) {
        val c = this[i]

        // Scanning by char is enough here because '%' and '+' are single chars.
        if (c == '%'
            || c == '+' && plusIsSpace) {


            val out = Utf8Buffer()

            out.writeRange(this, pos, i)

            var j = i
            while (j < limit) {
                val codePoint = codePointAt(j)
                when {
                    // A valid escape writes one raw byte, so consecutive escapes of a multi-byte
                    // UTF-8 sequence are joined in out before readText.
                    codePoint == '%'.code && j + 2 < limit -> {
                        val d1 = HexParser.parseHexDigit(this[j + 1])
                        val d2 = HexParser.parseHexDigit(this[j + 2])

                        if (d1 != -1 && d2 != -1) {
                            out.writeByte((d1 shl 4) + d2)

                            // With the charCount step below, this skips all three chars of the
                            // escape, e.g. from the '%' of "%41" to the char after the '1'.
                            j += 2
                        } else {
                            out.writeCodePoint(codePoint)
                        }
                    }

                    codePoint == '+'.code && plusIsSpace -> {
                        out.writeByte(' '.code)
                    }
                    else -> {
                        out.writeCodePoint(codePoint)
                    }
                }
                j += Character.charCount(codePoint)
            }

            return out.readText()
        }
        i++
    }

    // Fast path: no '%' and no space-mapped '+' in the range.
    return substring(pos, limit)
}

/**
 * Appends names and values as name=value pairs joined by '&'; a null value writes only the name.
 * The list must have even size because each step reads index i + 1. For example, [a, 1, b, null]
 * gives a=1&b.
 */
fun buildQuery(
    out: StringBuilder,
    namesAndValues: List<String?>
) {

    for (i in 0 until namesAndValues.size step 2) {
        val name = namesAndValues[i]
        val value = namesAndValues[i + 1]
        if (i > 0) out.append('&')
        out.append(name)
        if (value != null) {
            out.append('=')
            out.append(value)
        }
    }
}

/**
 * Splits on '&' and at the first '=' of each piece, producing the list buildQuery reads; any later
 * '=' stays in the value. For example, "a=1&b" gives [a, 1, b, null].
 */
fun parseQuery(queryString: String): ArrayList<String?> {
    val result = ArrayList<String?>()
    var pos = 0
    // Because of <=, an empty string yields one empty name with a null value, and a trailing '&'
    // yields a final empty name.
    while (pos <= queryString.length) {
        var ampersandOffset = queryString.indexOf('&', pos)
        if (ampersandOffset == -1) ampersandOffset = queryString.length

        val equalsOffset = queryString.indexOf('=', pos)
        // An '=' found past the next '&' belongs to a later parameter, so this piece has no value.
        if (equalsOffset == -1 || equalsOffset > ampersandOffset) {
            result += queryString.substring(pos, ampersandOffset) // Query parameter name.
            result += null // Query parameter value; a null value for this name.
        } else {
            result += queryString.substring(pos, equalsOffset) // Query parameter name.
            result += queryString.substring(equalsOffset + 1, ampersandOffset) // Query parameter value.
        }
        // Steps past the '&'; after the last piece this passes the length and ends the loop.
        pos = ampersandOffset + 1
    }
    return result
}
/**
 * Implements several player-side interfaces; apart from MIME-based decoder selection, the DRM
 * checks and start, its methods do nothing or return fixed values.
 */
class SubtitleDecoderFactory : StartListenerHost, f_2, DrmSessionProvider,
    KeyUpdater, TaskContinuation, ChunkExtractorProvider {
    override fun setPlayer(looper: Looper?, metricsSession: MetricsSession) {
    }

    /**
     * Ignores result and returns a task already completed with true.
     */
    override fun then(result: Any?): Task<Boolean> {
        return TaskResults.completed(true)
    }

    override fun prepare() {
    }

    override fun release() {
    }

    override fun c(
        d: d_2,
        m: m_2
    ) {
    }

    override fun o(
        d: d_2,
        m: m_2,
        sentCountsForReason: Long
    ) {
    }

    override fun p(
        d: d_2,
        l: l4_2
    ) {
    }

    override fun q(
        d: d_2,
        dispatcher: TaggedDispatcher
    ) {
    }

    override fun update(bytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    /**
     * Notifies the listener at once; stop keeps no record, so it has nothing to undo.
     */
    override fun start(listener: StartListener) {
        listener.onStart()
    }

    override fun stop(listener: StartListener) {

    }

    /**
     * Returns 1 or 2 per MIME type and throws for anything outside the nine types supports
     * accepts, so callers need supports to be true first.
     */
    override fun countSamples(format: TrackFormat): Int {
        return when (val mimeType = format.mimeType) {
            "text/vtt" -> 1
            "text/x-ssa" -> 1
            "application/x-mp4-vtt" -> 2
            "application/x-subrip" -> 1
            "application/x-quicktime-tx3g" -> 2
            "application/pgs" -> 2
            "application/vobsub" -> 2
            "application/dvbsubs" -> 2
            "application/ttml+xml" -> 1
            else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }
    }

    override fun supports(format: TrackFormat): Boolean {
        val mimeType = format.mimeType
        return mimeType == "text/x-ssa"
                || mimeType == "text/vtt"
                || mimeType == "application/x-mp4-vtt"
                || mimeType == "application/x-subrip"
                || mimeType == "application/x-quicktime-tx3g"
                || mimeType == "application/pgs"
                || mimeType == "application/vobsub"
                || mimeType == "application/dvbsubs"
                || mimeType == "application/ttml+xml"
    }

    /**
     * Only the SSA, tx3g, VobSub and DVB readers receive the format's initialization data. A new
     * MIME type needs matching entries in supports and countSamples too.
     */
    override fun createReader(format: TrackFormat): ChunkReader {

        val mimeType = format.mimeType

        val initData = format.initializationData

        return when (mimeType) {
            "text/vtt" -> VttDecoder(3)
            "text/x-ssa" -> SsaDecoder(initData)
            "application/x-mp4-vtt" -> TaggedDelegate(16)
            "application/x-subrip" -> SubripDecoder()
            "application/x-quicktime-tx3g" -> Tx3gDecoder(initData)
            "application/pgs" -> PgsDecoder()
            "application/vobsub" -> VobsubDecoder(initData)
            "application/dvbsubs" -> DvbDecoder(initData)
            "application/ttml+xml" -> TtmlDecoder()
            else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
        }
    }

    companion object {
        @JvmStatic
        fun createAccountsDialog(account: AccountModel?): PerformanceSelectAccountsDialog {
            val dialog = PerformanceSelectAccountsDialog()
            val bundle = Bundle()
            bundle.putString("number", account?.number)
            bundle.putBoolean("all_accounts", true)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun preacquireSession(dispatcher: DrmEventDispatcher?, format: TrackFormat): PreacquiredSession {
        return PreacquiredSession.EMPTY
    }

    /**
     * A format carrying DRM init data gets a MultiHandler wrapping a DrmSessionError around an
     * UnsupportedSchemeError. A format without it gets null, matching cryptoType returning 0.
     */
    override fun acquireSession(dispatcher: DrmEventDispatcher?, format: TrackFormat): MultiHandler? {
       return if(format.drmInitData!=null){
           MultiHandler(
               25,
               DrmSessionError(UnsupportedSchemeError(), 6001)
           )
       }
        else null
    }

    override fun n(
        dispatcher: TaggedDispatcher
    ): TaggedDispatcher {
        // Returns the same dispatcher it was given.
        return dispatcher
    }

    /**
     * Uses the same drmInitData test as acquireSession: 1 when present, 0 otherwise.
     */
    override fun cryptoType(format: TrackFormat): Int {
        return if(format.drmInitData!=null){
            1
        } else {
            0
        }
    }
}
