/*
 * Stores a begin-to-end time span for one symbol, timeframe, account type and server type as a
 * Room row.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.ServerType

/**
 * Unique index: an identical span with identical keys cannot repeat.
 */
@Entity(
    tableName = "candle_ranges",
    indices = [
        Index(value = ["begin", "end", "symbol", "timeframe", "accountType", "serverType"], unique = true)
    ]
)
data class CandleRangeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val begin: Long,
    val end: Long,
    val symbol: String,
    val timeframe: Int,
    val accountType: AccountType,
    val serverType: ServerType
)
