/*
 * Abstraction over a timer whose start call reports its ticks as a Flow of integers.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.timer

import kotlinx.coroutines.flow.Flow

interface FlowTimer {

    fun start(): Flow<Int>
}
