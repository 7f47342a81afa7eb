/*
 * Gzips request bodies only for Retrofit calls whose service method carries the Gzip annotation.
 * The Invocation tag identifies that method. The body is compressed once into memory through
 * GzipRequestBody, and the request is rebuilt with a gzip Content-Encoding header. Calls without
 * the annotation, without a body or already encoded pass through unchanged.
 */
package app.network.cookie

import okio.Buffer
import okio.BufferedSink
import okhttp3.Interceptor.Chain
import retrofit2.Invocation
import app.network.annotation.Gzip
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody

class GzipRequestInterceptor : Interceptor {

    override fun intercept(chain: Chain): Response {
        val originalRequest = chain.request()
        // Retrofit attaches an Invocation tag to the requests it builds; requests built elsewhere
        // have none and are skipped.
        val invocation = originalRequest.tag(Invocation::class.java)
        val originalBody: RequestBody? = originalRequest.body

        if (invocation == null || !invocation.method().isAnnotationPresent(Gzip::class.java)) {
            return chain.proceed(originalRequest)
        }

        // An existing Content-Encoding means the body is already encoded, and compressing it again
        // would double-encode it.
        if (originalBody == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest)
        }

        val builder = originalRequest.newBuilder()
        // The old length describes the uncompressed body and would be wrong once the body is
        // compressed.
        builder.removeHeader("Content-Length")

        builder.header("Content-Encoding", GZIP_ENCODING)
        val methodName = originalRequest.method

        builder.method(methodName, compress(originalBody))

        return chain.proceed(builder.build())
    }

    /**
     * Compresses [body] with GZIP and buffers the result so its length is known.
     */
    private fun compress(body: RequestBody): RequestBody {
        val gzipBody = GzipRequestBody(body)
        val buffer = Buffer()
        // Compressing eagerly into a Buffer gives an exact contentLength instead of the -1
        // reported by GzipRequestBody.
        gzipBody.writeTo(buffer)
        return object : RequestBody() {
            override fun contentType(): MediaType? = gzipBody.contentType()

            override fun contentLength(): Long = buffer.size

            override fun writeTo(sink: BufferedSink) {
                // snapshot copies the bytes without draining the buffer, so this body can be
                // written more than once.
                sink.write(buffer.snapshot())
            }
        }
    }

    private companion object {

        const val GZIP_ENCODING = "gzip"
    }
}
