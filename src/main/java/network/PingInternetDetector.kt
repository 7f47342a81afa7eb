package network

import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pings [host] by opening a TCP connection to [port]; reachable within [timeoutMs] means internet access.
 */
internal class PingInternetDetector(
    private val host: String,
    private val port: Int,
    private val timeoutMs: Int
) {
    suspend fun check(): Boolean = withContext(Dispatchers.IO) {
        try {
            Socket().use { it.connect(InetSocketAddress(host, port), timeoutMs) }
            true
        } catch (e: Exception) {
            false
        }
    }
}
