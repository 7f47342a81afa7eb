/*
 * Holds the send and receive times, a TLS flag and the headers of a cached HTTP response, and
 * moves them to and from a line-based text form. The stream constructor reads exactly what
 * `writeTo` writes: sent time, received time, TLS flag, header count, then one "name: value" line
 * per header. Cache-Control and Content-Type are parsed only on first access, through
 * `CacheValueSupplier`.
 */
package http.cache

import app.common.TaggedHolder
import app.crypto.BufferedSink
import app.fs.BufferedSource
import okhttp3.Headers
import okhttp3.Response
import kotlin.LazyThreadSafetyMode
import lazy.lazySynchronized

class CacheEntry {

    /**
     * Computed once, on first read, by supplier id 0.
     */
    val cacheControl: Any by lazySynchronized(LazyThreadSafetyMode.NONE, CacheValueSupplier(this, 0))

    val contentType: Any? by lazySynchronized(LazyThreadSafetyMode.NONE, CacheValueSupplier(this, 1))

    val sentRequestAtMillis: Long

    val receivedResponseAtMillis: Long

    val tls: Boolean

    val headers: Headers

    constructor(source: BufferedSource) {
        sentRequestAtMillis = source.readUtf8Line(Long.MAX_VALUE).toLong()
        receivedResponseAtMillis = source.readUtf8Line(Long.MAX_VALUE).toLong()
        // Any stored number above zero counts as TLS, so both 1 and 5 read back as true.
        tls = source.readUtf8Line(Long.MAX_VALUE).toInt() > 0

        // The count fixes how many of the following lines are read as headers.
        val headersLength = source.readUtf8Line(Long.MAX_VALUE).toInt()
        val headersBuilder = TaggedHolder(6, 0.toByte())

        val l = 0

        for (i in l until headersLength) {
            val line = source.readUtf8Line(Long.MAX_VALUE)
            // Each stored header line has the form "name: value"
            val index = line.indexOf(':')
            // A line with no colon stops parsing with an IllegalArgumentException, so a truncated
            // or corrupt entry fails instead of loading partly.
            require(index != -1) { "Unexpected header: $line" }
            val name = line.substring(0, index).trim()
            // Only the name is trimmed: "Content-Type: text/plain" gives name "Content-Type" and
            // value " text/plain", leading space included.
            val value = line.substring(index + 1)
            headersBuilder.addHeader(name, value)
        }

        headers = headersBuilder.buildHeaders()
    }

    constructor(response: Response) {
        sentRequestAtMillis = response.sentRequestAtMillis
        receivedResponseAtMillis = response.receivedResponseAtMillis
        // The flag depends only on whether a handshake is present.
        tls = response.handshake != null
        headers = response.headers

    }

    /**
     * Writes cache entry to sink
     * @param sink sink to write to
     */
    fun writeTo(sink: BufferedSink) {
        // Field order here must match the reading order in the stream constructor.
        sink.writeDecimalLong(sentRequestAtMillis).writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseAtMillis).writeByte('\n'.code)
        sink.writeDecimalLong(if (tls) 1L else 0L).writeByte('\n'.code)

        sink.writeDecimalLong(headers.size.toLong()).writeByte('\n'.code)

        for (i in 0 until headers.size) {
            sink.writeUtf8(headers.name(i))
                .writeUtf8(": ")
                .writeUtf8(headers.value(i))
                .writeByte('\n'.code)

        }
    }


}
