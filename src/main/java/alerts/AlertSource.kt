package alerts

/**
 * Fetches the instrument names from the instruments API and the traded instruments from the
 * sentiment API.
 */
interface AlertSource {
    suspend fun fetchInstruments(): List<String>

    suspend fun fetchSentiment(): List<String>
}
