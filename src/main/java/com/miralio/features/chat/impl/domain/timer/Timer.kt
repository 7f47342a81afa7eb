/*
 * Suspending contract to schedule work for a given Date and to cancel it.
 */
package com.miralio.features.chat.impl.domain.timer

import java.util.Date

interface Timer {
    suspend fun schedule(date: Date)
    suspend fun cancel()
}
