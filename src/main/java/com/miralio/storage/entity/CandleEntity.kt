/*
 * Maps one price candle (open, close, low, high, volume) to a row of the Room candles table.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.ServerType

/**
 * Unique index: only one row may exist per time, symbol, timeframe, account type and server type.
 */
@Entity(
    tableName = "candles",
    indices = [
        Index(value = ["time", "symbol", "timeframe", "accountType", "serverType"], unique = true)
    ]
)
data class CandleEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val open: Double,
    val close: Double,
    val low: Double,
    val high: Double,
    val volume: Double,
    val time: Long,
    val symbol: String,
    val timeframe: Int,
    val accountType: AccountType,
    val serverType: ServerType
)
