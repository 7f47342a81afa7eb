/*
 * Compresses another request body with gzip as it is written, keeping the delegate's content type.
 */
package app.network.cookie

import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import okhttp3.MediaType
import okhttp3.RequestBody

class GzipRequestBody(
    private val delegate: RequestBody
) : RequestBody() {

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun contentLength(): Long {
        // We don't know the compressed length.
        return -1
    }

    override fun writeTo(sink: BufferedSink) {
        // Closing the gzip sink through use writes the gzip trailer; without it the output would
        // be incomplete.
        GzipSink(sink).buffer().use { gzipSink ->

            delegate.writeTo(gzipSink)
        }
    }
}
