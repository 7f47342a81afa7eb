/*
 * Exposes a nullable range of Long values and a method to replace it.
 */
package com.miralio.terminal.connection.repository.order

import android.util.Range

interface PositionHistorySyncConfig {
    val syncRange: Range<Long>?
    fun updateSyncRange(range: Range<Long>)
}
