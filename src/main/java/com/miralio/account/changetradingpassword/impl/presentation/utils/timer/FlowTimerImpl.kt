/*
 * Counts down once per second from startSeconds, emitting each value through a cold Flow and
 * mirroring it into a volatile field that isFinished compares with zero; starting at 3 emits 3, 2,
 * 1, 0 over about three seconds.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.timer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FlowTimerImpl(
    private val startSeconds: Int
) : FlowTimer {

    @Volatile
    var currentSeconds: Int = startSeconds

    val isFinished: Boolean
        get() = currentSeconds == END_OF_TIMER

    override fun start(): Flow<Int> = flow {
        var remainingSeconds = startSeconds
        currentSeconds = remainingSeconds
        emit(remainingSeconds)
        // A zero start emits 0 once and ends without waiting.
        if (remainingSeconds == END_OF_TIMER) return@flow

        delay(1000L)

        do {
            remainingSeconds--
            currentSeconds = remainingSeconds
            emit(remainingSeconds)

            if (remainingSeconds == END_OF_TIMER) return@flow
            delay(1000L)
        } while (true)
    }

    companion object {
        const val END_OF_TIMER = 0
        const val MAX_TIME = 59

        fun createEmpty(): FlowTimerImpl = FlowTimerImpl(0)
    }
}
