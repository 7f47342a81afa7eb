/*
 * A single process-wide interceptor: while pendingErrors holds anything, each request throws
 * before it reaches the network.
 */
package app.network.cookie

import okhttp3.Interceptor.Chain
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException

object QueuedErrorInterceptor : Interceptor {

    val pendingErrors = ArrayList<Exception>()

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val request = chain.request()

        // forEach ends at the first throw, so only the earliest entry in the list is thrown.
        pendingErrors.forEach { error ->
            throw error
        }

        return chain.proceed(request)
    }
}
