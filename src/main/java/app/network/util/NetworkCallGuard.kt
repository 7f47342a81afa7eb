package app.network.util

import okhttp3.Interceptor.Chain
import okhttp3.Response
import java.io.IOException

/**
 * Runs [call] for the interceptor named by [tag] on [chain]. An IOException passes through; any
 * other exception is wrapped in an IOException, the only kind an OkHttp interceptor may throw.
 */
@Throws(IOException::class)
fun guardNetworkCall(tag: String, chain: Chain, call: () -> Response): Response {
    return try {
        call()
    } catch (ex: IOException) {
        throw ex
    } catch (ex: Exception) {
        throw IOException(ex.message, ex)
    }
}
