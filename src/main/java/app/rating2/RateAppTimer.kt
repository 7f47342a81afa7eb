package app.rating2

import storage.KeyValueStore
import java.util.Date

/**
 * Timer for RateApp
 */
class RateAppTimer(
    val openTimeStorage: KeyValueStore,
    val rateSubmittedStorage: KeyValueStore,
) {

    /**
     * Date when user press "Close" on rate app flow
     */
    suspend fun getRateAppClosedTime(): Date {
        val closedTime = openTimeStorage.preferences.getLong("RATE_APP_CLOSED_TIME_KEY", 0L)
        return Date(closedTime)
    }
}
