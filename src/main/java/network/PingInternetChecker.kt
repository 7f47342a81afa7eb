package network

/**
 * Detects whether we have internet access
 */
internal class PingInternetChecker(private val pingInternetDetector: PingInternetDetector) {
    suspend fun check(): Boolean = pingInternetDetector.check()
}
