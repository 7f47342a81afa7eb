/*
 * Applies one service-method argument to a RequestFactory. Kind 0 copies a Headers value into the
 * request's header builder, and any other kind sets the request URL from the argument.
 */
package app.network.call

import okhttp3.Headers
import java.lang.reflect.Method

class ParameterHandler(val method: Method, val index: Int, val kind: Int) : HandlerBase() {
    override fun apply(requestFactory: RequestFactory, value: Any?) {
        when (this.kind) {
            0 -> {
                val headers = value as Headers?
                if (headers == null) {
                    // A null argument fails with an error that names the method and parameter
                    // index.
                    throw HandlerBase.parameterError(this.method, this.index, "Headers parameter must not be null.")
                } else {
                    val headersBuilder = requestFactory.headersBuilder
                    val size = headers.size
                    // Pairs are appended in index order, and an empty Headers adds nothing.
                    for (i in 0 until size)
                        headersBuilder.appendHeader(headers.name(i), headers.value(i))
                }
            }

            else -> {
                if (value == null) {
                    throw HandlerBase.parameterError(this.method, index, "@Url parameter is null.")
                } else {
                    // Any non-null value is accepted, and its toString result becomes the URL.
                    requestFactory.url = value.toString()
                }
            }
        }
    }
}
