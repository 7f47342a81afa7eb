package com.miralio.terminal.connection.repository.order

import com.miralio.terminal.connection.utils.Range

/**
 * syncRange is nullable, so callers must handle an absent range.
 */
interface PositionHistorySyncConfig {
    val syncRange: Range<Long>?
    fun updateSyncRange(range: Range<Long>)
}
