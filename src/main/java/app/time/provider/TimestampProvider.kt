package app.time.provider

import app.compose5.ChartEntryUtils
import app.performance.data.NowSource
import app.rewards.RewardsReducer

class TimestampProvider(
    private val nowDateFactory: RewardsReducer,
) : NowSource {

    /**
     * Each call reads the current time again through nowDateFactory.
     */
    override suspend fun getTimestamp(): Long = ChartEntryUtils.currentTime(nowDateFactory)
}
