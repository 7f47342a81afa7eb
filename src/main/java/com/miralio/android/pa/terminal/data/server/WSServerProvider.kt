/*
 * Estimates server time by storing the offset between the device clock and the time returned by
 * the GetServerTime request. It then derives frame-aligned beats from that estimate. Construction
 * calls updateTime, and time() throws until difference has been assigned, so timeBeats also fails
 * before then.
 */
package com.miralio.android.pa.terminal.data.server

import com.miralio.android.pa.terminal.data.base.BaseProvider
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Observable
import unnamed.j65
import unnamed.ov4
import io.reactivex.Single

class WSServerProvider @Inject constructor(
    private val baseProvider: BaseProvider
) : ServerProvider {
    private val timerScheduler: ov4 = j65.d()
    /**
     * Device clock minus server time: server 400 at local 1,500 gives 1,100, and local 2,000 later
     * yields 900.
     */
    private var difference: Long? = null

    init {
        updateTime()
            .D()
    }

    override fun time(): Long {
        val value = System.currentTimeMillis()
        return difference
            ?.let { value - it }
            ?: throw IllegalStateException("Time was not initialized")
    }

    // Emits the start time of each frame, aligned to whole multiples of the frame length
    override fun timeBeats(minutes: Int): Observable<Long> {
        // Long math, so long frames such as 43200 minutes do not overflow.
        val interval = 60000L * minutes
        val time = time()
        // minutes must be positive, because a zero interval makes this remainder throw
        // ArithmeticException.
        val division = time % interval
        // This is the start of the current frame. With 5 minutes and time 1,000,120,000, division
        // is 220,000 and this is 999,900,000, and interval - division leaves 80,000 ms to the next
        // boundary.
        val nextBeat = time - division
        return Observable.t0(interval - division, interval.toLong(), TimeUnit.MILLISECONDS, timerScheduler)
            .w0 { nextBeat + interval * it }
    }

    data class TimeResponse(
        @SerializedName("time")
        val time: Long
    )

    fun updateTime(): Single<Long> {
        return baseProvider
            .execute<TimeResponse>(
                BaseProvider.WSRequest("GetServerTime"),
                TimeResponseTypeToken().type,
                null
            )
            .w { it.time }
            .l { difference = System.currentTimeMillis() - it }
    }
}
